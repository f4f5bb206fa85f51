/*
 * Returns the cover blocks for a tag filter via TagApi and the inherited serverCall, using the
 * same CoverBlockWrapper model as cover sections.
 */
package com.tn.repository.impl.repository.tag;

import com.tn.repository.contract.domain.TagRepository;
import com.tn.repository.contract.retrofit.TagApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.coverblock.CoverBlockWrapper;

import java.io.IOException;
import java.util.List;

public class TagRepositoryImpl extends BaseRepository implements TagRepository {

    private final TagApi tagApi;

    public TagRepositoryImpl(TagApi tagApi) {
        this.tagApi = tagApi;
    }

    @Override
    public List<CoverBlockWrapper> getTagArticles(String filter) throws IOException {
        // The filter string is passed to getTag unchanged; no validation happens here.
        return serverCall(tagApi.getTag(filter)).body();
    }

}

/*
 * Fetches the cover blocks of a section: the section supplies an endpoint, CoverApi builds the
 * call for it, the inherited serverCall runs that call, and the response body is returned.
 */
package com.tn.repository.impl.repository.cover;

import com.tn.repository.contract.domain.CoverRepository;
import com.tn.repository.contract.retrofit.CoverApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.coverblock.CoverBlockWrapper;
import com.tn.repository.model.section.CoverSection;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class CoverRepositoryImpl extends BaseRepository implements CoverRepository {

    private final CoverApi coverApi;

    public CoverRepositoryImpl(CoverApi coverApi) {
        this.coverApi = coverApi;
    }

    @Override
    public List<CoverBlockWrapper> getCoverBlocks(CoverSection coverSection) throws IOException {
        // The path comes from the section's endpoint, so this one method serves any section it is
        // given.
        Response<List<CoverBlockWrapper>> response = serverCall(coverApi.getCover(coverSection.getEndpoint()));
        return response.body();
    }
}

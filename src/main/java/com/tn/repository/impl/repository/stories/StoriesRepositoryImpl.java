/*
 * Loads the Stories for a slug through StoriesApi; the inherited serverCall runs the call and the
 * body is returned.
 */
package com.tn.repository.impl.repository.stories;

import com.tn.repository.contract.domain.StoriesRepository;
import com.tn.repository.contract.retrofit.StoriesApi;
import com.tn.repository.impl.exception.BadResponseException;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.stories.Stories;

import java.io.IOException;

public class StoriesRepositoryImpl extends BaseRepository implements StoriesRepository{

    private StoriesApi api;

    public StoriesRepositoryImpl(StoriesApi api) {
        this.api = api;
    }

    @Override
    public Stories getStories(String slug) throws IOException, BadResponseException {
        return serverCall(api.getStorieData(slug)).body();
    }
}

/*
 * Loads one live media item by id through LiveApi, running the call with the inherited serverCall
 * and returning its body.
 */
package com.tn.repository.impl.repository.live;

import com.tn.repository.contract.domain.LiveRepository;
import com.tn.repository.contract.retrofit.LiveApi;
import com.tn.repository.impl.repository.BaseRepository;
import com.tn.repository.model.media.MediaLive;

import java.io.IOException;

public class LiveRepositoryImpl extends BaseRepository implements LiveRepository {

    private final LiveApi liveApi;

    public LiveRepositoryImpl(LiveApi liveApi) {
        this.liveApi = liveApi;
    }

    @Override
    public MediaLive getLive(String id) throws IOException {
        // The id goes to LiveApi unchanged and the body is returned with no null check.
        return serverCall(liveApi.getLive(id)).body();
    }
}

package com.tn.repository.contract.retrofit;

import com.tn.repository.model.coverblock.CoverBlockWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TagApi {

    /**
     * The filter is a tag id or a named endpoint (premiere); relative to the versioned base URL.
     */
    @GET("tags/{filter}.json")
    Call<List<CoverBlockWrapper>> getTag(@Path("filter") String filter);
}

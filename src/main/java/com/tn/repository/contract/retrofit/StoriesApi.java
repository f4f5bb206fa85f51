/*
 * Retrofit call that fetches stories data by id; Retrofit URL-encodes the id into the path.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.stories.Stories;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StoriesApi {

    @GET("stories/{id}")
    Call<Stories> getStorieData(@Path("id") String id);
}

/*
 * Retrofit call that fetches one live item's JSON by id, with the path resolved relative to the
 * base URL.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.media.MediaLive;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LiveApi {
    @GET("live_data/{idLive}.json")
    Call<MediaLive> getLive(@Path("idLive") String idLive);
}

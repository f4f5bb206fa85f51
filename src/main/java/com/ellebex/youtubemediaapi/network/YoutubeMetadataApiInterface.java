/*
 * Retrofit endpoint that sends a GET to get_video_info with video_id as the query parameter and
 * returns the body as a String.
 */
package com.ellebex.youtubemediaapi.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface YoutubeMetadataApiInterface {
    /**
     * Every call sends this fixed browser-style User-Agent header.
     */
    @Headers("User-Agent:Mozilla/5.0")
    @GET("get_video_info")
    Call<String> getMetaData(@Query("video_id") String videoID);
}

/*
 * Retrofit calls for video cover lists: one fetches a whole video section and the other narrows it
 * to one program id, and both return the same wrapper list type.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.video.VideoBlockWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VideoApi {

    @GET("cover/{videoSection}.json")
    Call<List<VideoBlockWrapper>> getVideos(@Path("videoSection") String videoSection);

    @GET("cover/{videoSection}/tid/{programId}.json")
    Call<List<VideoBlockWrapper>> getVideosFilter(
            @Path("videoSection") String videoSection,
            @Path("programId") String programId
    );
}

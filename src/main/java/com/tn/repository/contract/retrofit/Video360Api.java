/*
 * Retrofit call that fetches a fixed cover JSON as a list of CoverBlockVideo360 items.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.coverblock.CoverBlockVideo360;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Video360Api {

    @GET("cover/vr_videos.json")
    Call<List<CoverBlockVideo360>> get360Videos();
}

/*
 * Retrofit call that fetches a section's cover blocks; the leading slash makes Retrofit resolve
 * the path from the host root, so any version segment in the base URL is skipped.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.coverblock.CoverBlockWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CoverApi {

    @GET("/app/native/cover/{section}")
    Call<List<CoverBlockWrapper>> getCover(@Path("section") String section);
}

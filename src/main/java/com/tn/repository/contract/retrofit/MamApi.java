/*
 * Retrofit interface whose single call fetches match/{id}.json and parses it into a MamWrapper.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.mam.MamWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MamApi {

    /**
     * Relative to the mam base URL.
     */
    @GET("match/{id}.json")
    Call<MamWrapper> getMam(@Path("id") String id);
}

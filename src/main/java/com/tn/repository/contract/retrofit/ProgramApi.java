/*
 * Retrofit call that fetches the whole program list from a fixed JSON path.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.Program;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProgramApi {

    @GET("programs/list.json")
    Call<List<Program>> getPrograms();
}

/*
 * Retrofit call that fetches the single radio object from a fixed path.
 */
package com.tn.repository.contract.retrofit;

import com.tn.repository.model.radio.Radio;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RadioApi {
    @GET("media/radio.json")
    Call<Radio> getRadio();
}

/*
 * Retrofit interface: one call POSTs a LoginResponse as the JSON body to login, relative to the
 * base URL.
 */
package in.welnelio.webservice.controller;

import in.welnelio.webservice.model.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("login")
    Call<LoginResponse> createUser(@Body LoginResponse login);
}

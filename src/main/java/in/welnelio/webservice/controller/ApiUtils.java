/*
 * Builds the Retrofit login client.
 */
package in.welnelio.webservice.controller;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {

    /**
     * The login server. The stand-in in stubs/ listens here.
     */
    public static String BASE_URL = "http://localhost:8089/";

    /**
     * A new Retrofit is built on every call and reads BASE_URL at that moment, so a value
     * reassigned earlier takes effect. Retrofit requires the base URL to end in a slash.
     */
    public static ApiService getAPIService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}

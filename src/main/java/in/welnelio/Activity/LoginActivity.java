/*
 * Sends a login request as soon as the screen is created, then reports the outcome with a toast.
 * onCreate builds the API service, runs checkValidation and checks connectivity, and only then
 * calls loginRetrofit2Api. That method wraps the credentials in a LoginResponse and enqueues the
 * call asynchronously. The callback reads the returned response code: "404" means rejected
 * credentials, and anything else greets the user by first name.
 */
package in.welnelio.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import in.welnelio.R;
import in.welnelio.Utils.GlobalMethods;
import in.welnelio.webservice.controller.ApiService;
import in.welnelio.webservice.controller.ApiUtils;
import in.welnelio.webservice.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {



    private ApiService apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must be assigned before loginRetrofit2Api runs, because that method calls createUser on
        // this field.
        apiInterface = ApiUtils.getAPIService();
        if (checkValidation()) {
            // Without a network the request is never sent, and an alert is shown instead.
            if (GlobalMethods.isNetworkAvailable(this))
                loginRetrofit2Api("1234", "1234");
            else
                GlobalMethods.showAlert(   "Internet Connectivity Failure",this);
        }
    }
    /***
     * Validates the login details; currently always passes.
     */
    private boolean checkValidation()
    {
        return true;
    }


    private void loginRetrofit2Api(String userId, String password) {
        // The same model type carries both the request credentials and the parsed reply.
        LoginResponse login = new LoginResponse(userId,password);
        Call<LoginResponse> call1 = apiInterface.createUser(login);

        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, so the toasts can be shown directly.
        call1.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse loginResponse = response.body();
                Log.e("jdoe", "loginResponse 1 --> " + loginResponse);

                // Retrofit returns a null body for non-2xx HTTP replies; in that case nothing is
                // shown to the user.
                if (loginResponse != null) {
                    Log.e("jdoe", "getUserId          -->  " + loginResponse.getUserId());
                    Log.e("jdoe", "getFirstName       -->  " + loginResponse.getFirstName());
                    Log.e("jdoe", "getLastName        -->  " + loginResponse.getLastName());
                    Log.e("jdoe", "getProfilePicture  -->  " + loginResponse.getProfilePicture());

                    String responseCode = loginResponse.getResponseCode();
                    Log.e("jdoe", "getResponseCode  -->  " + loginResponse.getResponseCode());
                    Log.e("jdoe", "getResponseMessage  -->  " + loginResponse.getResponseMessage());
                    // Only the exact string "404" counts as a failed login; a null code or any
                    // other value, such as "200", falls through to the welcome toast.
                    if ( responseCode!= null && responseCode.equals("404"))
                    {
                        Toast.makeText(LoginActivity.this, "Invalid Login Details \n Please try again", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(LoginActivity.this,"Welcome "+ loginResponse.getFirstName(), Toast.LENGTH_SHORT).show();
                    }



                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(),"onFailure called ",Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

}

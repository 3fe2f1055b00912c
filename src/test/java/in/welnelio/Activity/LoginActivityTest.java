/*
 * Runs LoginActivity end to end against a local MockWebServer. Each test queues a reply, or none,
 * and builds the activity, which is expected to send its login request straight away. The test
 * then checks the toast or dialog that results. The server is started before each test and shut
 * down after it.
 */
package in.welnelio.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import in.welnelio.webservice.controller.ApiUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // BASE_URL is static and ApiUtils reads it when building the service, so it must be set
        // before the activity is built. The new value stays in place after the test.
        ApiUtils.BASE_URL = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Opens the login screen and waits a bounded time for the reply's toast. */
    private String toastAfterLogin() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Retrofit delivers its callback on the main looper, which Robolectric runs only when
        // idled, so this loop polls. It runs at most 100 rounds of 50 ms, about five seconds, then
        // returns whatever toast exists, which may be null.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void welcomesTheUserTheServerNames() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"userId\":\"1234\",\"firstName\":\"Asha\",\"responseCode\":\"200\"}"));
        assertEquals("Welcome Asha", toastAfterLogin());
        // takeRequest returns the first recorded request. The expected body shows that the screen
        // sends userId and password 1234 and nothing else.
        String body = server.takeRequest().getBody().readUtf8();
        assertEquals("{\"userId\":\"1234\",\"password\":\"1234\"}", body);
    }

    @Test
    public void responseCode404IsAnInvalidLogin() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"responseCode\":\"404\",\"responseMessage\":\"no such user\"}"));
        assertEquals("Invalid Login Details \n Please try again", toastAfterLogin());
    }

    @Test
    public void unreachableServerCallsOnFailure() throws Exception {
        // With the server stopped before the activity starts, the connection fails, so the
        // onFailure branch's toast is expected.
        server.shutdown();
        assertEquals("onFailure called ", toastAfterLogin());
    }

    @Test
    public void noNetworkShowsTheAlertAndSendsNothing() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable is false. The screen must then show the alert
        // and never call the server, which the request count of 0 confirms.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoginActivity.class).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Internet Connectivity Failure", message.getText().toString());
        assertEquals(0, server.getRequestCount());
    }
}

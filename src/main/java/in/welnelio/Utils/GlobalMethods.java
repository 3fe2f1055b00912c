/*
 * Stateless static helpers, each taking the caller's Context: a connectivity check read from
 * ConnectivityManager, and a message dialog with one button.
 */
package in.welnelio.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

public class GlobalMethods {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, as LoginActivityTest
        // forces, so the null test must come before isConnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The OK button has a null listener, so tapping it only dismisses the dialog.
     */
    public static void showAlert(String message, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}

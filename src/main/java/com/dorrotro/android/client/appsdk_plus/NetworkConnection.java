/*
 * Both methods accept a null context: the check then returns false, and no message is shown.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.dorrotro.android.client.utils.ToastMessage;

/**
 * Network checks made before a registration is removed: isNetworkAvailable tells whether the
 * active network can reach the internet, showNetworkUnavailableMessage tells the user it cannot.
 */
public final class NetworkConnection {

    private NetworkConnection() {
    }

    /**
     * Returns true only when there is an active network whose capabilities include INTERNET. A
     * missing connectivity service, no active network or no capabilities each give false. The
     * INTERNET capability does not mean that the connection has been validated.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void showNetworkUnavailableMessage(Context context) {
        if (context == null) {
            return;
        }
        // The text comes from the nnl_result_connection string resource.
        ToastMessage.show(context, context.getString(R.string.nnl_result_connection));
    }
}

// Stand-in for the Merlin library's MerlinsBeard (no registry here serves Merlin): answers from
// Android's ConnectivityManager, the device's own network state.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MerlinsBeard {
    public interface InternetAccessCallback {
        void onResult(boolean hasAccess);
    }

    private final ConnectivityManager connectivityManager;

    MerlinsBeard(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static boolean isConnected(NetworkInfo info) {
        return info != null && info.isConnected();
    }

    private boolean isConnectedTo(int type) {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return isConnected(info) && info.getType() == type;
    }

    public boolean isConnectedToWifi() {
        return isConnectedTo(ConnectivityManager.TYPE_WIFI);
    }

    public boolean isConnectedToMobileNetwork() {
        return isConnectedTo(ConnectivityManager.TYPE_MOBILE);
    }

    public void hasInternetAccess(InternetAccessCallback callback) {
        callback.onResult(isConnected(connectivityManager.getActiveNetworkInfo()));
    }

    public static class Builder {
        public MerlinsBeard build(Context context) {
            return new MerlinsBeard(context);
        }
    }
}

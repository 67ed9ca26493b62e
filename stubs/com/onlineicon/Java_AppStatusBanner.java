// Stand-in for com.onlineicon.Java_AppStatusBanner, part of the app maker's cross-promotion service
// (not served by any registry): tells whether the device is online.
package com.onlineicon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Java_AppStatusBanner {

    private static Java_AppStatusBanner instance;

    public static Java_AppStatusBanner getInstance(Context context) {
        if (instance == null) {
            instance = new Java_AppStatusBanner();
        }
        return instance;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

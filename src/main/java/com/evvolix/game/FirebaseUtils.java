/*
 * Sends analytics events to Firebase, tagging each with the device's Android ID. checkAndroidId
 * has to run first, or device_id is logged as an empty string, and markLog needs
 * mFirebaseAnalytics to hold an instance.
 */
package com.evvolix.game;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseUtils {
    private static String androidId = "";
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static void markLog(String eventName, String jsParaStr) {
        String[] arr = jsParaStr.split("\\|");
        Bundle bundle = new Bundle();
        bundle.putString("device_id", androidId);
        // parameters come as key|value pairs
        for (int i = 0; i + 1 < arr.length; i++) {
            bundle.putString(arr[i++], arr[i]);
        }

        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public static void checkAndroidId(Context context) {
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

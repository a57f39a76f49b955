/*
 * Stand-in for the ad service SDK's internal logger (a plain stand-in: no ad service is reached).
 */
package com.google.android.gms.internal;

import android.util.Log;

public final class eo {

    public static void a(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

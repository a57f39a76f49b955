/*
 * Stand-in for the ad service SDK's ad listener (a plain stand-in: no ad service is reached).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

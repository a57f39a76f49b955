/*
 * Ad callback bound to an InterstitialController. Both load outcomes call the owner's
 * onLoadFinished first, and only a successful load goes on to use the owner's interstitialAd.
 */
package com.mivorio.dev293330.app299669;

import android.os.RemoteException;

final class InterstitialListener extends com.google.android.gms.ads.AdListener {

    final InterstitialController owner;

    InterstitialListener(InterstitialController owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void onAdLoaded() {

        owner.onLoadFinished();

        // Runs only when the owner holds an ad and its a() check passes. A RemoteException from
        // the two calls is logged, not rethrown.
        if (owner.interstitialAd != null) {
            if (owner.interstitialAd.a()) {
                com.google.android.gms.ads.e interstitial = owner.interstitialAd;
                try {
                    interstitial.a("show");
                    interstitial.d.f();
                } catch (RemoteException e) {
                    com.google.android.gms.internal.eo.a("Failed to show interstitial.", e);
                }

            }
        }


    }


    @Override
    public final void onAdFailedToLoad(int errorCode) {
        owner.onLoadFinished();
    }

}

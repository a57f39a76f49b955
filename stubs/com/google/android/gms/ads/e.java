/*
 * Stand-in for the ad service SDK's interstitial ad (a plain stand-in: no ad service is reached).
 * No ad ever loads, so its listener hears onAdFailedToLoad, unless a test's own call to
 * setAdAvailableForTest(true) makes one available.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class e {

    /** The no-fill error code that a load reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static boolean adAvailable;

    /** The ad's internal manager; f() shows the loaded ad. */
    public final Manager d = new Manager();

    private AdListener listener;

    private boolean loaded;

    public e(Context context) {
    }

    /** Only a test calls this: later loads find an ad. */
    public static void setAdAvailableForTest(boolean available) {
        adAvailable = available;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Starts a load; its listener hears the result on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adAvailable;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Checks that a call named method may be made now: an ad must be loaded. */
    public void a(String method) {
        if (!loaded) {
            throw new IllegalStateException(method + " needs a loaded ad");
        }
    }

    public final class Manager {

        /** How many times an ad was shown. */
        public int shown;

        public void f() throws RemoteException {
            if (!loaded) {
                throw new RemoteException("no ad loaded");
            }
            shown++;
            loaded = false;
        }
    }
}

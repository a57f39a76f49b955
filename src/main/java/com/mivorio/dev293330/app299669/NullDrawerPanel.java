/*
 * Supplies an InterstitialAdBase that never loads, never reports ready, and does nothing when
 * asked to show.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;

public final class NullDrawerPanel extends InterstitialAdBase {

    @Override
    protected final boolean loadAd(Activity activity) {
        return false;
    }

    @Override
    protected final void showAd() {
    }

    @Override
    protected final boolean isReady() {
        return false;
    }
}

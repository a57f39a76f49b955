/*
 * Supplies an AnimatedBanner that never displays anything: it creates no view, gives layout id 0,
 * reports itself unavailable, and returns false from show and bindView.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullContentView extends AnimatedBanner {

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    /**
     * Returns false without touching the activity or layout, so callers learn that the banner was
     * not shown.
     */
    @Override
    public final boolean show(Activity activity, ViewGroup sharedLayout, AdListener position) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean bindView(View parent) {
        return false;
    }
}

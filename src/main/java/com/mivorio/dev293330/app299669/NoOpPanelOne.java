/*
 * AnimatedBanner in which every override is empty: show and bindView return false, isAvailable is
 * false, createView returns null and the layout id is 0.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpPanelOne extends AnimatedBanner {

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdListener position) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected final boolean bindView(View view) {
        return false;
    }

    /**
     * Zero is never a valid resource id, so nothing can be inflated from it.
     */
    @Override
    protected final int getLayoutId() {
        return 0;
    }

}

/*
 * Hides a view by setting it to GONE when an animation ends. The view is held only weakly, so this
 * listener does not keep it in memory.
 */
package com.mivorio.dev293330.app299669;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {

	final int goneVisibility;
	final WeakReference<View> viewRef;

	public HideOnAnimationEnd(View view) {
		viewRef = new WeakReference<View>(view);
		goneVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		View view = viewRef.get();
		// The view may already have been garbage collected when the animation ends, and then
		// nothing happens.
		if (view != null)
			view.setVisibility(goneVisibility);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}




}

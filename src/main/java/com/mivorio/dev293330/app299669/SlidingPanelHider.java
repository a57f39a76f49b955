/*
 * Sets the sliding panel to GONE when the animation ends; repeat and start events are ignored.
 */
package com.mivorio.dev293330.app299669;

import android.view.View;
import android.view.animation.Animation;

final class SlidingPanelHider implements Animation.AnimationListener {
		/**
		 * The panel is held strongly, so it stays reachable as long as this listener is.
		 */
		final SlidingPanel panel;

		SlidingPanelHider(SlidingPanel panel) {
			this.panel = panel;
		}

		@Override
		public final void onAnimationEnd(Animation animation) {
			panel.setVisibility(View.GONE);
		}

		@Override
		public final void onAnimationRepeat(Animation animation) {
		}

		@Override
		public final void onAnimationStart(Animation animation) {
		}
	}

/*
 * Runnable that starts a stored animation on a view when it runs, holding the view through a
 * WeakReference so a pending delayed post does not keep it alive. It does nothing if the view was
 * collected or is GONE.
 */
package com.mivorio.dev293330.app299669;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

	private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = viewRef.get();
        Animation anim = this.animation;
        if (view != null && anim != null && view.getVisibility() != View.GONE) {
            view.startAnimation(anim);
        }
    }
}

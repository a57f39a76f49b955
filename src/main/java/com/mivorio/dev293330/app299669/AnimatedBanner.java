/*
 * Inflates a banner layout chosen by a subclass, adds it to a container, and for the UP and DOWN
 * placements can schedule a slide-out. Subclasses supply the availability check, the layout id and
 * the view binding. show calls createView, appends the returned view, and when BannerSettings
 * reports auto-hide enabled builds a 500 ms translate animation with a HideOnAnimationEnd
 * listener. It then posts an AnimationStarter to run that animation 20 seconds later.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedBanner {
	
	BannerHost host; 
	boolean shown = false;
	
	// implementation must return true if an Ad is available
	protected abstract boolean isAvailable();
	
	// implementation must return true if the view can be rendered
	// from current layout file
	protected abstract boolean bindView(View view);
	
	// implementation must return a layout id
	protected abstract int getLayoutId();
	
	protected void onPause(Activity activity) {
		
	}
	
	protected void onResume(Activity activity) {
		
	}
	
	protected void onDestroy(Activity activity) {
		
	}
	
    /**
     * Returns null when isAvailable is false, when the inflater is null or when inflation gives no
     * view; getLayoutId is called in every case. Inflating with a null root drops the layout's
     * root layout params, so addView later applies the container's defaults.
     */
    public View createView(LayoutInflater inflater) {
    	View view = null;
    	
       	int layoutId = getLayoutId();
    	
    	if (isAvailable() && inflater != null) {
    		view = inflater.inflate(layoutId, null);
    		if (view != null) {
    			bindView(view);
    		}
    	}
    	
    	return view;
    }
    
    // show the view if ad is available
    public boolean show(Activity activity, ViewGroup viewGroup, AdListener position) {
    	boolean success = false;
    
    	if (activity != null && viewGroup != null) {
        	View view = createView(activity.getLayoutInflater());
        	if (view != null) {

        		viewGroup.addView(view);
        		
        		switch (position) {
        		
        			case DOWN:
        				if (BannerSettings.isAutoHideEnabled(activity)) {
		        			// new Handler() binds to the calling thread's Looper, so show must run
		        			// on a thread that has one, such as the main thread.
		        			Handler mHandler = new Handler();
		        			// The Y end value of 1.0 relative to self moves the banner down by its
		        			// own full height, off the bottom edge.
		        			Animation hideAnimation = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f); 
		        			hideAnimation.setDuration(500); 
		        			hideAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
		        			hideAnimation.setAnimationListener(new HideOnAnimationEnd(view)); 
		        			// The 20000 ms delay means the hide starts 20 s after show; the posted
		        			// runnable holds the view only weakly.
		        			mHandler.postDelayed(new AnimationStarter(view, hideAnimation), 20000);             
        				}
        				break;
        				
        			case UP:
        				if (BannerSettings.isAutoHideEnabled(activity)) {
		        			Handler mHandler = new Handler();
		        			// The Y end value of -1.0 moves the banner up by its own height, off
		        			// the top edge.
		        			Animation hideAnimation = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		        			hideAnimation.setDuration(500); 
		        			hideAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
		        			hideAnimation.setAnimationListener(new HideOnAnimationEnd(view)); 
		        			mHandler.postDelayed(new AnimationStarter(view, hideAnimation), 20000);             
        				}
        				break;
        				
        			// Any other position adds the banner without scheduling a hide.
        			default:  
        				break;
        		}

        		
        		success = true;
        	}
    	}
    	return success;
    }
}

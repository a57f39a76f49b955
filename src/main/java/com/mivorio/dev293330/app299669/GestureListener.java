/*
 * Translates gestures on an ImageViewTouch into zoom, pan and click actions. A double tap animates
 * a zoom to the next step, limited to the range 0.9 to max zoom. Fling and scroll are ignored
 * without both events, with more than one pointer, or while a pinch is in progress, and a scroll
 * pans only when the scale is not 1. A long press fires only when no pinch is marked, and a
 * confirmed single tap performs a click.
 */
package com.mivorio.dev293330.app299669;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener
		extends GestureDetector.SimpleOnGestureListener
{
	final ImageViewTouch touch;

	GestureListener(ImageViewTouch touch)
	{
		this.touch = touch;
	}
	
	@Override
	public final boolean onDoubleTap(MotionEvent e)
	{
		float scale = this.touch.getScale();
		float targetScale = scale;
		targetScale = this.touch.nextDoubleTapScale(scale, this.touch.getMaxZoom());
		// Clamps to the range 0.9 to max zoom; for example, a next scale of 5 with max zoom 4
		// gives 4, and 0.5 gives 0.9.
		targetScale = Math.min(this.touch.getMaxZoom(), Math.max(targetScale, 0.9f));
		
		// Stored before the animation so the next pinch multiplies from this new scale.
		this.touch.scaleFactor = targetScale;
		this.touch.zoomToAnimated(targetScale, e.getX(), e.getY(), 200.0f);
		this.touch.invalidate();
		
		return super.onDoubleTap(e);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		boolean handled = false;
		
		// A fling without its down event is ignored, as in onScroll.
		if ((e1 == null) || (e2 == null))
			return handled;
		
		// Gestures with more than one finger are left to pinch zoom.
		if ((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1))
			return handled;
		
		if (this.touch.scaleDetector.isInProgress())
			return handled;
 
		// Velocity is divided by three; a fling at 900 px/s moves as if at 300.
		this.touch.fling(velocityX / 3.0F, velocityY / 3.0F);
		this.touch.invalidate();
		handled = super.onFling(e1, e2, velocityX, velocityY);
 
		return handled;
	}
	
	@Override
	public final void onLongPress(MotionEvent e)
	{
		super.onLongPress(e);
 
		// Skipped while a pinch has set scaling, so a long press during zoom does nothing.
		if (!this.touch.scaling)
		{
			this.touch.performLongClick();
			ImageViewTouch.handleLongPress();
		}
 
		return;
	}
 
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		boolean handled = false;
		
		if ((e1 == null) || (e2 == null))
			return handled;
		
		if ((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1))
			return handled;
			
		if (this.touch.scaleDetector.isInProgress())
			return handled;
		
		// At scale exactly 1.0 the scroll is not consumed. At any other scale it pans by the
		// negated distance, because the detector reports distance as previous position minus
		// current.
		if (this.touch.getScale() != 1.0F)
		{
			this.touch.panBy(-distanceX, -distanceY);
			this.touch.invalidate();
			handled = super.onScroll(e1, e2, distanceX, distanceY);
		}
 
		return handled;
	}
 
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e)
	{
		// A handled click ends processing; otherwise the default result is returned.
		if (this.touch.performClick())
			return true;
		
		return super.onSingleTapConfirmed(e);
	}
}

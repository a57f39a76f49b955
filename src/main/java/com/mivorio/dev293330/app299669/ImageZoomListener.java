/*
 * Handles pinch-scale events by multiplying the stored scale by the gesture's factor and clamping
 * the result to the range 0.9 to max zoom. It zooms about the focus point and stores the clamped
 * scale for the next event.
 */
package com.mivorio.dev293330.app299669;

final class ImageZoomListener
		implements OnZoomListener
{
	final ImageViewTouch touch;

	ImageZoomListener(ImageViewTouch touch)
	{
		this.touch = touch;
	}
	
	@Override
	public final boolean onScale(float scaleFactor, float focusX, float focusY)
	{
		// Marks a pinch in progress so that GestureListener suppresses long presses.
		this.touch.scaling = true;
 
		float scale = this.touch.scaleFactor * scaleFactor;
		float clampedScale = Math.min(this.touch.getMaxZoom(), Math.max(scale, 0.9f));
		this.touch.zoomTo(clampedScale, focusX, focusY);
		this.touch.scaleFactor = Math.min(this.touch.getMaxZoom(), Math.max(clampedScale, 0.9f));
 
		this.touch.scaleDirection = 1;
 
		this.touch.invalidate();
		return true;
	}
}

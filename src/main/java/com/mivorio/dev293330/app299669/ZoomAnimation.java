/*
 * Zooms an ImageViewTouchBase linearly about a fixed center. It reposts itself to the view's
 * handler each turn until the duration has passed. Capping elapsed time at the duration makes the
 * last frame land exactly on startScale plus scalePerMs times duration.
 */
package com.mivorio.dev293330.app299669;

final class ZoomAnimation
		implements Runnable
{
	final float duration;

	final long startTime;

	final float startScale;

	final float scalePerMs;

	final float centerX;

	final float centerY;

	final ImageViewTouchBase base;
	
	ZoomAnimation(ImageViewTouchBase imgView, float durationMs, long startTime, float startScale, 
			float scalePerMs, float centerX, float centerY)
	{
		this.base = imgView;
		this.duration = durationMs;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scalePerMs = scalePerMs;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public final void run()
	{
		// Capped at the duration so a late frame cannot overshoot the final scale.
		float currentMs = Math.min(this.duration, (float)(System.currentTimeMillis() - this.startTime));
		// Scale grows linearly by scalePerMs per elapsed millisecond; for example, 1.0 + 0.005
		// × 200 = 2.0.
		float newScale = this.startScale + this.scalePerMs * currentMs;
		this.base.zoomTo(newScale, this.centerX, this.centerY);
 
		// Posting without delay runs the next frame on a later turn of the handler's queue.
		if (currentMs < this.duration)
			this.base.handler.post(this);
	}
}

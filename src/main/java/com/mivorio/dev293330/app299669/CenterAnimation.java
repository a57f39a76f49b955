/*
 * Runs a 500 ms centering animation on an ImageViewTouchBase by reposting itself to the view's
 * handler. Each frame eases both axes toward the target offset with easeOutCubic and translates
 * only by the change since the previous frame. After the last frame it asks the view for its
 * center correction and pans by any offset that remains.
 */
package com.mivorio.dev293330.app299669;

import android.graphics.RectF;

final class CenterAnimation
		implements Runnable
{
	final ImageViewTouchBase base;

	final float duration;

	final long startTime;

	final float targetX;

	final float targetY;

	/**
	 * Running total of the offset already applied, so the per-frame differences add up to the
	 * eased target.
	 */
	float lastX;

	float lastY;
	
	CenterAnimation(ImageViewTouchBase imgView, long startTime, float targetX, float targetY)
	{
		this.base = imgView;
		this.duration = 500.0F;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		this.lastX = 0.0F;
		this.lastY = 0.0F;
	}
 
	@Override
	public final void run()
	{
		long now = System.currentTimeMillis();
		// Elapsed time is capped at the duration, so the last frame computes exactly the target
		// offset.
		float currentMs = Math.min(this.duration, (float)(now - this.startTime));
		float newX = Easing.easeOutCubic(currentMs, this.targetX, this.duration);
		float newY = Easing.easeOutCubic(currentMs, this.targetY, this.duration);
		this.base.translateBy(newX - this.lastX, newY - this.lastY);
		this.lastX = newX;
		this.lastY = newY;
 
		if (currentMs < this.duration)
			this.base.handler.post(this);
		else
		{
			RectF centerRect = this.base.getCenter();
 
			// Pans only when the view reports a nonzero left or top correction.
			if ((centerRect.left != 0.0F) || (centerRect.top != 0.0F))
				this.base.panBy(centerRect.left, centerRect.top);
		}
	}
}

package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A zoomable image: pinch and double tap zoom, a drag pans a zoomed image, and a fling throws it.
 */
public final class ImageViewTouch extends ImageViewTouchBase
{
	final ScaleGestureDetector scaleDetector;

	private final GestureDetector gestureDetector;

	/** The zoom that the gestures ask for, between 0.9 and the maximum zoom. */
	float scaleFactor = 1.0F;

	boolean scaling;

	/** 1 while double taps zoom in, -1 once the next one goes back to 1. */
	int scaleDirection = 1;

	public ImageViewTouch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		final OnZoomListener zoomListener = new ImageZoomListener(this);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
		{
			@Override
			public boolean onScale(ScaleGestureDetector detector)
			{
				return zoomListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			}

			@Override
			public void onScaleEnd(ScaleGestureDetector detector)
			{
				scaling = false;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureListener(this));
	}

	/** Doubles the zoom up to maxZoom; the tap after reaching it goes back to 1. */
	final float nextDoubleTapScale(float scale, float maxZoom)
	{
		if (scaleDirection == 1 && scale < maxZoom)
		{
			if (scale * 2.0F >= maxZoom)
				scaleDirection = -1;
			return Math.min(scale * 2.0F, maxZoom);
		}
		scaleDirection = 1;
		return 1.0F;
	}

	/** Zooms to scale over durationMs, through ZoomAnimation. */
	final void zoomToAnimated(float scale, float centerX, float centerY, float durationMs)
	{
		float start = getScale();
		handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), start, (scale - start) / durationMs, centerX, centerY));
	}

	/** Throws the image with the velocity (pixels per second) for half a second, then centres it. */
	final void fling(float velocityX, float velocityY)
	{
		handler.post(new CenterAnimation(this, System.currentTimeMillis(), velocityX / 2.0F, velocityY / 2.0F));
	}

	/** A long press on the image has no action of its own beyond the view's long click. */
	static void handleLongPress()
	{
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress())
			gestureDetector.onTouchEvent(event);
		return true;
	}
}

package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that draws its image through a matrix: fitted to the view, then zoomed and
 * panned by the user.
 */
public class ImageViewTouchBase extends ImageView
{
	final Handler handler = new Handler();

	/** Fits the image to the view. */
	private final Matrix baseMatrix = new Matrix();

	/** The user's zoom and pan, applied after baseMatrix. */
	private final Matrix suppMatrix = new Matrix();

	private final Matrix displayMatrix = new Matrix();

	private final float[] values = new float[9];

	public ImageViewTouchBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if (changed)
			fitImage();
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		super.setImageDrawable(drawable);
		suppMatrix.reset();
		fitImage();
	}

	private void fitImage()
	{
		Drawable drawable = getDrawable();
		baseMatrix.reset();
		if (drawable != null && getWidth() > 0 && getHeight() > 0)
		{
			RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			baseMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		}
		applyMatrix();
	}

	private void applyMatrix()
	{
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	/** The user's zoom: 1 shows the image fitted to the view. */
	final float getScale()
	{
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Zoom up to four times the image's own size, and never less than fitted. */
	final float getMaxZoom()
	{
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0)
			return 1.0F;
		float fill = Math.max(drawable.getIntrinsicWidth() / (float) getWidth(), drawable.getIntrinsicHeight() / (float) getHeight());
		return Math.max(1.0F, fill * 4.0F);
	}

	/** Zooms to scale around (centerX, centerY), keeping the image over the view. */
	final void zoomTo(float scale, float centerX, float centerY)
	{
		scale = Math.min(scale, getMaxZoom());
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		applyMatrix();
		RectF center = getCenter();
		translateBy(center.left, center.top);
	}

	/** Moves the image, keeping it over the view. */
	final void panBy(float dx, float dy)
	{
		translateBy(dx, dy);
		RectF center = getCenter();
		translateBy(center.left, center.top);
	}

	/** Moves the image as it is asked, even past the view's edges. */
	final void translateBy(float dx, float dy)
	{
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	/**
	 * How far the image must move (left: x, top: y) to be centred where it is smaller than the
	 * view, and to meet the view's edges where it is larger.
	 */
	final RectF getCenter()
	{
		Drawable drawable = getDrawable();
		if (drawable == null)
			return new RectF();
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		displayMatrix.mapRect(rect);
		return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float offset(float start, float end, int size)
	{
		if (end - start < size)
			return (size - (end - start)) / 2 - start;
		if (start > 0)
			return -start;
		if (end < size)
			return size - end;
		return 0;
	}
}

/*
 * Adapts an LruCache from the Picasso library, which stores bitmaps under string keys, to the
 * int-keyed DrawableCache. Keys become decimal strings, so 12 is stored as "12". put stores the
 * bitmap of a BitmapDrawable or draws any other drawable into a new bitmap, and get wraps a cached
 * bitmap in a new BitmapDrawable using the resources of a weakly held context.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * A cache adapter for the LruCache, a class of the com.squareup.picasso
 * library.
 * 
 */
public final class LruDrawableCache implements DrawableCache
{

	private final LruCache lruCache;
	private WeakReference<Context> contextRef = null;

	public LruDrawableCache(Context context)
	{
		lruCache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public final Drawable get(int key)
	{
		Bitmap bitmap = lruCache.get(Integer.toString(key));
		Resources resources = null;

		if (contextRef != null)
		{
			Context context = contextRef.get();
			if (context != null)
			{
				resources = context.getResources();
			}
		}

		// Null when the bitmap is missing or the context has been collected, so get can return
		// null even when contains returned true.
		return (bitmap != null && resources != null) ? new BitmapDrawable(resources, bitmap) : null;
	}

	@Override
	public final void put(int key, Drawable drawable)
	{
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable)
		{
			BitmapDrawable bd = (BitmapDrawable) drawable;
			bitmap = bd.getBitmap();
		}
		else
		{
			int width = drawable.getIntrinsicWidth();
			// A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below
			// 1, so each dimension falls back to 1 pixel.
			width = width > 0 ? width : 1;
			int height = drawable.getIntrinsicHeight();
			height = height > 0 ? height : 1;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Setting the bounds to the whole canvas makes draw fill the new bitmap; this also
			// changes the drawable's own bounds.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}

		if (bitmap != null)
			lruCache.set(Integer.toString(key), bitmap);
	}

	@Override
	public final boolean contains(int key)
	{
		return (lruCache.get(Integer.toString(key)) != null);
	}

}

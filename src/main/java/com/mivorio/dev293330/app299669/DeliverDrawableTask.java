package com.mivorio.dev293330.app299669;

import android.graphics.drawable.Drawable;

/**
 * Used to deliver a loaded drawable back to the requesting thread.
 * 
 * Typically called from the main thread via Handler.post
 * 
 */
final class DeliverDrawableTask implements Runnable
{

	final LoaderRunnable worker;
	final LoadRequest request;
	final Drawable drawable;

	DeliverDrawableTask(LoaderRunnable worker, LoadRequest request, Drawable drawable)
	{
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	/**
	 * Deliver the drawable to the target
	 */
	@Override
	public final void run()
	{
		// With no target the drawable is not delivered; it has already been put in the cache.
		if (request.target != null)
		{
			request.target.onDrawableLoaded(drawable);
		}
	}

}

package com.mivorio.dev293330.app299669;

import android.graphics.drawable.Drawable;

/**
 * Used to deliver a cached drawable back to the requesting thread. This
 * reuses the Handler's async queue to deliver the cached target.
 * 
 * Typically called from the main thread via Handler.post
 * 
 */
final class DeliverCachedTask implements Runnable
{

	final LoaderRunnable worker;
	final LoadRequest request;

	DeliverCachedTask(LoaderRunnable worker, LoadRequest request)
	{
		this.worker = worker;
		this.request = request;
	}

	/**
	 * Deliver the drawable back to the target
	 */
	@Override
	public final void run()
	{
		if (request.target != null)
		{
			// load drawable
			Drawable drawable = worker.loader.cache.get(request.position);
			// The cache is read again at delivery, so an entry that was evicted, or a context that
			// was collected after the worker's check, delivers nothing.
			if (drawable != null)
			{
				// deliver to target
				request.target.onDrawableLoaded(drawable);
			}
		}
	}

}

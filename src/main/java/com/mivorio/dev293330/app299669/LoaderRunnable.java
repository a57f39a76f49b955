package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * DrawableTarget Loader Runnable which loops through queued load requests while
 * the queue is not empty.
 * 
 */
final class LoaderRunnable implements Runnable
{

	final IconLoader loader;

	LoaderRunnable(IconLoader loader)
	{
		this.loader = loader;

	}

	/**
	 * While there is work to do (queue has entries) take the next queue
	 * entry, get the drawable and deliver it back to the target.
	 * 
	 */
	@Override
	public final void run()
	{
		// main work loop
		synchronized (this)
		{
			// Runs until the queue is empty; the thread then ends, and the adapter starts a new
			// one for later requests.
			while (loader.queue.size() > 0)
			{
				// get next request
				LoadRequest request = loader.queue.remove(0);
				// complete request if valid
				if (request != null)
				{
					// see if we can/should load from cache
					if (loader.cache.contains(request.position)
							&& loader.cache.get(request.position) != null)
					{
						// in cache, so deliver immediately
						loader.handler.post(new DeliverCachedTask(this, request));
					}
					else
					{

						Context context = null;
						if (loader.contextRef != null)
							context = loader.contextRef.get();

						TypedArray icons = null;
						if (loader.iconsRef != null)
							icons = loader.iconsRef.get();
						// If the weakly held icon array was collected, reload it from the context
						// before dropping the request.
						if (icons == null && context != null)
						{
							loader.reloadIcons(context.getResources());
							if (loader.iconsRef != null)
							{
								icons = loader.iconsRef.get();
							}
						}

						if (context != null && icons != null)
						{
							// valid position
							if (request != null && request.position >= 0 && request.position < 0xFFFFFF)
							{
								// A position outside the array is dropped without delivery, so the
								// target keeps its empty image.
								if (request.position < icons.length())
								{
									// A missing resource at this index drops the request silently.
									try
									{
										// Stored in the cache before posting, so a later getView
										// for this position finds it without queueing.
										Drawable drawable = icons.getDrawable(request.position);
										if (drawable != null)
										{
											// save to cache
											loader.cache.put(request.position, drawable);
											// deliver to target
											loader.handler.post(new DeliverDrawableTask(this, request,
													drawable));
										}
									}
									catch (Resources.NotFoundException e)
									{
									}
								}
							}
						}
					}
				}
			}
		}
	}

}

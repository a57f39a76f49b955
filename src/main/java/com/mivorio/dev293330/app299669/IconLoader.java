package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A simple asynchronous icon loader.
 * 
 */
public final class IconLoader
{

	/**
	 * Handler used to post back to the calling thread
	 */
	final Handler handler = new Handler();

	/**
	 * The queue of jobs to do
	 */
	final ArrayList<LoadRequest> queue;

	/**
	 * A cache of previously loaded drawables
	 */
	final DrawableCache cache;

	/**
	 * Worker runnable
	 */
	final LoaderRunnable loader;

	/**
	 * Weak Reference to Context passed to loader
	 * 
	 */
	WeakReference<Context> contextRef = null;

	/**
	 * Weak Reference to TypedArray containing icon drawables
	 * 
	 */
	WeakReference<TypedArray> iconsRef = null;

	/**
	 * Resource id of icon TypedArray
	 * 
	 */
	private int iconArrayId = 0;

	/**
	 * Worker thread
	 */
	Thread worker;

	/**
	 * Constructor for adapter to use cache and load bitmaps
	 * 
	 */
	IconLoader(DrawableCache cache, Context context)
	{
		// The worker runnable reads queue, cache, handler and the weak refs through this loader.
		loader = new LoaderRunnable(this);
		this.cache = cache;
		queue = new ArrayList<LoadRequest>();
		iconArrayId = R.array.activity_icons;

		// context
		contextRef = new WeakReference<Context>(context);

		// get resources
		Resources resources = context.getResources();
		// Without resources iconsRef stays null; the worker then reloads the icons from the
		// context on demand.
		if (resources != null)
		{
			// load icons
			iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_icons));
		}

		// Created but not started; DashboardAdapter starts it on the first queued request and
		// replaces it once it has terminated.
		worker = new Thread(loader);
	}

	/**
	 * Recycle icon TypedArray
	 * 
	 */
	public final void recycleIcons()
	{
		// recycle icons
		if (iconsRef != null)
		{
			// Nothing to recycle if the weakly held array was already collected.
			TypedArray iconArray = iconsRef.get();
			if (iconArray != null)
				iconArray.recycle();
		}
	}

	
	/**
	 * Reload icons from passed resource object
	 * 
	 */
	public final void reloadIcons(Resources resources)
	{
		// recycle old icon set
		recycleIcons();

		// load new icon set
		if (resources != null)
		{
			// Reuses the stored array id, so a reload after a configuration change reads the same
			// array from the new resources.
			iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconArrayId));
		}
	}

}

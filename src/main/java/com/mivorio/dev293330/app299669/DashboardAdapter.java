package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Dashboard rows: titles and subtitles come from string arrays, and icons are loaded
 * asynchronously by position.
 */
public class DashboardAdapter extends BaseAdapter
{
	// CONSTRUCTOR VARIABLES
	private final Context context;
	private TypedArray iconsArray;
	private String[] titles;
	private String[] subtitles;
	protected final LayoutInflater inflater;

	private IconLoader iconLoader = null;
	private Bitmap placeholder = null;
	private int defaultColor;

	// POPULATE OVERRIDABLE VARIABLES WITH DEFAULTS POINTING TO RES ID'S OF
	// THE ITEM LAYOUT
	protected int rowLayoutId = R.layout.mivorio_dashboard_list_row;
	protected int thumbnailId = R.id.dashboard_thumbnail;
	protected int titleId = R.id.dashboard_title;
	protected int subtitleId = R.id.dashboard_subtitle;

	// CONSTRUCTOR
	public DashboardAdapter(Context context)
	{
		super();

		// keep the context, get a layout inflater, load resources
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		// get resources
		Resources resources = context.getResources();
		if (resources != null)
		{
		    // Load title and subtitle arrays
            titles = resources.getStringArray(R.array.activity_titles);
            subtitles = resources.getStringArray(R.array.activity_subtitles);
            
			// Load icons
			iconLoader = new IconLoader(new LruDrawableCache(this.context), this.context);
			
			// colors
			try
			{
				// Returns on success, so the fallback below applies only when resources are
				// missing or the color is not found.
				defaultColor = resources.getColor(R.color.secondary_color);
				return;
			}
			catch (Resources.NotFoundException e)
			{
			}
		}
		// fallback color
		defaultColor = 0xFF0084C1;
	}

	// method for recycling resources by the activity
	public final void recycleResources()
	{
		if (iconsArray != null)
			iconsArray.recycle();
		if (iconLoader != null)
			iconLoader.recycleIcons();
	}

	// method called by the activity to respond to system configuration changes
	// to reload icons
	public final void refreshIcons(Context context)
	{
		if (context != null && iconLoader != null)
		{
			Resources resources = context.getResources();
			if (resources != null)
				iconLoader.reloadIcons(resources);
		}
	}

	/**
	 * @return The number of items in the ListView
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount()
	{
		// Row count follows titles; subtitles needs at least as many entries, because getView
		// indexes it by the same position.
		return titles.length;
	}

	/**
	 * @see IconLoader
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position)
	{
		// NOT USED
		return null;
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position)
	{
		// The position is the item id, which matches hasStableIds.
		return position;
	}

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set.
	 * 
	 * @see IconLoader
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		ViewHolder holder;

		// new view
		if (view == null)
		{
			// inflate view
			view = inflater.inflate(rowLayoutId, parent, false);
			if (view != null)
			{
				// populate holder views
				holder = new ViewHolder();
				holder.titleView = (TextView) view.findViewById(titleId);
				holder.subtitleView = (TextView) view.findViewById(subtitleId);
				holder.thumbnailView = (ImageView) view.findViewById(thumbnailId);
				// set tag
				view.setTag(holder);
			}
		}

		if (view != null)
		{
			holder = (ViewHolder) view.getTag();
			if (holder != null)
			{
				// kick off asynchronous icon load. any ImageViewTarget loaded icons
				// set the image to the drawable
				if (holder.thumbnailView != null)
				{
					ImageViewTarget target = new ImageViewTarget(holder.thumbnailView, position);
					// Tagging the thumbnail with its position lets ImageViewTarget drop results
					// for a view that has since been rebound to another row.
					holder.thumbnailView.setTag(position);

					IconLoader loader = iconLoader;
					Drawable drawable = null;

					if (loader.cache.contains(position))
					{
						drawable = loader.cache.get(position);
					}
					
					if (drawable == null)
					{
						// added object to queue
						LoadRequest request = new LoadRequest(loader);
						request.position = position;
						request.target = target;
						loader.queue.add(request);

						// start worker if not started
						if (loader.worker.getState() == Thread.State.NEW)
						{
							// thread was created but not yet started
							loader.worker.start();
						}
						else if (loader.worker.getState() == Thread.State.TERMINATED)
						{
							// simplest way of starting the worker again is to
							// create a new thread if the existing one is
							// terminated
							loader.worker = new Thread(loader.loader);
							loader.worker.start();
						}
					}

					if (drawable != null)
					{
						holder.thumbnailView.setImageDrawable(drawable);
						// Clearing the tag stops a load still pending for this view from replacing
						// the cached icon.
						holder.thumbnailView.setTag(null);
					}
					else
					{
						// Clears the old icon of a reused row until the async load delivers.
						holder.thumbnailView.setImageBitmap(null);
					}
				}
				// set subtitle
				if (holder.subtitleView != null)
				{
					String subtitle = subtitles[position];
					holder.subtitleView.setText(subtitle);
					
					// An empty subtitle hides the view so the row keeps no blank line.
					if (subtitle.equals("")) {
						holder.subtitleView.setVisibility(View.GONE);
					} else {
						holder.subtitleView.setVisibility(View.VISIBLE);						
					}
				}
				// set title
				if (holder.titleView != null)
				{
					holder.titleView.setText(titles[position]);
				}
			}
		}

		return view;
	}


	/**
	 * @see android.widget.Adapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds()
	{
		// Ids equal positions, so they stay stable only while the title arrays are unchanged.
		return true;
	}

}

/*
 * onCreate takes the feed URL from the feed_urls array by row, binds a cursor of the channel's
 * rows to the pull list, registers feedReceiver and, on a first creation, calls refresh. refresh
 * hands RssService the URL, the channel id and one boolean per flag bit. FEED_STARTING and
 * FEED_PROCESSED broadcasts whose URL extra matches reach feedReceiver, which uses fetching to
 * mark a running fetch and requeries the cursor when the fetch ends. onDestroy undoes the
 * registration and releases the cursor.
 */
package com.mivorio.dev293330.app299669;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.util.Date;

/**
 * A feed screen: its channel's stored items, newest first, refreshed by a pull or on opening.
 * Each of the 38 subclasses names its channel, launcher row, item action and RssService flags.
 */
public abstract class RssFeedActivity extends ScreenActivity implements AdapterView.OnItemClickListener
{
	/**
	 * Bit values, so a screen can OR them into flags, and refresh and onItemClick test each one
	 * with a mask; for example, flags 4 sends FLICKR_ACTIVITY true and the other two false.
	 */
	static final int MEDIA_SUPPORT = 1;
	static final int YOU_TUBE_FEED = 2;
	static final int FLICKR_ACTIVITY = 4;

	/**
	 * These two actions are the only ones in feedReceiver's filter, so its else branch always
	 * handles FEED_PROCESSED.
	 */
	static final String FEED_STARTING = "com.mivorio.dev293330.app299669.intent.action.FEED_STARTING";
	static final String FEED_PROCESSED = "com.mivorio.dev293330.app299669.intent.action.FEED_PROCESSED";

	final long channelId;
	final int row;
	final ContentAction contentOptions;
	final int flags;

	String url;
	PullToRefreshListView list;
	private CursorAdapter adapter;
	/**
	 * Only feedReceiver sets and clears it; refresh(false) reads it to skip starting a second
	 * fetch of this URL.
	 */
	private boolean fetching;
	private final AnimatedBanner banner = new NullBannerAd();
	private final InterstitialAdBase interstitial = new InterstitialController();

	private final BroadcastReceiver feedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Every feed screen registers for the same actions, so a broadcast for another
			// screen's URL is dropped here.
			if (!url.equals(intent.getStringExtra("URL")))
				return;
			if (FEED_STARTING.equals(intent.getAction()))
			{
				fetching = true;
				// The indicator is started only if it is not already showing, as when a pull began
				// the fetch.
				if (!list.isRefreshing())
					list.setRefreshing();
			}
			else
			{
				fetching = false;
				// A fresh query picks up the rows the fetch stored, and changeCursor closes the
				// cursor it replaces.
				adapter.changeCursor(FeedProvider.queryChannel(getContentResolver(), channelId));
				list.onRefreshComplete();
			}
		}
	};

	RssFeedActivity(long channelId, int row, ContentAction contentOptions, int flags)
	{
		this.channelId = channelId;
		this.row = row;
		this.contentOptions = contentOptions;
		this.flags = flags;
	}

	/** The screen's own trigger, which refreshes it when the list is pulled. */
	abstract CompletionListener createRefreshListener();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_screen);
		// row indexes feed_urls, so each subclass's row must lie within that array. url is set
		// before the receiver is registered because onReceive compares against it.
		url = getResources().getStringArray(R.array.feed_urls)[row];
		showTitle(NavigationHelper.getActivityTitle(this, row));

		list = (PullToRefreshListView) findViewById(R.id.feed_list);
		list.setOnRefreshListener(createRefreshListener());
		list.setEmptyView(findViewById(R.id.feed_empty));
		adapter = new CursorAdapter(this, FeedProvider.queryChannel(getContentResolver(), channelId), 0)
		{
			@Override
			public View newView(Context context, Cursor cursor, ViewGroup parent)
			{
				return getLayoutInflater().inflate(R.layout.feed_row, parent, false);
			}

			@Override
			public void bindView(View view, Context context, Cursor cursor)
			{
				((TextView) view.findViewById(R.id.feed_row_title)).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
				// When DateFormatter.parse gives null, the date text is left empty instead of
				// being formatted against the current time.
				Date date = DateFormatter.parse(cursor.getString(cursor.getColumnIndexOrThrow("pubdate")));
				((TextView) view.findViewById(R.id.feed_row_date)).setText(date == null ? "" : DateFormatter.format(context, date, new Date()));
			}
		};
		list.getRefreshableView().setAdapter(adapter);
		list.getRefreshableView().setOnItemClickListener(this);

		IntentFilter filter = new IntentFilter(FEED_STARTING);
		filter.addAction(FEED_PROCESSED);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// The not-exported flag exists from API 33 and keeps broadcasts from other apps out. Older
		// releases take the two-argument form.
		if (Build.VERSION.SDK_INT >= 33)
			registerReceiver(feedReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		else
			registerReceiver(feedReceiver, filter);

		banner.show(this, (ViewGroup) findViewById(R.id.ad_container), AdListener.DOWN);
		interstitial.showIfDue(this);
		// Only the first creation fetches; a screen recreated from saved state shows what is
		// already stored.
		if (savedInstanceState == null)
			refresh(false);
	}

	/**
	 * Fetches the feed: always when the user asks (a pull), else only when no fetch of this
	 * screen's feed is running.
	 */
	final void refresh(boolean userAsked)
	{
		if (!userAsked && fetching)
			return;
		// Each flag bit travels as its own boolean extra, so RssService never sees the packed int.
		Intent intent = new Intent(this, RssService.class).putExtra("URL", url).putExtra("CHANNEL_ID", channelId)
				.putExtra("MEDIA_SUPPORT", (flags & MEDIA_SUPPORT) != 0)
				.putExtra("YOU_TUBE_FEED", (flags & YOU_TUBE_FEED) != 0)
				.putExtra("FLICKR_ACTIVITY", (flags & FLICKR_ACTIVITY) != 0);
		startService(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);
		String title = NavigationHelper.getActivityTitle(this, row);
		// The flag is checked first, so a screen with FLICKR_ACTIVITY opens ImageActivity whatever
		// its contentOptions are, as with channel 44651.
		if ((flags & FLICKR_ACTIVITY) != 0)
		{
			startActivity(new Intent(this, ImageActivity.class).putExtra("TITLE", title)
					.putExtra("MEDIA_LINK", cursor.getString(cursor.getColumnIndexOrThrow("media_link")))
					.putExtra("THUMBNAIL", cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"))));
		}
		else if (contentOptions == ContentAction.OPEN_LINK_IN_BROWSER)
		{
			BrowserLauncher.open(this, cursor.getString(cursor.getColumnIndexOrThrow("link")));
		}
		else
		{
			// The content screen receives the enum's ordinal, so it must map the number back
			// through the same ContentAction order.
			startActivity(new Intent(this, RSSClassicContentActivity.class).putExtra("TITLE", title)
					.putExtra("CHANNEL_ID", channelId).putExtra("POSITION", position)
					.putExtra("CONTENT_ACTION", contentOptions.ordinal()));
		}
	}

	@Override
	protected void onPause()
	{
		banner.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		banner.onResume(this);
	}

	@Override
	protected void onDestroy()
	{
		banner.onDestroy(this);
		// Unregistering before dropping the cursor keeps a late broadcast from calling
		// changeCursor on a finished screen; changeCursor(null) closes the last cursor.
		unregisterReceiver(feedReceiver);
		adapter.changeCursor(null);
		super.onDestroy();
	}
}

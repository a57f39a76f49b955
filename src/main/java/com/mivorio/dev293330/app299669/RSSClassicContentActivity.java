/*
 * Shows the item pager. It queries the channel's items through FeedProvider in feed order and
 * hands that cursor to RssContentPagerAdapter inside a WebViewPager, opened at POSITION. The share
 * action's intent follows the selected page. The adapter and the share intent read the same
 * cursor, which is closed on destroy.
 */
package com.mivorio.dev293330.app299669;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The item pager: a feed screen's stored items, one per page, opened at the tapped item.
 */
public final class RSSClassicContentActivity extends ScreenActivity
{
	ContentAction contentOptions;

	WebViewPager pager;

	private Cursor cursor;

	ShareActionProvider shareProvider;

	/** The item's content, or its description when it has none. */
	static String getItemContent(Cursor cursor)
	{
		// getColumnIndexOrThrow throws IllegalArgumentException for a missing column; null or
		// empty content falls back to the description, which may itself be null.
		String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
		if (content == null || content.equals(""))
			content = cursor.getString(cursor.getColumnIndexOrThrow("description"));
		return content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_pager);
		// CONTENT_ACTION holds an ordinal, and a missing extra gives the first constant; an index
		// outside values() throws ArrayIndexOutOfBoundsException.
		contentOptions = ContentAction.values()[getIntent().getIntExtra("CONTENT_ACTION", 0)];
		showTitle(getIntent().getStringExtra("TITLE"));
		// A missing CHANNEL_ID queries channel 0.
		cursor = FeedProvider.queryChannel(getContentResolver(), getIntent().getLongExtra("CHANNEL_ID", 0));
		pager = (WebViewPager) findViewById(R.id.content_pager);
		pager.setAdapter(new RssContentPagerAdapter(this, this, getSupportFragmentManager(), cursor));
		// POSITION indexes the same SORT_ORDER as the feed screen, so the tapped item opens.
		pager.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
		shareProvider = new ShareActionProvider(this);
		// The first page fires no onPageSelected, so its intent is set here.
		updateShareIntent();
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				updateShareIntent();
			}
		});
	}

	/** Offers the current page's title and link to the share targets. */
	private void updateShareIntent()
	{
		Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
		// When the position cannot be reached, as with an empty cursor, the intent is offered with
		// no subject or text.
		if (cursor.moveToPosition(pager.getCurrentItem()))
		{
			String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
			share.putExtra(Intent.EXTRA_SUBJECT, title);
			// A title T and link L give the text T, a newline, then L.
			share.putExtra(Intent.EXTRA_TEXT, title + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("link")));
		}
		shareProvider.setShareIntent(share);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.share).setActionProvider(shareProvider)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		// The adapter reads this cursor, so it is closed only as the activity is destroyed.
		cursor.close();
		super.onDestroy();
	}
}

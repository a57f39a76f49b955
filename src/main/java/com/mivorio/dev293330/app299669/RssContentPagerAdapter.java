/*
 * Builds one content fragment per cursor row. It reads the title, link and item content, turns a
 * parseable publication date into display text, and passes the activity's content options to
 * RSSContentFragment.newInstance.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

public final class RssContentPagerAdapter
		extends CursorFragmentPagerAdapter
{
	final RSSClassicContentActivity activity;

	public RssContentPagerAdapter(RSSClassicContentActivity activity, Context context, FragmentManager fragmentManager, Cursor cursor)
	{
		super(context, fragmentManager, cursor);
		this.activity = activity;
	}

	@Override
	public final Fragment createFragment(Context context, Cursor cursor)
	{
		// getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column.
		String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
		String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
		String content = RSSClassicContentActivity.getItemContent(cursor);
		
		// Stays empty when the date is null, empty or fails to parse.
		String publicationDate = "";
		String pubDateText = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
		if ((pubDateText != null) && (!pubDateText.equals("")))
		{
			Date pubDate = DateFormatter.parse(pubDateText);
			// The current time is read fresh for each fragment and passed to the formatter with
			// the parsed date.
			Date now = new Date();

			if (pubDate != null)
				publicationDate = DateFormatter.format(context, pubDate, now);
		}

		return RSSContentFragment.newInstance(title, link, content, publicationDate, this.activity.contentOptions);
	}
}

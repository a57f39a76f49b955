package com.mivorio.dev293330.app299669;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The stored feed items: one row per item and channel. An item whose link is already stored for
 * its channel is not stored again.
 */
public final class FeedProvider extends ContentProvider
{
	static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev293330.app299669.items/items");

	private static final String TABLE = "items";

	/** The order of a channel's items, on its feed screen and in the item pager. */
	static final String SORT_ORDER = "pubdate DESC, _id ASC";

	private SQLiteOpenHelper helper;

	/** The channel's stored items, in SORT_ORDER. */
	static Cursor queryChannel(ContentResolver resolver, long channelId)
	{
		return resolver.query(CONTENT_URI, null, "channel_id = ?", new String[] { Long.toString(channelId) }, SORT_ORDER);
	}

	/** Stores the item that the entry holds for its feed. */
	static void store(RssEntry entry)
	{
		ContentValues values = new ContentValues();
		values.put("channel_id", entry.feedId);
		values.put("title", entry.title);
		values.put("link", entry.link);
		values.put("description", entry.description);
		// A full-text feed shows its content:encoded when the item has no content of its own.
		values.put("content", entry.content.equals("") && entry.useFullText ? entry.encoded : entry.content);
		// Atom's updated date stands in for a missing published date.
		boolean onlyUpdated = entry.hasDate && entry.pubDate.equals(entry.now) && !entry.updatedDate.equals("");
		values.put("pubdate", onlyUpdated ? entry.updatedDate : entry.pubDate);
		values.put("thumbnail", entry.thumbnail);
		values.put("media_link", entry.mediaLink);
		entry.resolver.insert(CONTENT_URI, values);
	}

	@Override
	public boolean onCreate()
	{
		helper = new SQLiteOpenHelper(getContext(), "feeds.db", null, 1)
		{
			@Override
			public void onCreate(SQLiteDatabase db)
			{
				db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id INTEGER NOT NULL,"
						+ " title TEXT, link TEXT, description TEXT, content TEXT, pubdate TEXT, thumbnail TEXT,"
						+ " media_link TEXT, UNIQUE (channel_id, link) ON CONFLICT IGNORE)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
			{
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		long id = helper.getWritableDatabase().insert(TABLE, null, values);
		if (id == -1)
			return null;
		getContext().getContentResolver().notifyChange(CONTENT_URI, null);
		return ContentUris.withAppendedId(CONTENT_URI, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return 0;
	}

	@Override
	public String getType(Uri uri)
	{
		return "vnd.android.cursor.dir/vnd.com.mivorio.dev293330.app299669.item";
	}
}

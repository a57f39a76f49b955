package com.mivorio.dev293330.app299669;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Configures the feed parsers that RssService hands to the XML engine.
 */
final class FeedParserFactory
{
	/**
	 * Adds the parser to the list. Media elements are read only with mediaSupport, YouTube's
	 * media group only for a YouTube feed, and an item without a thumbnail takes one from its
	 * description when extractThumbnails is set.
	 */
	final void addParser(List list, FeedHandler parser, boolean mediaSupport, boolean youTubeFeed, boolean extractThumbnails)
	{
		parser.mediaSupport = mediaSupport;
		parser.youTubeFeed = youTubeFeed;
		parser.extractThumbnails = extractThumbnails;
		list.add(parser);
	}

	/**
	 * The part that every format's parser shares: its flags, an item that starts with reset() and
	 * is stored at its end, the item's media elements, and the elements whose text goes to a field.
	 */
	abstract static class FeedHandler extends com.a.a.a.b
	{
		boolean mediaSupport;
		boolean youTubeFeed;
		boolean extractThumbnails;

		/** The path of the format's item element; null for a parser that reads no items. */
		private final String itemPath;

		/** Element paths and the RssEntry fields that their text goes to (literals, as setField compares them with ==). */
		final Map<String, String> fields = new HashMap<String, String>();

		FeedHandler(String itemPath)
		{
			this.itemPath = itemPath;
		}

		@Override
		public void start(String path, XmlPullParser parser, Object target)
		{
			if (path.equals(itemPath))
				((RssEntry) target).reset();
			else if (path.startsWith(itemPath + "/"))
				startMedia(path, itemPath, parser, (RssEntry) target);
		}

		@Override
		public final void end(String path, String text, Object target)
		{
			RssEntry entry = (RssEntry) target;
			if (path.equals(itemPath))
				endItem(entry);
			else if (fields.containsKey(path))
				entry.setField(fields.get(path), text);
		}

		/** Reads media:content, media:thumbnail and the enclosure of an item at itemPath. */
		final void startMedia(String path, String itemPath, XmlPullParser parser, RssEntry entry)
		{
			String name = path.substring(itemPath.length());
			if (youTubeFeed && name.startsWith("/media:group/"))
			{
				name = name.substring("/media:group".length());
			}
			else if (!mediaSupport)
			{
				return;
			}
			String url = parser.getAttributeValue(null, "url");
			if (url == null)
			{
				return;
			}
			if (name.equals("/media:thumbnail"))
			{
				entry.setField("thumb", url);
			}
			else if (name.equals("/media:content") || name.equals("/enclosure"))
			{
				entry.setField("media_link", url);
			}
		}

		/** Stores the item that has just ended. */
		final void endItem(RssEntry entry)
		{
			if (extractThumbnails)
			{
				entry.extractThumbnail(entry.description);
			}
			FeedProvider.store(entry);
		}
	}
}

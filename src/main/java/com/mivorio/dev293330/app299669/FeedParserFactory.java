package com.mivorio.dev293330.app299669;

import java.util.List;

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
	 * The part that every format's parser shares: its flags, the media elements, and storing an
	 * item at its end.
	 */
	abstract static class FeedHandler extends com.a.a.a.b
	{
		boolean mediaSupport;
		boolean youTubeFeed;
		boolean extractThumbnails;

		/** Reads media:content, media:thumbnail and the enclosure of an item at itemPath. */
		final void startMedia(String path, String itemPath, org.xmlpull.v1.XmlPullParser parser, RssEntry entry)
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

package com.mivorio.dev293330.app299669;

import org.xmlpull.v1.XmlPullParser;

/**
 * RSS 2.0: the channel image and each item.
 */
final class RssParser extends FeedParserFactory.FeedHandler
{
	private static final String ITEM = "/rss/channel/item";

	RssParser(boolean media)
	{
		mediaSupport = media;
	}

	@Override
	public final void start(String path, XmlPullParser parser, Object target)
	{
		RssEntry entry = (RssEntry) target;
		if (path.equals(ITEM))
		{
			entry.reset();
		}
		else if (path.startsWith(ITEM + "/"))
		{
			startMedia(path, ITEM, parser, entry);
		}
	}

	@Override
	public final void end(String path, String text, Object target)
	{
		RssEntry entry = (RssEntry) target;
		if (path.equals("/rss/channel/image/url"))
		{
			entry.setField("channel_image", text);
		}
		else if (path.equals(ITEM))
		{
			endItem(entry);
		}
		else if (path.equals(ITEM + "/title"))
		{
			entry.setField("title", text);
		}
		else if (path.equals(ITEM + "/link"))
		{
			entry.setField("link", text);
		}
		else if (path.equals(ITEM + "/description"))
		{
			entry.setField("description", text);
		}
		else if (path.equals(ITEM + "/pubDate"))
		{
			entry.setField("pubdate", text);
		}
		else if (path.equals(ITEM + "/content:encoded"))
		{
			entry.setField("encoded", text);
		}
	}
}

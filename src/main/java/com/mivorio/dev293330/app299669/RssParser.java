/*
 * Maps RSS 2.0 element paths to stored field names: the channel image under the channel, and five
 * fields under each item.
 */
package com.mivorio.dev293330.app299669;

/**
 * RSS 2.0: the channel image and each item.
 */
final class RssParser extends FeedParserFactory.FeedHandler
{
	/**
	 * Every item field path begins with this prefix, which also goes to the base handler as its
	 * item path.
	 */
	private static final String ITEM = "/rss/channel/item";

	RssParser(boolean media)
	{
		super(ITEM);
		mediaSupport = media;
		fields.put("/rss/channel/image/url", "channel_image");
		fields.put(ITEM + "/title", "title");
		fields.put(ITEM + "/link", "link");
		fields.put(ITEM + "/description", "description");
		fields.put(ITEM + "/pubDate", "pubdate");
		fields.put(ITEM + "/content:encoded", "encoded");
	}
}

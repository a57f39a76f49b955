package com.mivorio.dev293330.app299669;

import org.xmlpull.v1.XmlPullParser;

/**
 * RSS 1.0 (RDF): each item, a sibling of the channel.
 */
final class RdfItemParser extends FeedParserFactory.FeedHandler
{
	private static final String ITEM = "/rdf:RDF/item";

	@Override
	public final void start(String path, XmlPullParser parser, Object target)
	{
		if (path.equals(ITEM))
		{
			((RssEntry) target).reset();
		}
	}

	@Override
	public final void end(String path, String text, Object target)
	{
		RssEntry entry = (RssEntry) target;
		if (path.equals(ITEM))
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
		else if (path.equals(ITEM + "/dc:date"))
		{
			entry.setField("pubdate", text);
		}
	}
}

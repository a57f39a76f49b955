package com.mivorio.dev293330.app299669;

import org.xmlpull.v1.XmlPullParser;

/**
 * Atom: xml:base on the feed and on each entry, and each entry.
 */
final class AtomParser extends FeedParserFactory.FeedHandler
{
	private static final String ENTRY = "/feed/entry";

	@Override
	public final void start(String path, XmlPullParser parser, Object target)
	{
		RssEntry entry = (RssEntry) target;
		String base = parser.getAttributeValue(null, "xml:base");
		if (path.equals("/feed"))
		{
			if (base != null)
				entry.setField("feed_xmlbase", base);
		}
		else if (path.equals(ENTRY))
		{
			entry.reset();
			if (base != null)
				entry.setField("xmlbase", base);
		}
		else if (path.equals(ENTRY + "/link"))
		{
			String rel = parser.getAttributeValue(null, "rel");
			String href = parser.getAttributeValue(null, "href");
			if (href != null && (rel == null || rel.equals("alternate")))
				entry.setField("link", href);
			else if (href != null && rel.equals("enclosure") && mediaSupport)
				entry.setField("media_link", href);
		}
		else if (path.startsWith(ENTRY + "/"))
		{
			startMedia(path, ENTRY, parser, entry);
		}
	}

	@Override
	public final void end(String path, String text, Object target)
	{
		RssEntry entry = (RssEntry) target;
		if (path.equals(ENTRY))
		{
			endItem(entry);
		}
		else if (path.equals(ENTRY + "/title"))
		{
			entry.setField("title", text);
		}
		else if (path.equals(ENTRY + "/summary"))
		{
			entry.setField("description", text);
		}
		else if (path.equals(ENTRY + "/content"))
		{
			entry.setField("content", text);
		}
		else if (path.equals(ENTRY + "/published"))
		{
			entry.setField("pubdate", text);
		}
		else if (path.equals(ENTRY + "/updated"))
		{
			entry.setField("updated", text);
		}
	}
}

/*
 * Parses Atom: an entry's title, summary, content, published and updated elements go to RssEntry
 * fields. On each element start it records the xml:base of the feed and of each entry, and picks
 * an entry's link by its rel attribute. All other starts go to the shared FeedHandler logic.
 */
package com.mivorio.dev293330.app299669;

import org.xmlpull.v1.XmlPullParser;

/**
 * Atom: xml:base on the feed and on each entry, and each entry.
 */
final class AtomParser extends FeedParserFactory.FeedHandler
{
	private static final String ENTRY = "/feed/entry";

	AtomParser()
	{
		super(ENTRY);
		fields.put(ENTRY + "/title", "title");
		fields.put(ENTRY + "/summary", "description");
		fields.put(ENTRY + "/content", "content");
		fields.put(ENTRY + "/published", "pubdate");
		fields.put(ENTRY + "/updated", "updated");
	}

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
		else if (path.equals(ENTRY + "/link"))
		{
			String rel = parser.getAttributeValue(null, "rel");
			String href = parser.getAttributeValue(null, "href");
			// A link with no rel, or with rel alternate, becomes the item's link; an enclosure
			// link becomes media_link only when mediaSupport is set.
			if (href != null && (rel == null || rel.equals("alternate")))
				entry.setField("link", href);
			else if (href != null && rel.equals("enclosure") && mediaSupport)
				entry.setField("media_link", href);
		}
		else
		{
			// The super call comes first because at the entry element it calls reset() on the
			// entry; xmlbase is set only after that.
			super.start(path, parser, target);
			if (path.equals(ENTRY) && base != null)
				entry.setField("xmlbase", base);
		}
	}
}

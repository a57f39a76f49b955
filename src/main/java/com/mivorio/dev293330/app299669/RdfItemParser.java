package com.mivorio.dev293330.app299669;

/**
 * RSS 1.0 (RDF): each item, a sibling of the channel.
 */
final class RdfItemParser extends FeedParserFactory.FeedHandler
{
	private static final String ITEM = "/rdf:RDF/item";

	RdfItemParser()
	{
		super(ITEM);
		fields.put(ITEM + "/title", "title");
		fields.put(ITEM + "/link", "link");
		fields.put(ITEM + "/description", "description");
		fields.put(ITEM + "/dc:date", "pubdate");
	}
}

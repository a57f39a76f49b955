package com.mivorio.dev293330.app299669;

import org.xmlpull.v1.XmlPullParser;

/**
 * RSS 1.0 (RDF): the channel, whose image it reads.
 */
final class RdfParser extends FeedParserFactory.FeedHandler
{
	RdfParser()
	{
		// Its items are RdfItemParser's.
		super(null);
	}

	@Override
	public final void start(String path, XmlPullParser parser, Object target)
	{
		String image = parser.getAttributeValue(null, "rdf:resource");
		if (path.equals("/rdf:RDF/channel/image") && image != null)
		{
			((RssEntry) target).setField("channel_image", image);
		}
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44723, launcher row 27.
 */
public final class Rss44723 extends RssFeedActivity
{
	public Rss44723()
	{
		super(44723L, 27, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssSelectTrigger(this);
	}
}

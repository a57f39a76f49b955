package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44720, launcher row 24.
 */
public final class Rss44720 extends RssFeedActivity
{
	public Rss44720()
	{
		super(44720L, 24, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssScrollTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44648, launcher row 0.
 */
public final class Rss44648 extends RssFeedActivity
{
	public Rss44648()
	{
		super(44648L, 0, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssAutoRefreshTrigger(this);
	}
}

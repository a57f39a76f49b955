package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44726, launcher row 30.
 */
public final class Rss44726 extends RssFeedActivity
{
	public Rss44726()
	{
		super(44726L, 30, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssAddTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44728, launcher row 32.
 */
public final class Rss44728 extends RssFeedActivity
{
	public Rss44728()
	{
		super(44728L, 32, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssEditTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44715, launcher row 19.
 */
public final class Rss44715 extends RssFeedActivity
{
	public Rss44715()
	{
		super(44715L, 19, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssShareTrigger(this);
	}
}

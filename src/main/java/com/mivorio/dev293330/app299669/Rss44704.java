package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44704, launcher row 8.
 */
public final class Rss44704 extends RssFeedActivity
{
	public Rss44704()
	{
		super(44704L, 8, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssStartTrigger(this);
	}
}

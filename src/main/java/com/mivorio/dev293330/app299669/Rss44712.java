package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44712, launcher row 16.
 */
public final class Rss44712 extends RssFeedActivity
{
	public Rss44712()
	{
		super(44712L, 16, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssDisplayTrigger(this);
	}
}

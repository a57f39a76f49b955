package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44713, launcher row 17.
 */
public final class Rss44713 extends RssFeedActivity
{
	public Rss44713()
	{
		super(44713L, 17, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssHideTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44727, launcher row 31.
 */
public final class Rss44727 extends RssFeedActivity
{
	public Rss44727()
	{
		super(44727L, 31, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssRemoveTrigger(this);
	}
}

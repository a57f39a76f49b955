package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44732, launcher row 36.
 */
public final class Rss44732 extends RssFeedActivity
{
	public Rss44732()
	{
		super(44732L, 36, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssResumeTrigger(this);
	}
}

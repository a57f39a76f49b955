package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44710, launcher row 14.
 */
public final class Rss44710 extends RssFeedActivity
{
	public Rss44710()
	{
		super(44710L, 14, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssCacheTrigger(this);
	}
}

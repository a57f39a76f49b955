package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44722, launcher row 26.
 */
public final class Rss44722 extends RssFeedActivity
{
	public Rss44722()
	{
		super(44722L, 26, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssClearTrigger(this);
	}
}

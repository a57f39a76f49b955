package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44702, launcher row 6.
 */
public final class Rss44702 extends RssFeedActivity
{
	public Rss44702()
	{
		super(44702L, 6, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssFetchTrigger(this);
	}
}

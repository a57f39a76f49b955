package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44706, launcher row 10.
 */
public final class Rss44706 extends RssFeedActivity
{
	public Rss44706()
	{
		super(44706L, 10, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssRetryTrigger(this);
	}
}

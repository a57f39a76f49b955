package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44705, launcher row 9.
 */
public final class Rss44705 extends RssFeedActivity
{
	public Rss44705()
	{
		super(44705L, 9, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssStopTrigger(this);
	}
}

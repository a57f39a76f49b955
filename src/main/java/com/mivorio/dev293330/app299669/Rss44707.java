package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44707, launcher row 11.
 */
public final class Rss44707 extends RssFeedActivity
{
	public Rss44707()
	{
		super(44707L, 11, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssDownloadTrigger(this);
	}
}

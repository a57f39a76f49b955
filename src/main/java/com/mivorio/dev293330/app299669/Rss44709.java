package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44709, launcher row 13.
 */
public final class Rss44709 extends RssFeedActivity
{
	public Rss44709()
	{
		super(44709L, 13, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssNotifyTrigger(this);
	}
}

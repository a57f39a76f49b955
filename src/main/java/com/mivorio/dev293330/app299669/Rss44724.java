package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44724, launcher row 28.
 */
public final class Rss44724 extends RssFeedActivity
{
	public Rss44724()
	{
		super(44724L, 28, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssOpenTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44703, launcher row 7.
 */
public final class Rss44703 extends RssFeedActivity
{
	public Rss44703()
	{
		super(44703L, 7, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssCheckTrigger(this);
	}
}

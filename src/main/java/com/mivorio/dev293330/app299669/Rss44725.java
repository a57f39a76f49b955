package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44725, launcher row 29.
 */
public final class Rss44725 extends RssFeedActivity
{
	public Rss44725()
	{
		super(44725L, 29, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssCloseTrigger(this);
	}
}

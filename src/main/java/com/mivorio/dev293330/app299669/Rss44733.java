package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44733, launcher row 37.
 */
public final class Rss44733 extends RssFeedActivity
{
	public Rss44733()
	{
		super(44733L, 37, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssSkipTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44730, launcher row 34.
 */
public final class Rss44730 extends RssFeedActivity
{
	public Rss44730()
	{
		super(44730L, 34, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssPlayTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44717, launcher row 21.
 */
public final class Rss44717 extends RssFeedActivity
{
	public Rss44717()
	{
		super(44717L, 21, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssFilterTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44718, launcher row 22.
 */
public final class Rss44718 extends RssFeedActivity
{
	public Rss44718()
	{
		super(44718L, 22, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssExpandTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44729, launcher row 33.
 */
public final class Rss44729 extends RssFeedActivity
{
	public Rss44729()
	{
		super(44729L, 33, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssViewTrigger(this);
	}
}

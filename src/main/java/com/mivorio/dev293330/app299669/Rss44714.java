package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44714, launcher row 18.
 */
public final class Rss44714 extends RssFeedActivity
{
	public Rss44714()
	{
		super(44714L, 18, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssMarkReadTrigger(this);
	}
}

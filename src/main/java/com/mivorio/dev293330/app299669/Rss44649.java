package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44649, launcher row 1.
 */
public final class Rss44649 extends RssFeedActivity
{
	public Rss44649()
	{
		super(44649L, 1, ContentAction.SHOW_RSS_CONTENT, MEDIA_SUPPORT);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssSyncTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44708, launcher row 12.
 */
public final class Rss44708 extends RssFeedActivity
{
	public Rss44708()
	{
		super(44708L, 12, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssParseTrigger(this);
	}
}

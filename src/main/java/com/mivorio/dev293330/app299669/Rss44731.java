package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44731, launcher row 35.
 */
public final class Rss44731 extends RssFeedActivity
{
	public Rss44731()
	{
		super(44731L, 35, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssPauseTrigger(this);
	}
}

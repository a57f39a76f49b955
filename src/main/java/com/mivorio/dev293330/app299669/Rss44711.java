package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44711, launcher row 15.
 */
public final class Rss44711 extends RssFeedActivity
{
	public Rss44711()
	{
		super(44711L, 15, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssSaveTrigger(this);
	}
}

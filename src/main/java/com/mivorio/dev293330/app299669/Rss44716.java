package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44716, launcher row 20.
 */
public final class Rss44716 extends RssFeedActivity
{
	public Rss44716()
	{
		super(44716L, 20, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssSortTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44650, launcher row 2.
 */
public final class Rss44650 extends RssFeedActivity
{
	public Rss44650()
	{
		super(44650L, 2, ContentAction.OPEN_LINK_IN_BROWSER, YOU_TUBE_FEED);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssUpdateTrigger(this);
	}
}

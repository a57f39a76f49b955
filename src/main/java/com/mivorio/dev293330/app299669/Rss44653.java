package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44653, launcher row 5.
 */
public final class Rss44653 extends RssFeedActivity
{
	public Rss44653()
	{
		super(44653L, 5, ContentAction.OPEN_LINK_IN_BROWSER, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssReloadTrigger(this);
	}
}

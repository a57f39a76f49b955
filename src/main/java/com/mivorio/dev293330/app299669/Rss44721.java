package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44721, launcher row 25.
 */
public final class Rss44721 extends RssFeedActivity
{
	public Rss44721()
	{
		super(44721L, 25, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssRefreshUiTrigger(this);
	}
}

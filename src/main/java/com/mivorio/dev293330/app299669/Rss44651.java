package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44651, launcher row 3.
 */
public final class Rss44651 extends RssFeedActivity
{
	public Rss44651()
	{
		super(44651L, 3, ContentAction.SHOW_RSS_CONTENT, FLICKR_ACTIVITY);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssLoadTrigger(this);
	}
}

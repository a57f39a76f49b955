package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44719, launcher row 23.
 */
public final class Rss44719 extends RssFeedActivity
{
	public Rss44719()
	{
		super(44719L, 23, ContentAction.SHOW_RSS_CONTENT, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssCollapseTrigger(this);
	}
}

package com.mivorio.dev293330.app299669;

/**
 * The feed screen of channel 44652, launcher row 4.
 */
public final class Rss44652 extends RssFeedActivity
{
	public Rss44652()
	{
		super(44652L, 4, ContentAction.OPEN_LINK_IN_APP, 0);
	}

	@Override
	final CompletionListener createRefreshListener()
	{
		return new RssPollTrigger(this);
	}
}

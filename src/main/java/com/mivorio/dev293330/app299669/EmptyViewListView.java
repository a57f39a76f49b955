/*
 * A ListView that hands setEmptyView calls to its owning PullToRefreshListView rather than keeping
 * the empty view itself. The list receives its empty view only through onViewReady, which calls
 * the ListView implementation directly.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class EmptyViewListView
		extends ListView
		implements ViewReadyListener
{
	final PullToRefreshListView owner;

	public EmptyViewListView(PullToRefreshListView owner, Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.owner = owner;
	}
	
	@Override
	public final void onViewReady(View view)
	{
		super.setEmptyView(view);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo()
	{
		// View declares this method protected, so this override exposes the menu info publicly.
		return super.getContextMenuInfo();
	}
	
	@Override
	public final void setEmptyView(View emptyView)
	{
		// Redirects to the owner; calling super here would attach the view to this list directly.
		this.owner.setEmptyView(emptyView);
	}
}

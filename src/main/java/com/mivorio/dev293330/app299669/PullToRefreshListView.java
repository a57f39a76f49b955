/*
 * Builds a pull-to-refresh list on top of the base class, which builds the layout and handles the
 * pull. This class supplies an EmptyViewListView with the list id and wraps it in a FrameLayout. A
 * pull may start only when the list shows its top, and setEmptyView moves the given view into that
 * frame over the list.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A pull-to-refresh list. Its empty view is placed over the list, which then shows it when empty.
 */
public final class PullToRefreshListView extends PullToRefreshBase<ListView>
{
	private FrameLayout frame;

	public PullToRefreshListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected final ListView createRefreshableView(Context context, AttributeSet attrs)
	{
		ListView list = new EmptyViewListView(this, context, null);
		list.setId(android.R.id.list);
		return list;
	}

	@Override
	protected final View wrapRefreshableView(ListView view)
	{
		// This runs from the base class constructor; frame has no initialiser, so the value set
		// here is kept.
		frame = new FrameLayout(getContext());
		frame.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return frame;
	}

	@Override
	protected final boolean isReadyForPull()
	{
		ListView list = getRefreshableView();
		// An empty list is always ready; otherwise the first visible row must be position 0 with
		// its top at or below the top padding.
		return list.getChildCount() == 0
				|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
	}

	/** Places the empty view over the list, and hands it to the list. */
	public final void setEmptyView(View emptyView)
	{
		// A view can have only one parent, and addView throws IllegalStateException otherwise, so
		// it leaves its current parent first.
		ViewParent parent = emptyView.getParent();
		if (parent instanceof ViewGroup)
			((ViewGroup) parent).removeView(emptyView);
		frame.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		((EmptyViewListView) getRefreshableView()).onViewReady(emptyView);
	}
}

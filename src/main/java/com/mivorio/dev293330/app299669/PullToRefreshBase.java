package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A view that a downward pull at its top refreshes: the header follows the finger, and a release
 * past the header's height keeps it open, shows it refreshing and tells the CompletionListener.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout
{
	/** The finger moves this many times as far as the header. */
	private static final float FRICTION = 2.0F;

	private static final int PULL_TO_REFRESH = 0;
	private static final int RELEASE_TO_REFRESH = 1;
	private static final int REFRESHING = 2;

	protected final T refreshableView;

	private final PullToRefreshHeader header;

	private final Handler handler = new Handler();

	private final int touchSlop;

	private int headerHeight;

	private int state = PULL_TO_REFRESH;

	private boolean dragging;

	private float initialY;

	private CompletionListener onRefreshListener;

	private HeaderScroller scroller;

	public PullToRefreshBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = new PullToRefreshHeader(context, 1, context.getString(R.string.pull_to_refresh_release_label),
				context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
		addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = header.getMeasuredHeight();
		setPadding(0, -headerHeight, 0, 0);
		header.showPulling();
		refreshableView = createRefreshableView(context, attrs);
		addView(wrapRefreshableView(refreshableView), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** The view placed below the header; the refreshable view itself unless a subclass wraps it. */
	protected View wrapRefreshableView(T view)
	{
		return view;
	}

	/** Whether the refreshable view shows its top, so that a pull starts a refresh. */
	protected abstract boolean isReadyForPull();

	public final T getRefreshableView()
	{
		return refreshableView;
	}

	public final void setOnRefreshListener(CompletionListener listener)
	{
		onRefreshListener = listener;
	}

	public final boolean isRefreshing()
	{
		return state == REFRESHING;
	}

	/** Shows the header refreshing and keeps it open. */
	public final void setRefreshing()
	{
		state = REFRESHING;
		header.showRefreshing();
		smoothScrollTo(-headerHeight);
	}

	/** Ends a refresh: resets the header and scrolls it away. */
	public final void onRefreshComplete()
	{
		if (state != PULL_TO_REFRESH)
		{
			state = PULL_TO_REFRESH;
			header.showPulling();
			smoothScrollTo(0);
		}
	}

	/** Called by HeaderScroller: shows the header pulled down by -offset pixels. */
	final void setHeaderScroll(int offset)
	{
		scrollTo(0, offset);
	}

	private void smoothScrollTo(int offset)
	{
		if (scroller != null)
			scroller.stop();
		if (getScrollY() != offset)
		{
			scroller = new HeaderScroller(this, handler, getScrollY(), offset);
			handler.post(scroller);
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (state == REFRESHING)
			return false;
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				initialY = event.getY();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && event.getY() - initialY > touchSlop && isReadyForPull())
					dragging = true;
				break;
			default:
				dragging = false;
				break;
		}
		return dragging;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		if (state == REFRESHING)
			return false;
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				initialY = event.getY();
				return isReadyForPull();
			case MotionEvent.ACTION_MOVE:
			{
				int offset = Math.round(Math.min(initialY - event.getY(), 0) / FRICTION);
				setHeaderScroll(offset);
				if (state == PULL_TO_REFRESH && -offset > headerHeight)
				{
					state = RELEASE_TO_REFRESH;
					header.showReleasing();
				}
				else if (state == RELEASE_TO_REFRESH && -offset <= headerHeight)
				{
					state = PULL_TO_REFRESH;
					header.showReset();
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				if (state == RELEASE_TO_REFRESH)
				{
					setRefreshing();
					if (onRefreshListener != null)
						onRefreshListener.onComplete();
				}
				else
				{
					smoothScrollTo(0);
				}
				return true;
			default:
				return false;
		}
	}
}

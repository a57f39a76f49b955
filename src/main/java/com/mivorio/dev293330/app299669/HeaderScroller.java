/*
 * Animates the pull-to-refresh header from a start offset to an end offset over 190 ms with
 * accelerate-decelerate easing. It reposts itself to the handler about every 16 ms. The first run
 * only records the start time. Later runs compute the offset and push it to setHeaderScroll, until
 * stop is called or the end offset is reached.
 */
package com.mivorio.dev293330.app299669;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScroller
		implements Runnable
{
	final PullToRefreshBase pullToRefresh;
	
	private final Handler handler;

	private final int startOffset;

	private final int endOffset;

	private final Interpolator interpolator;

	private boolean running;

	private long startTime;

	private int currentOffset;

	public HeaderScroller(PullToRefreshBase pullToRefresh, Handler handler, int startOffset, int endOffset)
	{
		this.pullToRefresh = pullToRefresh;
		this.running = true;
		// -1 marks a scroll that has not started, so the first run only records the time.
		this.startTime = -1L;
		this.currentOffset = -1;
		this.handler = handler;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.interpolator = new AccelerateDecelerateInterpolator();
	}

	public final void stop()
	{
		this.running = false;
		// Removing callbacks also cancels a frame already queued, which clearing the flag alone
		// would still let run once.
		this.handler.removeCallbacks(this);
	}

	@Override
	public final void run()
	{
		if (this.startTime == -1L)
			this.startTime = System.currentTimeMillis();
		else
		{
			// Maps elapsed time onto 0 to 1000 over 190 ms; for example, 95 ms gives 500, and
			// anything past 190 ms stays at 1000.
			long t = Math.max(Math.min(1000L * (System.currentTimeMillis() - this.startTime) / 190L, 1000L), 0L);
			// With start 100, end 0 and fraction 0.5, the interpolator returns 0.5, so scrolled is
			// 50 and the offset becomes 50.
			int scrolled = Math.round(this.interpolator.getInterpolation((float)t / 1000.0F) * (this.startOffset - this.endOffset));
			this.currentOffset = (this.startOffset - scrolled);
			this.pullToRefresh.setHeaderScroll(this.currentOffset);
		}
	
		// At fraction 1 the interpolator returns 1, so the offset equals the end and the loop
		// stops.
		if (this.running && this.endOffset != this.currentOffset)
			this.handler.postDelayed(this, 16L);
	}
}

/*
 * A ViewPager that asks an ExtendedWebView child whether it can scroll horizontally, so swipes
 * scroll the web content before paging. Other views use ViewPager's default check.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WebViewPager extends ViewPager {
	
	public WebViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ExtendedWebView) {
			final ExtendedWebView wv = (ExtendedWebView) v;
			// dx is negated before the query; for example, a dx of 20 asks
			// canScrollHorizontal(-20).
			return wv.canScrollHorizontal(-dx);
		} else {
			return super.canScroll(v, checkV, dx, x, y);
		}
	}
}

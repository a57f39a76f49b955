package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that tells WebViewPager whether it can still scroll sideways.
 */
public class ExtendedWebView extends WebView
{
	public ExtendedWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Whether the page can scroll further in the direction of dx (negative: left). */
	public final boolean canScrollHorizontal(int dx)
	{
		return canScrollHorizontally(dx);
	}
}

/*
 * A native ad that never appears. createView returns null, and availability, show and bind all
 * return false with a zero layout id.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullNativeAd
		extends AnimatedBanner
{

	@Override
	public final View createView(LayoutInflater inflater)
	{
		return null;
	}

	@Override
	protected final boolean isAvailable()
	{
		return false;
	}

	@Override
	public final boolean show(Activity parent, ViewGroup container, AdListener position)
	{
		return false;
	}

	@Override
	protected final boolean bindView(View view)
	{
		return false;
	}

	@Override
	protected final int getLayoutId()
	{
		return 0;
	}

}

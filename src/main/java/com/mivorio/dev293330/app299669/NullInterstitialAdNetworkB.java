/*
 * An interstitial that is never ready and never loads, so showIfDue returns false.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;

public final class NullInterstitialAdNetworkB
		extends InterstitialAdBase
{
	@Override
	protected final boolean isReady()
	{
		return false;
	}

	@Override
	protected final boolean loadAd(Activity context)
	{
		return false;
	}

	@Override
	protected final void showAd()
	{
	}
}

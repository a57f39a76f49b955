package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Loads the ad service's interstitial when one is due; InterstitialListener shows it once loaded.
 */
public final class InterstitialController
		extends InterstitialAdBase
{
	com.google.android.gms.ads.e interstitialAd;

	private boolean loading;

	@Override
	protected final boolean isReady()
	{
		return enabled && !loading;
	}

	@Override
	protected final boolean loadAd(Activity context)
	{
		loading = true;
		interstitialAd = new com.google.android.gms.ads.e(context);
		interstitialAd.setAdListener(new InterstitialListener(this));
		interstitialAd.loadAd();
		return true;
	}

	@Override
	protected final void showAd()
	{
		if (interstitialAd != null && interstitialAd.a())
		{
			try
			{
				interstitialAd.a("show");
				interstitialAd.d.f();
			}
			catch (RemoteException e)
			{
				com.google.android.gms.internal.eo.a("Failed to show interstitial.", e);
			}
		}
	}

	/** A load has ended, loaded or not. */
	final void onLoadFinished()
	{
		loading = false;
	}
}

/*
 * Base for interstitial ads, limiting loads to once per ten-minute window. For a non-null activity
 * whose ad reports ready, showIfDue reads the stored next time from private preferences. If that
 * time has passed, it calls loadAd, stores a new time ten minutes ahead and stores a random
 * event-count threshold.
 */
package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialAdBase
{
	boolean enabled = true;
	
	protected abstract boolean isReady();
	
	protected abstract boolean loadAd(Activity context);
	
	protected abstract void showAd();
	
	public final boolean showIfDue(Activity context)
	{
		boolean result = false;
		if (context != null && isReady())
		{
			boolean due = System.currentTimeMillis() > context
					.getSharedPreferences("com.mivorio.dev293330.app299669.interstitial", Context.MODE_PRIVATE)
					.getLong("interstitialAdExpiration", -1L);
			if (due)
			{
				loadAd(context);
				
				// Reset ad delay
				SharedPreferences prefs = context
						.getSharedPreferences("com.mivorio.dev293330.app299669.interstitial", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong("interstitialAdExpiration", System
						.currentTimeMillis() + 10L * 60L * 1000L);
				editor.commit();
				
				// nextInt(3) yields 0 to 2, so the stored threshold is 2, 3 or 4.
				int adEventCountThreshold = new Random().nextInt(3) + 2;
				prefs = context.getSharedPreferences("com.mivorio.dev293330.app299669.interstitial", Context.MODE_PRIVATE);
				editor = prefs.edit();
				editor.putInt("interstitialAdEventCount", adEventCountThreshold);
				editor.commit();

				// True once the delay is reset, whatever loadAd returned.
				result = true;
			}
		}
		return result;
	}
}

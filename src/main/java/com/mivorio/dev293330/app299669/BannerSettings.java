package com.mivorio.dev293330.app299669;

import android.app.Activity;

/**
 * Banner settings, read from resources.
 */
final class BannerSettings
{
	/** Whether a shown banner slides away by itself. */
	static boolean isAutoHideEnabled(Activity activity)
	{
		return activity.getResources().getBoolean(R.bool.banner_auto_hide);
	}
}

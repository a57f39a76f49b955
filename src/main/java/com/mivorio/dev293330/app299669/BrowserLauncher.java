package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser.
 */
final class BrowserLauncher
{
	/** Throws ActivityNotFoundException when no activity handles the link. */
	static void open(Context context, String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

/*
 * Keeps the fragment's loading flag and callbacks in step with page loads. It also decides where
 * each clicked URL goes. Dial, mail, map and store links are handed to other apps. Other links
 * open through BrowserLauncher when the hit type is known and the URL is not an asset. In every
 * other case, including a failed hand-off, the URL loads in this WebView.
 */
package com.mivorio.dev293330.app299669;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class RssWebViewClient
		extends WebViewClient
{
	final RSSContentFragment fragment;

	RssWebViewClient(RSSContentFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url)
	{
		// The flag changes before the callback, so onLoadingFinished sees loading as false.
		this.fragment.loading = false;
		this.fragment.onLoadingFinished();
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		this.fragment.loading = true;
		// Likewise, onLoadingStarted sees loading already true.
		this.fragment.onLoadingStarted();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Start activity to handle other url schemes such as phone numbers
		if (url.startsWith("tel:"))	// phone call
		{
			try 
			{
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				this.fragment.startActivity(intent);
			} 
			catch (Exception e) 
			{
				// If no app can take the intent, or it fails in any way, the page loads the URL
				// itself.
				view.loadUrl(url);
			}
		}
		else if (url.startsWith("mailto:"))	// e-mail
		{
			try 
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				this.fragment.startActivity(intent);
			} 
			catch (Exception e) 
			{
				view.loadUrl(url);
			}
		}
		else if (url.startsWith("geo:"))	// geo location maps
		{
			try 
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				this.fragment.startActivity(intent);
			} 
			catch (Exception e) 
			{
				view.loadUrl(url);
			}
		}
		else if (url.startsWith("market://"))	// app store link
		{
			try 
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				this.fragment.startActivity(intent);
			} 
			catch (Exception e) 
			{
				view.loadUrl(url);
			}
		}
		else		// internal and external links
		{
			WebView.HitTestResult hitTestResult = view.getHitTestResult();
			// Only a known hit type sends non-asset links out, and all others load in place.
			boolean knownHitType = (hitTestResult != null) && (hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE);
			if (knownHitType)
			{
				try 
				{
					if (!URLUtil.isAssetUrl(url))
					{
						try 
						{
							// An ActivityNotFoundException falls back to loading here; any other
							// exception reaches the outer catch, which also loads here.
							BrowserLauncher.open(view.getContext(), url);
						} 
						catch (ActivityNotFoundException e) 
						{
							view.loadUrl(url);
						}
					}
					else
					{
						view.loadUrl(url);
					}
				} 
				catch (Exception e) 
				{
					view.loadUrl(url);
				}
			} 
			else
			{
				view.loadUrl(url);
			}
		}
	
		// Always true, so the WebView never loads by itself; every branch above has already loaded
		// the URL or handed it to another app.
		return true;
	}
}

/*
 * Shows one pager page. newInstance packs the title, link, content, date and the content action's
 * ordinal into arguments, and onCreateView builds the page from them. With OPEN_LINK_IN_APP the
 * header is hidden and the web view loads the link. Otherwise it loads an HTML page made from the
 * escaped title and date and the content as given, with the link as base URL.
 */
package com.mivorio.dev293330.app299669;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the item pager: the item's title and date over its content, or its link loaded in
 * the page.
 */
public final class RSSContentFragment extends Fragment
{
	/**
	 * Whether the page is loading; showLoading reads it, and neither callback in this class
	 * changes it.
	 */
	boolean loading;

	private View progress;

	/**
	 * The values go into arguments, which the framework keeps when it recreates the fragment
	 * through its no-argument constructor.
	 */
	static RSSContentFragment newInstance(String title, String link, String content, String date, ContentAction contentOptions)
	{
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("link", link);
		args.putString("content", content);
		args.putString("date", date);
		args.putInt("contentOptions", contentOptions.ordinal());
		RSSContentFragment fragment = new RSSContentFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		View page = inflater.inflate(R.layout.content_page, container, false);
		// Kept for showLoading; it stays null until this method has run.
		progress = page.findViewById(R.id.content_progress);
		((TextView) page.findViewById(R.id.content_title)).setText(args.getString("title"));
		((TextView) page.findViewById(R.id.content_date)).setText(args.getString("date"));
		ExtendedWebView web = (ExtendedWebView) page.findViewById(R.id.content_web);
		web.setWebViewClient(new RssWebViewClient(this));
		String link = args.getString("link");
		if (ContentAction.values()[args.getInt("contentOptions")] == ContentAction.OPEN_LINK_IN_APP)
		{
			page.findViewById(R.id.content_header).setVisibility(View.GONE);
			web.loadUrl(link);
		}
		else
		{
			// The title and date are escaped, while the content is inserted as HTML as it stands.
			String html = "<h3>" + TextUtils.htmlEncode(args.getString("title")) + "</h3><p><i>"
					+ TextUtils.htmlEncode(args.getString("date")) + "</i></p>" + args.getString("content");
			// The link as base URL lets relative addresses in the content resolve against the
			// item's page.
			web.loadDataWithBaseURL(link, html, "text/html", "utf-8", null);
		}
		return page;
	}

	final void onLoadingStarted()
	{
		showLoading();
	}

	final void onLoadingFinished()
	{
		showLoading();
	}

	/** The progress indicator shows while loading is set. */
	private void showLoading()
	{
		// Before onCreateView, progress is null, so a call then does nothing.
		if (progress != null)
			progress.setVisibility(loading ? View.VISIBLE : View.GONE);
	}
}

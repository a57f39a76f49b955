/*
 * Reuses the dashboard adapter's rows and gives each non-null row the light list selector as its
 * background.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SelectorListAdapter
		extends DashboardAdapter
{
	public SelectorListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View view = super.getView(position, convertView, parent);
		
		// A null row from the parent is returned as it is.
		if (view != null)
		{
			int backgroundSelector = R.drawable.dash_list_selector_holo_light;
			view.setBackgroundResource(backgroundSelector);
		}

		return view;
	}
}

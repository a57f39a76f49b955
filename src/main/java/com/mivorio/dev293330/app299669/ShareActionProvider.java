package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share action: a sub-menu of the share targets, ranked by their use.
 */
final class ShareActionProvider extends ActionProvider
{
	/** Its context. */
	final Context context;

	/** The history file of its ShareTargetModel. */
	final String historyFileName = "share_history.txt";

	/** When set and available, a chosen target is not started. */
	AvailabilityCondition availabilityCondition;

	ShareActionProvider(Context context)
	{
		super(context);
		this.context = context;
		ShareTargetModel.get(context, historyFileName).listener = new ShareVisibilityDelegate(this);
	}

	/** Sets the intent that the targets are offered. */
	final void setShareIntent(Intent intent)
	{
		ShareTargetModel.get(context, historyFileName).setIntent(intent);
	}

	@Override
	public View onCreateActionView()
	{
		return null;
	}

	@Override
	public boolean hasSubMenu()
	{
		return true;
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu)
	{
		subMenu.clear();
		ShareTargetModel model = ShareTargetModel.get(context, historyFileName);
		PackageManager packageManager = context.getPackageManager();
		for (int i = 0; i < model.getActivityCount(); i++)
		{
			ResolveInfo target = model.getActivity(i);
			subMenu.add(0, i, i, target.loadLabel(packageManager)).setIcon(target.loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareItemClickListener(this));
		}
	}
}

/*
 * Opens the launcher list, whose rows come from SelectorListAdapter. A tap starts the activity
 * whose class name sits at the same index in activity_classes, prefixed with the application's
 * package name. The options menu is handled by NavigationHelper, and dialog id 0 builds the about
 * dialog. The adapter reloads its icons on a configuration change and releases its resources on
 * destroy.
 */
package com.mivorio.dev293330.app299669;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: one row per screen, each opening the class that activity_classes names for it.
 */
public final class DashboardActivity extends SherlockListActivity
{
	private SelectorListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NavigationHelper.setActionBarTitle(getSupportActionBar(), getString(R.string.app_name));
		adapter = new SelectorListAdapter(this);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id)
	{
		// Row positions must line up with activity_classes; a position past the array's end throws
		// ArrayIndexOutOfBoundsException.
		String name = getResources().getStringArray(R.array.activity_classes)[position];
		startActivity(new Intent().setClassName(this, getPackageName() + "." + name));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.about, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// NavigationHelper gets the item first; the default handling runs only when it returns
		// false.
		return NavigationHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		return id == 0 ? AboutDialog.createAboutDialog(this) : super.onCreateDialog(id);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// The activity keeps this adapter through the change, so its icons are reloaded for the
		// new configuration.
		adapter.refreshIcons(this);
	}

	@Override
	protected void onDestroy()
	{
		adapter.recycleResources();
		super.onDestroy();
	}
}

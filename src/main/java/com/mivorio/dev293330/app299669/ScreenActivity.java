package com.mivorio.dev293330.app299669;

import android.app.Dialog;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * A screen below the launcher: its action bar shows a title with Home/Up, and its menu the about
 * item, both handled by NavigationHelper.
 */
public abstract class ScreenActivity extends SherlockFragmentActivity
{
	final void showTitle(String title)
	{
		NavigationHelper.setActionBarTitle(getSupportActionBar(), title);
		NavigationHelper.configureHomeUp(getSupportActionBar(), true);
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
		return NavigationHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		return id == 0 ? AboutDialog.createAboutDialog(this) : super.onCreateDialog(id);
	}
}

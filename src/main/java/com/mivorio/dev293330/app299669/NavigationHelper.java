package com.mivorio.dev293330.app299669;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

final class NavigationHelper {


	/**
	 * Returns null if no launcher name is set, the class is not found or not an Activity, or the
	 * caller already is that activity.
	 */
	private static Intent createLaunchIntent(Context context)
	{
	    
	    Intent launchIntent = null;
	    
	    // get the class name for the equivalent of Launch on Main Activity
        String packageName = context.getPackageName();
        String currentActivityFQCName = context.getClass().getName();
        // The name is relative to the package; an empty string means there is no home target.
        String launchActivityCName = context.getResources().getString(R.string.activity_launcher_name);

        // test if the identifier is present
        if (!launchActivityCName.equals("")) {
            // get the fully qualified class name
            String launchActivityFQCName = new StringBuilder().append(packageName).append(".").append(launchActivityCName).toString();

            try {
                // A missing class is logged and the method returns null.
                Class<?> launch = Class.forName(launchActivityFQCName);

                // activity equivalent to main launch activity exists and we're not currently on that activity
                if (Activity.class.isAssignableFrom(launch) && !currentActivityFQCName.equals(launch.getName())) {
                    // CLEAR_TOP returns to an existing launcher instance instead of stacking a new
                    // one.
                    launchIntent = new Intent(context, launch);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        
        return launchIntent;

	}
	

	/**
	 * Get a pretty title from string-array resource
	 * 
	 * @return pretty title
	 */
	static String getActivityTitle(Context context, int index) {
		String[] titles = context.getResources().getStringArray(R.array.activity_titles);
		// An out-of-range index or null array gives an empty string instead of throwing.
		return (titles != null && index >= 0 && index < titles.length) ? titles[index] : "";
	}

	/**
	 * Set the action bar title
	 */
	static void setActionBarTitle(ActionBar actionBar, String title) {

		if (actionBar != null) {
			actionBar.setTitle(title);
		}
	}

    //Use for configuring Home/Up navigation.
    static void configureHomeUp(ActionBar actionBar, boolean displayTitle) {
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);    
            actionBar.setDisplayHomeAsUpEnabled(true);                
            actionBar.setDisplayShowTitleEnabled(displayTitle);       
        }
    }

    /**
     * Handles the about and Home/Up action bar items.
     *
     * @return true if the item was consumed
     */
	static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
		boolean consume = true;

		switch (item.getItemId()) {

			case R.id.about:
				activity.showDialog(0); // handle presentation of dialog
				break;

			//Prevent recreation of the activity if is the same as current activity
			case android.R.id.home:
			{
                //get a suitable intent
                Intent launchIntent = createLaunchIntent(activity);
                
                // test if we created an intent
                if (launchIntent != null) {
                    // The break applies only when an intent exists; otherwise control falls
                    // through to default and the item is not consumed.
                    activity.startActivity(launchIntent);
                    break;
                }
			}
			// without a launch intent the item is not consumed

			default:
				consume = false;
				break;
		}

		return consume;
	}
}

/*
 * Robolectric tests of the launcher list. Each test builds its own activity through the fields and
 * renders rows straight from the list's adapter. They check the row text, the icon that arrives
 * asynchronously, where a row tap navigates and the about dialog. Only the icon test waits,
 * pumping the main looper until the loader's result is delivered.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * These initialisers run once per test instance, so each test method gets a freshly created,
     * started and resumed activity; the next two fields read from it and depend on this order.
     */
    private final ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
    private final DashboardActivity activity = controller.get();
    private final ListView list = activity.getListView();

    /**
     * Passing no convertView makes the adapter inflate and bind a new row on every call,
     * independent of what the list has laid out on screen.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void showsEveryRowWithItsTitleAndHidesAnEmptySubtitle() {
        String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
        // The count of 38 is checked separately from the titles array, so a mismatch between the
        // resource and the adapter fails here, while the loop below covers only titles.length
        // rows.
        assertEquals(38, list.getAdapter().getCount());
        assertEquals("Mivorio Feeds", activity.getSupportActionBar().getTitle());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(i).findViewById(R.id.dashboard_title)).getText().toString());
        }
        // An empty subtitle must be GONE, not just blank text; row 1 has a subtitle and must show
        // it.
        assertEquals(View.GONE, row(0).findViewById(R.id.dashboard_subtitle).getVisibility());
        TextView subtitle = row(1).findViewById(R.id.dashboard_subtitle);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("Media", subtitle.getText().toString());
    }

    @Test
    public void iconReachesItsRowThroughTheIconLoader() throws Exception {
        ImageView icon = row(2).findViewById(R.id.dashboard_thumbnail);
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each
        // round so a result posted from another thread is delivered; it stops as soon as a
        // drawable is set.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(icon.getDrawable());
        // Checking the intrinsic width means that a drawable of any other size fails the test.
        assertEquals(48, icon.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void rowTapStartsTheClassThatTheRowNames() {
        // The click goes through the list's item-click listener, and the intent it starts must
        // name the class tied to row 5.
        shadowOf(list).performItemClick(5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mivorio.dev293330.app299669.Rss44653", started.getComponent().getClassName());
    }

    @Test
    public void aboutItemShowsTheDialogWithTheVersion() {
        // The menu click runs through the activity's options-item handling; the dialog is then
        // read back as the latest one shown.
        shadowOf(activity).clickMenuItem(R.id.about);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Mivorio Feeds", shadowOf(dialog).getTitle().toString());
        // The version is read by id from a view inside the dialog's own layout.
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
    }
}

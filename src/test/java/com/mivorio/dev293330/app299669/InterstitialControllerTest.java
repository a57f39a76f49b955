/*
 * Robolectric tests of InterstitialController on a plain activity. showIfDue is called repeatedly,
 * and the tests check both its return value and what it stores in the interstitial
 * SharedPreferences file: an expiration time and an event-count threshold. The main looper is
 * idled so that the load's callback runs before the next call.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.ads.e;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final InterstitialController controller = new InterstitialController();

    @After
    public void noAds() {
        // Undoes setAdAvailableForTest after every test, so one test that enables it cannot change
        // the next.
        e.setAdAvailableForTest(false);
    }

    @Test
    public void showIfDueLoadsOnceThenWaitsForTheStoredExpiration() {
        long before = System.currentTimeMillis();
        assertTrue(controller.showIfDue(activity));
        assertFalse("a load is running", controller.showIfDue(activity));
        ShadowLooper.idleMainLooper();
        assertFalse("not yet expired", controller.showIfDue(activity));
        SharedPreferences prefs = activity.getSharedPreferences("com.mivorio.dev293330.app299669.interstitial", 0);
        long expiration = prefs.getLong("interstitialAdExpiration", 0);
        // The stored expiration must equal 600000 ms (ten minutes) past some moment between the
        // test's start and now.
        assertTrue(expiration >= before + 600000L && expiration <= System.currentTimeMillis() + 600000L);
        int threshold = prefs.getInt("interstitialAdEventCount", 0);
        // The stored threshold must fall between 2 and 4 inclusive.
        assertTrue(threshold >= 2 && threshold <= 4);
        // Moves the expiration to just before the test began, so the next call counts as due.
        prefs.edit().putLong("interstitialAdExpiration", before - 1).commit();
        assertTrue(controller.showIfDue(activity));
    }

    @Test
    public void listenerShowsAnAdOnlyWhenOneLoads() {
        controller.showIfDue(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(0, controller.interstitialAd.d.shown);
        // A failed load must still leave the controller ready for another call.
        assertTrue("ready again after a failed load", controller.isReady());

        e.setAdAvailableForTest(true);
        // Clearing the stored expiration makes the next call due again.
        activity.getSharedPreferences("com.mivorio.dev293330.app299669.interstitial", 0).edit().clear().commit();
        controller.showIfDue(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.interstitialAd.d.shown);
        assertTrue(controller.isReady());
    }
}

/*
 * Robolectric tests of the feed screens, together with helpers the other tests share: open builds
 * an activity, pull drags a refresh list, store inserts an item through FeedProvider, broadcast
 * sends a feed event, and tapFirstItem taps row 0. The tests follow each launcher row to its
 * screen and check that a long pull starts RssService with that feed's URL and channel. They also
 * check that broadcasts only update the screen whose URL they carry, and where each content action
 * leads.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RssFeedActivityTest {

    /**
     * The shadow application records services started during a test, and the tests read them in
     * order.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Pulls the list down by distance pixels and lets go. */
    static void pull(PullToRefreshListView list, float distance) {
        // Presses at y = 20, makes ten equal moves with timestamps 10 ms apart, and lets go at 20
        // + distance. Idling the looper afterwards runs any refresh the pull triggers.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 100, 20 + distance * step / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 20 + distance, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Every item gets "About <title>" as its description, empty content and thumbnail, and a media
     * link on loopback port 1 built from its title, such as A.png for "A".
     */
    static void store(long channel, String title, String link, String pubdate) {
        ContentValues values = new ContentValues();
        values.put("channel_id", channel);
        values.put("title", title);
        values.put("link", link);
        values.put("description", "About " + title);
        values.put("content", "");
        values.put("pubdate", pubdate);
        values.put("thumbnail", "");
        values.put("media_link", "http://127.0.0.1:1/" + title + ".png");
        RuntimeEnvironment.getApplication().getContentResolver().insert(FeedProvider.CONTENT_URI, values);
    }

    static void broadcast(String action, String url) {
        // The default category is added so that receivers registered with intent filters can match
        // the broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).addCategory(Intent.CATEGORY_DEFAULT).putExtra("URL", url));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everyLauncherRowOpensItsScreenWhosePullFetchesItsFeed() throws Exception {
        DashboardActivity launcher = open(DashboardActivity.class);
        ListView rows = launcher.getListView();
        String[] titles = launcher.getResources().getStringArray(R.array.activity_titles);
        String[] urls = launcher.getResources().getStringArray(R.array.feed_urls);
        // Each row's class is named "Rss" plus the channel id, so substring(3) of "Rss44649" gives
        // "44649".
        for (int row = 0; row < rows.getAdapter().getCount(); row++) {
            shadowOf(rows).performItemClick(row);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            Class<? extends RssFeedActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(RssFeedActivity.class);
            RssFeedActivity screen = Robolectric.buildActivity(type, intent).setup().get();
            assertEquals(titles[row], screen.getSupportActionBar().getTitle());
            assertEquals(type.getSimpleName().substring(3), Long.toString(screen.channelId));
            // Clears the service started by opening the screen, so the next service read comes
            // from the pull.
            app.clearStartedServices();
            // 600 px is used as a full pull; the other test uses 20 px, which must start nothing.
            pull(screen.list, 600);
            Intent fetch = app.getNextStartedService();
            assertEquals(RssService.class.getName(), fetch.getComponent().getClassName());
            assertEquals(urls[row], fetch.getStringExtra("URL"));
            assertEquals(screen.channelId, fetch.getLongExtra("CHANNEL_ID", 0));
            assertTrue(screen.list.isRefreshing());
        }
    }

    @Test
    public void shortPullStartsNothingAndOpeningFetchesOnceAndAsksForItsInterstitial() {
        Rss44649 screen = open(Rss44649.class);
        // Opening must store an interstitial expiration and add no view to the ad container.
        assertTrue(screen.getSharedPreferences("com.mivorio.dev293330.app299669.interstitial", 0).contains("interstitialAdExpiration"));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ad_container)).getChildCount());
        // Opening starts exactly one service, and it carries MEDIA_SUPPORT set to true.
        Intent opening = app.getNextStartedService();
        assertTrue(opening.getBooleanExtra("MEDIA_SUPPORT", false));
        assertNull(app.getNextStartedService());
        pull(screen.list, 20);
        assertNull(app.getNextStartedService());
        assertFalse(screen.list.isRefreshing());
    }

    @Test
    public void feedProcessedForItsUrlShowsTheStoredItemsNewestFirst() {
        Rss44702 screen = open(Rss44702.class);
        View empty = screen.findViewById(R.id.feed_empty);
        ListView rows = screen.list.getRefreshableView();
        // FEED_STARTING for the screen's own URL turns refreshing on while the empty view still
        // shows.
        broadcast(RssFeedActivity.FEED_STARTING, screen.url);
        assertTrue(screen.list.isRefreshing());
        assertEquals(View.VISIBLE, empty.getVisibility());

        store(44702, "Older", "http://example.com/o", "2026-12-01 10:00:00");
        store(44702, "Newer", "http://example.com/n", "2026-12-02 10:00:00");
        // A FEED_PROCESSED for a different URL must leave the list empty and still refreshing,
        // even though items are already stored.
        broadcast(RssFeedActivity.FEED_PROCESSED, "http://localhost:8080/feeds/other.xml");
        assertEquals(0, rows.getAdapter().getCount());
        assertTrue(screen.list.isRefreshing());

        // Only the matching URL ends the refresh and loads the stored rows, with the newest first.
        broadcast(RssFeedActivity.FEED_PROCESSED, screen.url);
        assertFalse(screen.list.isRefreshing());
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Newer", ((TextView) first.findViewById(R.id.feed_row_title)).getText().toString());
        assertEquals("Dec 2, 2026", ((TextView) first.findViewById(R.id.feed_row_date)).getText().toString());
    }

    static Intent tapFirstItem(RssFeedActivity screen) {
        ListView rows = screen.list.getRefreshableView();
        // Clicks position 0 with id 0 and returns the next activity the screen started.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachContentActionOpensWhatItShould() {
        // Each channel gets one item, and each screen class is expected to lead to a different
        // content action.
        long[] channels = { 44648, 44652, 44653, 44651 };
        for (long channel : channels) store(channel, "A", "http://example.com/a", "2026-12-01 10:00:00");
        Intent show = tapFirstItem(open(Rss44648.class));
        assertEquals(RSSClassicContentActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(ContentAction.SHOW_RSS_CONTENT.ordinal(), show.getIntExtra("CONTENT_ACTION", -1));
        assertEquals(0, show.getIntExtra("POSITION", -1));
        Intent inApp = tapFirstItem(open(Rss44652.class));
        assertEquals(ContentAction.OPEN_LINK_IN_APP.ordinal(), inApp.getIntExtra("CONTENT_ACTION", -1));
        Intent browser = tapFirstItem(open(Rss44653.class));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/a", browser.getDataString());
        Intent image = tapFirstItem(open(Rss44651.class));
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/A.png", image.getStringExtra("MEDIA_LINK"));
    }

    @Test
    public void homeUpStartsTheLauncherWithClearTop() {
        Rss44733 screen = open(Rss44733.class);
        // Selecting the home item must start the launcher with CLEAR_TOP set.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}

/*
 * Robolectric tests of the paged item viewer. Items are stored through RssFeedActivityTest.store,
 * and openPager starts the activity on a channel, a start position and a content action. Pages are
 * found among the pager's laid-out children by title, and their views, WebView loads, adapter ids
 * and positions are checked. Separate tests drive the content fallback, RssWebViewClient's link
 * routing and progress view, and the pager's handling of horizontal swipes.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {

    /**
     * The content action goes in the intent as its ordinal, so reordering ContentAction changes
     * what is sent.
     */
    static RSSClassicContentActivity openPager(long channel, int position, ContentAction action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class).putExtra("TITLE", "Feed X")
                .putExtra("CHANNEL_ID", channel).putExtra("POSITION", position).putExtra("CONTENT_ACTION", action.ordinal());
        return Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
    }

    /**
     * Child order in the pager need not follow adapter position, so pages are matched by title.
     * Only pages the pager has already created can be found; a title with no page throws.
     */
    private static View page(RSSClassicContentActivity activity, String title) {
        for (int i = 0; i < activity.pager.getChildCount(); i++) {
            View page = activity.pager.getChildAt(i);
            if (title.equals(((TextView) page.findViewById(R.id.content_title)).getText().toString())) return page;
        }
        throw new AssertionError("no page " + title);
    }

    @Test
    public void opensAtTheTappedItemAndEachPageShowsItsItem() {
        // store gives each item a description of "About <title>" and empty content, so the pages
        // show the description. With the newest item first, position 1 is "Older".
        RssFeedActivityTest.store(501, "Older", "http://example.com/o", "2026-12-01 10:00:00");
        RssFeedActivityTest.store(501, "Newer", "http://example.com/n", "2026-12-02 10:00:00");
        RSSClassicContentActivity activity = openPager(501, 1, ContentAction.SHOW_RSS_CONTENT);
        assertEquals("Feed X", activity.getSupportActionBar().getTitle());
        assertEquals(1, activity.pager.getCurrentItem());
        for (String title : new String[] { "Newer", "Older" }) {
            View page = page(activity, title);
            assertEquals(View.VISIBLE, page.findViewById(R.id.content_header).getVisibility());
            // Only the start of the date is checked: a December pubdate renders starting with "Dec
            // ".
            assertTrue(((TextView) page.findViewById(R.id.content_date)).getText().toString().startsWith("Dec "));
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.content_web));
            // The base URL must be the item's link. The lowercased first letter of each title
            // gives the link path: "Newer" maps to /n and "Older" maps to /o.
            assertEquals("http://example.com/" + title.toLowerCase().charAt(0), web.getLastLoadDataWithBaseURL().baseUrl);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("About " + title));
        }
    }

    @Test
    public void openLinkInAppLoadsTheLink() {
        RssFeedActivityTest.store(502, "Only", "http://example.com/only", "2026-12-01 10:00:00");
        // OPEN_LINK_IN_APP loads the item's link itself instead of its content.
        View page = page(openPager(502, 0, ContentAction.OPEN_LINK_IN_APP), "Only");
        assertEquals("http://example.com/only", shadowOf((WebView) page.findViewById(R.id.content_web)).getLastLoadedUrl());
    }

    @Test
    public void itemIdsAndPositionsFollowTheRowIds() {
        RssFeedActivityTest.store(503, "A", "http://example.com/a", "2026-12-02 10:00:00");
        RssFeedActivityTest.store(503, "B", "http://example.com/b", "2026-12-01 10:00:00");
        RSSClassicContentActivity activity = openPager(503, 0, ContentAction.SHOW_RSS_CONTENT);
        CursorFragmentPagerAdapter adapter = (CursorFragmentPagerAdapter) activity.pager.getAdapter();
        Set<Long> ids = new HashSet<>();
        // This queries the same rows with the provider's sort order, so cursor index i must match
        // adapter position i.
        try (Cursor rows = activity.getContentResolver().query(FeedProvider.CONTENT_URI, new String[] { "_id" }, "channel_id = ?", new String[] { "503" }, FeedProvider.SORT_ORDER)) {
            for (int i = 0; rows.moveToNext(); i++) {
                assertEquals(rows.getLong(0), adapter.getItemId(i));
                ids.add(rows.getLong(0));
            }
        }
        assertEquals(2, ids.size());
        // "A" has the later date, so it comes first at position 0 and "B" at 1.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            String title = ((TextView) ((RSSContentFragment) fragment).getView().findViewById(R.id.content_title)).getText().toString();
            assertEquals(title.equals("A") ? 0 : 1, adapter.getItemPosition(fragment));
        }
        // An object that is not one of the adapter's fragments must map to POSITION_NONE.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(new Object()));
    }

    @Test
    public void itemContentFallsBackToTheDescription() {
        // The first row has empty content, so the description is expected; the second row has
        // content, and it wins.
        MatrixCursor rows = new MatrixCursor(new String[] { "content", "description" });
        rows.addRow(new Object[] { "", "the description" });
        rows.addRow(new Object[] { "the content", "the description" });
        rows.moveToFirst();
        assertEquals("the description", RSSClassicContentActivity.getItemContent(rows));
        rows.moveToNext();
        assertEquals("the content", RSSClassicContentActivity.getItemContent(rows));
    }

    @Test
    public void webViewClientSendsEachKindOfLinkWhereItBelongs() {
        RssFeedActivityTest.store(504, "Only", "http://example.com/only", "2026-12-01 10:00:00");
        RSSClassicContentActivity activity = openPager(504, 0, ContentAction.SHOW_RSS_CONTENT);
        RSSContentFragment fragment = (RSSContentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RssWebViewClient client = new RssWebViewClient(fragment);
        WebView web = (WebView) page(activity, "Only").findViewById(R.id.content_web);
        // Each pair holds a URL and the intent action it must start; the intent's data must be
        // that URL.
        String[][] schemes = { { "tel:123", Intent.ACTION_DIAL }, { "mailto:a@example.com", Intent.ACTION_VIEW },
                { "geo:0,0", Intent.ACTION_VIEW }, { "market://details?id=x", Intent.ACTION_VIEW } };
        for (String[] scheme : schemes) {
            assertTrue(client.shouldOverrideUrlLoading(web, scheme[0]));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(scheme[1], started.getAction());
            assertEquals(scheme[0], started.getDataString());
        }
        // A plain http link with no anchor hit-test result starts no activity and loads in the
        // same WebView.
        client.shouldOverrideUrlLoading(web, "http://example.com/in-place");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("http://example.com/in-place", shadowOf(web).getLastLoadedUrl());

        // Once the hit test reports an anchor, an http link starts an outside activity, while a
        // file URL still loads in place.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "x"));
        client.shouldOverrideUrlLoading(web, "http://example.com/out");
        assertEquals("http://example.com/out", shadowOf(activity).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(web, "file:///android_asset/page.html");
        assertEquals("file:///android_asset/page.html", shadowOf(web).getLastLoadedUrl());
        // With activity checking on, starting an intent that nothing can handle throws. The client
        // must then fall back to loading the URL in the WebView.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, "http://example.com/unhandled");
        assertEquals("http://example.com/unhandled", shadowOf(web).getLastLoadedUrl());

        // The progress view must show when a page starts and hide when it finishes.
        client.onPageStarted(web, "http://example.com/x", null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_progress).getVisibility());
        client.onPageFinished(web, "http://example.com/x");
        assertEquals(View.GONE, activity.findViewById(R.id.content_progress).getVisibility());
    }

    @Test
    public void pagerLeavesASwipeToAWebViewThatCanStillScrollThatWay() {
        RssFeedActivityTest.store(505, "Only", "http://example.com/only", "2026-12-01 10:00:00");
        RSSClassicContentActivity activity = openPager(505, 0, ContentAction.SHOW_RSS_CONTENT);
        // This stub reports that it can scroll horizontally only in the positive direction.
        ExtendedWebView web = new ExtendedWebView(activity, null) {
            @Override
            public boolean canScrollHorizontally(int direction) {
                return direction > 0;
            }
        };
        // A swipe to the left (dx < 0) asks whether the page can scroll right.
        assertTrue(activity.pager.canScroll(web, false, -10, 0, 0));
        // A swipe to the right asks about scrolling left, which the stub refuses, so here the
        // pager handles the swipe itself.
        assertFalse(activity.pager.canScroll(web, false, 10, 0, 0));
    }
}

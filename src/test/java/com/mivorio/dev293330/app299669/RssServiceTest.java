/*
 * Checks that RssService fetches a feed over HTTP from a local FeedServer, parses RSS, Atom and
 * RDF bodies, and stores each item as a FeedProvider row under the intent's channel id. Each test
 * serves a body at a path, builds an intent with feedIntent, and runs it through fetch. It then
 * reads stored columns back with rows. Intent extras switch on media reading and the Flickr and
 * YouTube paths. The tests also check broadcasts, toasts and UTC dates, and each test uses its own
 * channel id so its rows stay apart from other tests' rows.
 */
package com.mivorio.dev293330.app299669;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest {

    /**
     * Two items: the first has a plain description and a GMT date, and the second has an HTML
     * description with an img, a date at +0100, and one media:content and one media:thumbnail
     * element.
     */
    static final String RSS = "<?xml version=\"1.0\"?><rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>T</title>"
            + "<item><title>First</title><link>http://example.com/1</link><description>One</description><pubDate>Tue, 01 Dec 2026 10:00:00 GMT</pubDate></item>"
            + "<item><title>Second</title><link>http://example.com/2</link><description><![CDATA[<p>Two <img src=\"http://example.com/2.png\"></p>]]></description>"
            + "<pubDate>Wed, 02 Dec 2026 11:30:00 +0100</pubDate>"
            + "<media:content url=\"http://example.com/2.jpg\"/><media:thumbnail url=\"http://example.com/2t.jpg\"/></item></channel></rss>";

    /**
     * One server per test instance, closed after each test by stop.
     */
    private final FeedServer server = new FeedServer();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This constructor has to declare IOException because a checked exception from a field
     * initializer, such as the FeedServer construction, must be declared by every constructor.
     */
    public RssServiceTest() throws IOException {
    }

    @After
    public void stop() {
        server.close();
    }

    static Intent feedIntent(String url, long channel) {
        return new Intent().putExtra("URL", url).putExtra("CHANNEL_ID", channel);
    }

    /**
     * Calls onHandleIntent directly on the test thread, so the fetch has finished when the call
     * returns. Idling the main looper then runs anything the service posted there, such as toasts,
     * before the caller checks them.
     */
    static RssService fetch(Intent intent) {
        RssService service = Robolectric.buildService(RssService.class, intent).create().get();
        service.onHandleIntent(intent);
        ShadowLooper.idleMainLooper();
        return service;
    }

    /**
     * Rows are sorted by _id, so the list follows insertion order, which is the item order in the
     * feed.
     */
    static List<String> rows(long channel, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(FeedProvider.CONTENT_URI,
                null, "channel_id = ?", new String[] { Long.toString(channel) }, "_id")) {
            while (c.moveToNext()) values.add(c.getString(c.getColumnIndexOrThrow(column)));
        }
        return values;
    }

    @Test
    public void rssFeedStoresItsItemsWithDatesAndBroadcastsItsUrl() {
        String url = server.serve("/rss.xml", RSS);
        fetch(feedIntent(url, 7));
        assertEquals(List.of("First", "Second"), rows(7, "title"));
        assertEquals(List.of("http://example.com/1", "http://example.com/2"), rows(7, "link"));
        // The second date is stored in UTC: 11:30 at +0100 becomes 10:30.
        assertEquals(List.of("2026-12-01 10:00:00", "2026-12-02 10:30:00"), rows(7, "pubdate"));
        // Without media support no media element is read, but the description gives a thumbnail.
        assertEquals(List.of("", ""), rows(7, "media_link"));
        // Here the thumbnail comes from the img src inside the second item's CDATA description,
        // and the first item has none, so it is empty.
        assertEquals(List.of("", "http://example.com/2.png"), rows(7, "thumbnail"));
        // Each fetch sends a starting broadcast and then a processed broadcast, and both carry the
        // feed URL.
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("com.mivorio.dev293330.app299669.intent.action.FEED_STARTING", broadcasts.get(0).getAction());
        assertEquals("com.mivorio.dev293330.app299669.intent.action.FEED_PROCESSED", broadcasts.get(1).getAction());
        assertEquals(url, broadcasts.get(0).getStringExtra("URL"));
        assertEquals(url, broadcasts.get(1).getStringExtra("URL"));
    }

    @Test
    public void fetchingTwiceStoresNothingTwice() {
        Intent intent = feedIntent(server.serve("/rss.xml", RSS), 8);
        fetch(intent);
        fetch(intent);
        assertEquals(2, rows(8, "title").size());
    }

    @Test
    public void mediaSupportReadsMediaElements() {
        // With MEDIA_SUPPORT, media:content fills media_link and media:thumbnail replaces the
        // thumbnail that would come from the description's img.
        fetch(feedIntent(server.serve("/rss.xml", RSS), 9).putExtra("MEDIA_SUPPORT", true));
        assertEquals(List.of("", "http://example.com/2.jpg"), rows(9, "media_link"));
        assertEquals(List.of("", "http://example.com/2t.jpg"), rows(9, "thumbnail"));
    }

    @Test
    public void atomFeedResolvesRelativeLinksThroughXmlBase() {
        String url = server.serve("/atom.xml", "<feed xmlns=\"http://www.w3.org/2005/Atom\" xml:base=\"http://example.com/blog/\">"
                + "<entry xml:base=\"posts/\"><title>A</title><link rel=\"alternate\" href=\"a.html\"/><summary>S</summary>"
                + "<content type=\"html\">&lt;b&gt;C&lt;/b&gt;</content><updated>2026-12-03T08:00:00Z</updated></entry>"
                + "<entry xml:base=\"posts/\"><title>B</title><link href=\"https://example.org/b\"/><link rel=\"enclosure\" href=\"https://example.org/b.mp3\"/>"
                + "<updated>2026-12-02T08:00:00Z</updated></entry></feed>");
        fetch(feedIntent(url, 10).putExtra("MEDIA_SUPPORT", true));
        assertEquals(List.of("http://example.com/blog/posts/a.html", "https://example.org/b"), rows(10, "link"));
        assertEquals(List.of("", "https://example.org/b.mp3"), rows(10, "media_link"));
        assertEquals("<b>C</b>", rows(10, "content").get(0));
        assertEquals("2026-12-03 08:00:00", rows(10, "pubdate").get(0));
    }

    @Test
    public void rdfFeedIsRead() {
        String url = server.serve("/rdf.xml", "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns=\"http://purl.org/rss/1.0/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel><title>C</title></channel>"
                + "<item><title>R</title><link>http://example.com/r</link><dc:date>2026-12-04T09:15:00+01:00</dc:date></item></rdf:RDF>");
        fetch(feedIntent(url, 11));
        assertEquals(List.of("R"), rows(11, "title"));
        assertEquals(List.of("2026-12-04 08:15:00"), rows(11, "pubdate"));
    }

    @Test
    public void rootPastTheFirstKilobyteIsTriedAsRssAndAtom() {
        // The comment is 1107 characters, so both roots start past the first 1024 bytes. The
        // second body has no XML declaration and no Atom namespace, yet both bodies must still be
        // read.
        String padding = "<!--" + "x".repeat(1100) + "-->";
        fetch(feedIntent(server.serve("/late-rss.xml", "<?xml version=\"1.0\"?>" + padding + RSS.substring(RSS.indexOf("<rss"))), 12));
        fetch(feedIntent(server.serve("/late-atom.xml", padding + "<feed><entry><title>Late</title><link href=\"http://example.com/l\"/></entry></feed>"), 13));
        assertEquals(List.of("First", "Second"), rows(12, "title"));
        assertEquals(List.of("Late"), rows(13, "title"));
    }

    @Test
    public void gzipBodyIsRead() throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(RSS.getBytes("UTF-8"));
        }
        // The body is put straight into the server's tables, compressed, with an encoding named in
        // upper case, and url only builds its address.
        server.bodies.put("/gz.xml", zipped.toByteArray());
        server.encodings.put("/gz.xml", "GZIP");
        fetch(feedIntent(server.url("/gz.xml"), 14));
        assertEquals(List.of("First", "Second"), rows(14, "title"));
    }

    @Test
    public void malformedXmlAndUnknownHostShowTheirToasts() {
        // The title is never closed, so the XML does not parse. The .invalid host name can never
        // resolve. Both fetches show their own toast, checked right after each.
        fetch(feedIntent(server.serve("/bad.xml", "<rss><channel><item><title>x</item></rss>"), 15));
        assertEquals("Error parsing XML", ShadowToast.getTextOfLatestToast());
        fetch(feedIntent("http://no-such-host.invalid/feed.xml", 15));
        assertEquals("Unable to resolve host, your data connection appears to be unavailable.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intentWithoutUrlEndsWithItsFinishBroadcast() {
        // The first intent has no URL, yet it still sends its two broadcasts, so the processed one
        // sits at index 1. The second fetch then stores the feed as usual, for four broadcasts in
        // all.
        fetch(new Intent().putExtra("CHANNEL_ID", 19L));
        fetch(feedIntent(server.serve("/rss.xml", RSS), 19));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(4, broadcasts.size());
        assertEquals("com.mivorio.dev293330.app299669.intent.action.FEED_PROCESSED", broadcasts.get(1).getAction());
        assertEquals(List.of("First", "Second"), rows(19, "title"));
    }

    @Test
    public void flickrPathStoresMediaLinksAndThumbnails() {
        // FLICKR_ACTIVITY reads the media elements without MEDIA_SUPPORT being set.
        fetch(feedIntent(server.serve("/flickr.xml", RSS), 16).putExtra("FLICKR_ACTIVITY", true));
        assertEquals(List.of("", "http://example.com/2.jpg"), rows(16, "media_link"));
        assertEquals(List.of("", "http://example.com/2t.jpg"), rows(16, "thumbnail"));
    }

    @Test
    public void youTubeFeedStoresItsMediaGroupThumbnails() {
        String url = server.serve("/yt.xml", "<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:media=\"http://search.yahoo.com/mrss/\">"
                + "<entry><title>V</title><link rel=\"alternate\" href=\"http://example.com/v\"/><media:thumbnail url=\"http://example.com/outside.jpg\"/>"
                + "<media:group><media:content url=\"http://example.com/v.swf\"/><media:thumbnail url=\"http://example.com/v.jpg\"/></media:group></entry></feed>");
        fetch(feedIntent(url, 17).putExtra("YOU_TUBE_FEED", true));
        assertEquals(List.of("http://example.com/v.jpg"), rows(17, "thumbnail"));
        assertEquals(List.of("http://example.com/v.swf"), rows(17, "media_link"));
    }

    @Test
    public void onDestroyStopsAParseInProgress() throws Exception {
        // The first item outgrows the 1024 bytes that RssService peeks at, so it reaches the parser.
        String feed = RSS.replace(">One<", ">" + "One ".repeat(300) + "<");
        // The server holds the body back at the offset where the second title starts, until
        // release is counted down, so the parse stalls after the first item.
        String url = server.serve("/slow.xml", feed);
        server.stalls.put("/slow.xml", feed.indexOf("<title>Second"));
        Intent intent = feedIntent(url, 18);
        RssService service = Robolectric.buildService(RssService.class, intent).create().get();
        // The handler runs on its own thread so that onDestroy can be called while the parse
        // waits.
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        // This waits up to 250 polls of 20 ms, about 5 seconds, for the first item to be stored.
        for (int i = 0; i < 250 && rows(18, "title").isEmpty(); i++) Thread.sleep(20);
        service.onDestroy();
        // The rest of the body is released only after onDestroy, so the second item must not be
        // stored.
        server.release.countDown();
        worker.join(5000);
        assertEquals(List.of("First"), rows(18, "title"));
    }
}

/*
 * An IntentService that downloads one feed per intent and streams it through an XML parser into an
 * RssEntry writer built on the content resolver. Each request broadcasts FEED_STARTING, fetches
 * the URL, and chooses parser handlers either from the body's first bytes or, in the second
 * branch, as a fixed RSS handler. Failures become toasts through a Handler created on the main
 * thread in onCreate. The static counter drives the FEED_PROCESSED broadcast. The static
 * activeParser lets onDestroy call a() on a parser that is still registered.
 */
package com.mivorio.dev293330.app299669;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public class RssService extends IntentService {

    /**
     * Static so onDestroy can reach the parser of a request in progress; it is set before parsing
     * and cleared at the end of each request.
     */
    private static com.a.a.a_2 activeParser = null;

    /**
     * Incremented after the start broadcast and decremented after the fetch; FEED_PROCESSED is
     * sent only when it returns to zero. With intents handled one after another, each request
     * moves it to 1 and back to 0.
     */
    private static int pendingRequests = 0;

    /**
     * Stays -1 until a bundle is present; Bundle.getLong then gives 0 if CHANNEL_ID is missing.
     */
    private long channelId = -1;
    private String url = "";
    private WeakReference<Handler> handlerRef = null;
    private Handler handler = null;
    /**
     * Rebuilt for each request with that request's channel and flags; the parser writes parsed
     * entries into it.
     */
    private RssEntry feedWriter = null;
    private FeedParserFactory parserFactory = new FeedParserFactory();

    public RssService() {
        super("RssService");
    }

    /**
     * Runs a ToastRunnable on the Handler made in onCreate. The message is silently dropped if
     * there is no handler yet.
     */
    private void postMessage(String message) {
        if (handlerRef != null) {
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.post(new ToastRunnable(this, message));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs on the main thread, so this Handler posts toasts there from the worker
        // thread.
        // The field keeps the Handler reachable, so the weak reference is not cleared.
        handlerRef = new WeakReference<Handler>(handler = new Handler());
    }

    @Override
    public void onDestroy() {
        // Calls a() on the parser of an unfinished request before the service goes away, then
        // drops the static reference so a later service instance does not see it.
        if (activeParser != null) {
            activeParser.a();
            activeParser = null;
        }
        super.onDestroy();
    }

	@Override
	protected void onHandleIntent(Intent intent) {

        Bundle bundle = intent.getExtras();
		// Reset so a request without extras cannot reuse the previous URL; such an intent sends no
		// broadcast and does nothing else.
		url = "";

		if (bundle != null) {
			channelId = bundle.getLong("CHANNEL_ID");
			url = bundle.getString("URL", "");

			boolean mediaSupport = bundle.getBoolean("MEDIA_SUPPORT");
            boolean flickrActivity = bundle.getBoolean("FLICKR_ACTIVITY", false);
            boolean youTubeFeed = bundle.getBoolean("YOU_TUBE_FEED", false);
            // A youTubeFeed request turns mediaSupport off for the parsers, but RssEntry still
            // gets true through mediaSupport || youTubeFeed.
            if (youTubeFeed) {
                mediaSupport = false;
            }

            Intent serviceStartedIntent = new Intent();

            serviceStartedIntent.setAction("com.mivorio.dev293330.app299669.intent.action.FEED_STARTING");
            serviceStartedIntent.addCategory(Intent.CATEGORY_DEFAULT);
            serviceStartedIntent.putExtra("URL", url);
            serviceStartedIntent.putExtra("STARTING", true);
            // Sent before any network work, carrying the URL and STARTING=true; the matching
            // FEED_PROCESSED carries STARTING=false.
            sendBroadcast(serviceStartedIntent);

            ++pendingRequests;

            // The flickrActivity branch skips format sniffing, sets a different user-agent system
            // property and no http.useragent parameter, and uses a single RSS handler with media
            // support on.
            if (!flickrActivity) {
                ContentResolver contentResolver = this.getContentResolver();
                String urlToRetrieve = url;
                boolean isPinterest = false;
                if (urlToRetrieve != null && !urlToRetrieve.equals("")) {
                    // Any URL containing this host string sets isPinterest for RssEntry; a null or
                    // empty URL leaves it false.
                    isPinterest = urlToRetrieve.contains("www.pinterest.com");
                }
                feedWriter = new RssEntry(contentResolver, channelId, mediaSupport || youTubeFeed, isPinterest);
                System.setProperty("httpclient.useragent", mozillaUserAgent);
                HttpClient httpClient = new DefaultHttpClient();
                HttpParams params = httpClient.getParams();
                try {
                    final HttpGet get = new HttpGet(urlToRetrieve);
                    // A socket read that stalls for 10000 ms (10 s) fails with an IOException,
                    // which the outer handler reports by its message.
                    params.setParameter("http.socket.timeout", 10000);
                    params.setParameter("http.useragent", mozillaUserAgent);
                    // Redirects are not followed, so the body of a 3xx response itself is what
                    // reaches the parser.
                    HttpClientParams.setRedirecting(params, false);
                    final HttpResponse resp = httpClient.execute(get);
                    InputStream inStream = resp.getEntity().getContent();
                    Header contentEncoding = resp.getFirstHeader("Content-Encoding");
                    // The stream is wrapped only when Content-Encoding is gzip, compared ignoring
                    // case; any other encoding is read as-is.
                    if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                        try {
                            inStream = new GZIPInputStream(inStream);
                        } catch (IOException e) {
                            // A body that is not gzip fails here, before the finally below.
                            inStream.close();
                            throw e;
                        }
                    }
                    PushbackInputStream pbInputStream = null;
                    try {
                        InputStream skipInputStream = new FullSkipInputStream(inStream);
                        // The 1024-byte pushback buffer equals the peek size below, so a full peek
                        // can always be unread.
                        pbInputStream = new PushbackInputStream(skipInputStream, 1024);
                        // peek at the start of the document to detect the feed format
                        int amountRead = 0;
                        byte[] dataRead = new byte[1024];
                        // One read may return fewer than 1024 bytes, or -1 at end of stream. Only
                        // a positive count is pushed back, so the parser still sees the body from
                        // its first byte.
                        amountRead = pbInputStream.read(dataRead);
                        String firstBytesRead = new String(dataRead);
                        boolean bRDF = firstBytesRead.contains("<rdf:RDF");
                        boolean bAtom = firstBytesRead.contains("<feed");
                        // A body starting "<?xml version="1.0"?><rss version="2.0">" sets only
                        // bRSS. A marker that lies beyond the bytes returned by this single read
                        // is not seen.
                        boolean bRSS = firstBytesRead.contains("<rss");
                        if (amountRead > 0) {
                            pbInputStream.unread(dataRead, 0, amountRead);
                        }

                        // If the peek shows no marker, both the RSS and Atom handlers are added as
                        // a fallback; RDF handlers are added only on a match.
                        if (!bRDF && !bAtom && !bRSS) {
                            bAtom = true;
                            bRSS = true;
                        }

                        // Handlers are added in a fixed order, RDF then RSS then Atom, for
                        // whichever markers matched.
                        ArrayList<com.a.a.a.b> list = new ArrayList<com.a.a.a.b>();
                        if (bRDF) {
                            parserFactory.addParser(list, new RdfParser(), mediaSupport, youTubeFeed, true);
                            parserFactory.addParser(list, new RdfItemParser(), mediaSupport, youTubeFeed, true);
                        }
                        if (bRSS) {
                            parserFactory.addParser(list, new RssParser(mediaSupport), mediaSupport, youTubeFeed, true);
                        }
                        if (bAtom) {
                            parserFactory.addParser(list, new AtomParser(), mediaSupport, youTubeFeed, true);
                        }
                        com.a.a.a.b[] handlers = list.toArray(new com.a.a.a.b[list.size()]);

                        com.a.a.a_2 parser = new com.a.a.a_2(handlers);

                        // Published before parsing so onDestroy, which runs on the main thread,
                        // can reach this parser while the call below runs on the worker thread.
                        activeParser = parser;

                        parser.a(pbInputStream, feedWriter);


                    } catch (com.a.a.d pe){
                        // Because Exception is caught here, read errors during the peek or the
                        // parse also show "Error parsing XML". The outer handlers see only
                        // failures from the request, the gzip setup, or the closes in finally.
                        postMessage("Error parsing XML");
                    } catch (Exception e) {
                        // other failures while parsing are reported the same way
                        postMessage("Error parsing XML");
                    } finally {
                        // pbInputStream is null only if building it failed, and inStream is closed
                        // in either case.
                        if (pbInputStream != null) {
                            pbInputStream.close();
                        }
                        inStream.close();
                    }

                } catch (UnknownHostException uhe) {
                    // This clause must come before the IOException clause because
                    // UnknownHostException is a subclass; in the other order it would be
                    // unreachable and fail to compile.
                    postMessage("Unable to resolve host, your data connection appears to be unavailable.");
                } catch (IOException ioe) {
                    // The toast shows the exception's own message text.
                    postMessage(ioe.getMessage());
                } catch (IllegalArgumentException iae) {
                    postMessage(iae.getMessage());
                } catch (IllegalStateException ise) {
                    // An IllegalStateException gets this fixed text instead of its own message.
                    postMessage("Invalid URL unable to process data.");
                }
            } else {

                ContentResolver contentResolver = this.getContentResolver();
                String urlToRetrieve = url;
                // This branch always enables media support and never sets the host flag for
                // RssEntry.
                feedWriter = new RssEntry(contentResolver, channelId, true, false);
                System.setProperty("httpclient.useragent", "com.mivorio.dev293330.app299669");
                HttpClient httpClient = new DefaultHttpClient();
                HttpParams params = httpClient.getParams();
                try {
                    final HttpGet get = new HttpGet(urlToRetrieve);
                    params.setParameter("http.socket.timeout", 10000);
                    HttpClientParams.setRedirecting(params, false);
                    final HttpResponse resp = httpClient.execute(get);
                    InputStream inStream = resp.getEntity().getContent();
                    Header contentEncoding = resp.getFirstHeader("Content-Encoding");
                    if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                        try {
                            inStream = new GZIPInputStream(inStream);
                        } catch (IOException e) {
                            // A body that is not gzip fails here, before the finally below.
                            inStream.close();
                            throw e;
                        }
                    }

                    PushbackInputStream pbInputStream = null;
                    try {
                        // There is no peek here, so the pushback buffer goes unused and the body
                        // reaches the single handler unchanged, without the FullSkipInputStream
                        // wrapper.
                        pbInputStream = new PushbackInputStream(inStream, 1024);
                        ArrayList<com.a.a.a.b> list = new ArrayList<com.a.a.a.b>();
                        // The last flag is false here, unlike the true passed in the sniffing
                        // branch.
                        parserFactory.addParser(list, new RssParser(true), true, false, false);
                        com.a.a.a.b[] handlers = list.toArray(new com.a.a.a.b[list.size()]);
                        (activeParser = new com.a.a.a_2(handlers)).a(pbInputStream, feedWriter);


                    } catch (com.a.a.d pe){
                        postMessage("Error parsing XML");
                    } catch (Exception e) {
                        // other failures while parsing are reported the same way
                        postMessage("Error parsing XML");
                    } finally {
                        if (pbInputStream != null) {
                            pbInputStream.close();
                        }
                        inStream.close();
                    }

                } catch (UnknownHostException uhe) {
                    postMessage("Unable to resolve host, your data connection appears to be unavailable.");
                } catch (IOException ioe) {
                    postMessage(ioe.getMessage());
                } catch (IllegalArgumentException iae) {
                    postMessage(iae.getMessage());
                } catch (IllegalStateException ise) {
                    postMessage("Invalid URL unable to process data.");
                }
            }

            // Pre-decrement: the broadcast goes out when this request brings the count back to
            // zero, after success or after any failure handled above.
            if (--pendingRequests == 0) {
                serviceStartedIntent = new Intent();
                serviceStartedIntent.setAction("com.mivorio.dev293330.app299669.intent.action.FEED_PROCESSED");
                serviceStartedIntent.addCategory(Intent.CATEGORY_DEFAULT);
                // url still holds this request's URL, since it is reassigned only at the start of
                // each request.
                serviceStartedIntent.putExtra("URL", url);
                serviceStartedIntent.putExtra("STARTING", false);
                sendBroadcast(serviceStartedIntent);
            }

            // Clearing this means onDestroy never acts on a parser from a finished request.
            if (activeParser != null) {
                activeParser = null;
            }
		}
	}

	/**
	 * Used both as a system property and as the http.useragent parameter, and only in the sniffing
	 * branch.
	 */
	private static final String mozillaUserAgent = "Mozilla/5.0 (com.mivorio.dev293330.app299669)";

}

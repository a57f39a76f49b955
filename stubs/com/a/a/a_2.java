/*
 * Stand-in for the obfuscated XML engine that the app was built with, which can't be had.
 * It reads a document with the framework's XmlPullParser and hands the element events to its
 * handlers (com.a.a.a.b); a() stops a parse in progress from another thread.
 */
package com.a.a;

import android.util.Xml;

import com.a.a.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class a_2 {

    /** The engine's shared lock: a parse in progress and a() take it in turn. */
    public static final Object a = new Object();

    private final b[] handlers;

    private volatile boolean stopped;

    public a_2(b[] handlers) {
        this.handlers = handlers;
    }

    /** Stops a parse in progress; it returns after the event that it is handling. */
    public void a() {
        synchronized (a) {
            stopped = true;
        }
    }

    /** Parses the document into target, handing each element to every handler. */
    public void a(InputStream in, Object target) throws d, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // Names keep their prefixes as written ("media:content", "xml:base").
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            StringBuilder path = new StringBuilder();
            ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                synchronized (a) {
                    if (stopped) {
                        return;
                    }
                }
                if (event == XmlPullParser.START_TAG) {
                    path.append('/').append(parser.getName());
                    texts.add(new StringBuilder());
                    for (b handler : handlers) {
                        handler.start(path.toString(), parser, target);
                    }
                } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                    texts.get(texts.size() - 1).append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    String text = texts.remove(texts.size() - 1).toString().trim();
                    for (b handler : handlers) {
                        handler.end(path.toString(), text, target);
                    }
                    path.setLength(path.lastIndexOf("/"));
                }
            }
        } catch (XmlPullParserException e) {
            throw new d(e.getMessage(), e);
        }
    }
}

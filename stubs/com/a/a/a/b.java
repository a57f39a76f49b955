/*
 * Stand-in for the obfuscated XML engine that the app was built with, which can't be had:
 * an element handler. The engine hands every element to each of its handlers, by its path from
 * the root ("/rss/channel/item/title", names as written, prefixes kept).
 */
package com.a.a.a;

import org.xmlpull.v1.XmlPullParser;

public abstract class b {

    /** An element starts; attributes are read from the parser, which stands on the start tag. */
    public void start(String path, XmlPullParser parser, Object target) {
    }

    /** An element ends; text is the character data directly inside it, trimmed. */
    public void end(String path, String text, Object target) {
    }
}

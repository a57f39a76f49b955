/*
 * Stand-in for the obfuscated XML engine that the app was built with, which can't be had:
 * its parse error. Thrown by a_2.a(InputStream, Object) when the document is not well-formed.
 */
package com.a.a;

public class d extends Exception {

    public d(String message, Throwable cause) {
        super(message, cause);
    }
}

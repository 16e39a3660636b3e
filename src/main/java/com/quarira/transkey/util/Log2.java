/*
 * Forwards messages to the Android log under a tag, at debug or error level.
 */
package com.quarira.transkey.util;

import android.util.Log;

public class Log2 {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}

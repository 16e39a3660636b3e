/*
 * Static helpers for the keypad: a process-wide shuffle switch, URL decoding of text extras, size
 * values as strings, toggling FLAG_SECURE on a window, and spoken accessibility announcements.
 */
package com.quarira.transkey;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TransKeyUtils {
    /**
     * Static, so one setting is shared by every keypad in the process; starts true.
     */
    private static boolean reArrangeKeypad = true;

    // Whether the keypads built from now on shuffle their keys.
    public static void setReArrangeKeypad(Context context, boolean reArrange) {
        reArrangeKeypad = reArrange;
    }

    static boolean isReArrangeKeypad() {
        return reArrangeKeypad;
    }

    /**
     * Null gives null; "+" becomes a space and %xx sequences decode as UTF-8, so "a%20b+c" gives
     * "a b c"; a malformed escape such as "50%" makes the decoder throw, and the text comes back
     * unchanged.
     */
    public static String getURLDecodedString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    // A text size extra of any type (int, float or a string such as "14sp") as a string.
    public static String toStringSize(Object size) {
        return size == null ? null : String.valueOf(size);
    }

    public static void startPreventCapture(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * A context that is not an Activity has no window here, so nothing happens.
     */
    public static void startPreventCapture(Context context) {
        if (context instanceof Activity) {
            startPreventCapture(((Activity) context).getWindow());
        }
    }

    public static void endPreventCapture(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void endPreventCapture(Context context) {
        if (context instanceof Activity) {
            endPreventCapture(((Activity) context).getWindow());
        }
    }

    public static void announceForAccessibility(View view, String text) {
        view.announceForAccessibility(text);
    }
}

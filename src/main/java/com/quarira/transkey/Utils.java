/*
 * Small UI and data helpers: text size parsing, dp and pixel conversion by display density, a
 * one-shot vibration that sets amplitude from API 26, and byte array hex and copy wrappers.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Arrays;

public class Utils {

    // "14", "14sp", "14dp" or "14px"; a plain number is sp. An empty or unreadable size changes nothing.
    public static void setTextSizeFromString(TextView view, String size) {
        if (view == null || size == null || size.trim().length() == 0) {
            return;
        }
        String text = size.trim().toLowerCase();
        int unit = TypedValue.COMPLEX_UNIT_SP;
        if (text.endsWith("dp") || text.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
        } else if (text.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
        }
        try {
            // Trailing letters are stripped before parsing, so " 14DP " becomes "14dp", unit DIP,
            // value 14; an unknown suffix such as "12em" still parses as 12 sp.
            view.setTextSize(unit, Float.parseFloat(text.replaceAll("[a-z]+$", "")));
        } catch (NumberFormatException e) {
            // keep the view's size
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        // With density 2.0, 10 dp gives 20 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    // Vibrates for time ms; strength 1..255 where the device can vary it, else the default.
    public static void vibrate(Context context, int time, int strength) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || time <= 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Values outside 1..255, including 0, fall back to the device default amplitude.
            int amplitude = strength >= 1 && strength <= 255 ? strength : VibrationEffect.DEFAULT_AMPLITUDE;
            vibrator.vibrate(VibrationEffect.createOneShot(time, amplitude));
        } else {
            // Before API 26 only the duration can be set, so strength is ignored.
            vibrator.vibrate(time);
        }
    }

    public static String byteArrayToHex(byte[] data) {
        return TransKeyCipher.asHexString(data);
    }

    /**
     * Throws when from is negative, past the array length or greater than to; a to beyond the end
     * pads with zeros.
     */
    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}

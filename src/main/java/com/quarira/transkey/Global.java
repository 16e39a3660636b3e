/*
 * Holds process-wide static flags and a memory diagnostic. The static block sets debug off,
 * HMAC_ALGORITHM to 0 and useModule to 1 or 0 from a string comparison. memoryStatusPrint writes
 * Java heap and native heap figures to the log, but only while debug is true.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.quarira.transkey.pattern.zhanghai.ResourceKeys;
import com.quarira.transkey.sha.ShaStrings;

public class Global
{
    public static boolean debug;
    public static int useModule;
    public static int HMAC_ALGORITHM;

    static {
        Global.debug = false;
        // useModule becomes 1 when the third element of the split differs from the decoded
        // comparison string, and 0 when they are equal.
        Global.useModule = (!"".split(ShaStrings.decode(""))[2].equals(ResourceKeys.decode((Object)""))) ? 1 : 0;
        Global.HMAC_ALGORITHM = 0;
    }

    public static void memoryStatusPrint(final Context context) {
        // Nothing is logged unless debug has been set to true elsewhere.
        if (Global.debug) {
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)"") + Runtime.getRuntime().freeMemory());
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)"") + Runtime.getRuntime().maxMemory());
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)"") + Runtime.getRuntime().totalMemory());
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)"") + Debug.getNativeHeapFreeSize());
            // Native allocated size and native heap size are divided by 1048576 to give whole
            // mebibytes, while native free size above is logged in bytes.
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)"") + (Debug.getNativeHeapAllocatedSize() / 1048576L));
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)"") + (Debug.getNativeHeapSize() / 1048576L));
            Debug.getNativeHeapAllocatedSize();
            final long j = Runtime.getRuntime().totalMemory();
            // Heap in use is total minus free, for example 64 MiB total with 16 MiB free logs 48
            // MiB in use next to the 64 MiB total.
            final long k = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
            Log.d(ResourceKeys.decode((Object)""), ShaStrings.decode("") + k + ResourceKeys.decode((Object)"") + j);
            Log.d(ShaStrings.decode(""), ResourceKeys.decode((Object)""));
        }
    }
}

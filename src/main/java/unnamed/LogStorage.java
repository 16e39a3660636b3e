/*
 * Keeps a small log file and a flag file in a storage directory picked at run time, plus a message
 * and several switches read from a shared preference group when an instance is built. initPaths
 * must run before writeLogFile or appendLogFile, because those two only use log_filePath as
 * already set; readLogFile and readConfigFlag call initPaths themselves. applyFileAccess does one
 * of two things. On releases above Q it asks another package's content provider to accept an
 * enable or disable value; otherwise it writes that value to the flag file, which readConfigFlag
 * reads back. IOExceptions are mostly printed or logged and swallowed, while other throwables
 * escape unchecked through rethrow.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.storage.SharedPreference;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

/**
 * Utility class to handle the log file, the config file and the message kept in the shared preferences.
 */
public class LogStorage
{
    public String datetime;
    public String versionDetails;
    public String LOG_FILE_NAME;
    public char FLAG_CHAR;
    public boolean saveLog;

    /**
     * Once initPaths has run, BASE_DIR ends with the file separator, and the log and config paths
     * are built by appending a file name to it.
     */
    public String BASE_DIR;
    public String log_filePath;
    public String config_filePath;

    public SharedPreference pref;
    /**
     * pref is assigned inside this initializer. Field initializers run in textual order, so this
     * field must stay above every field that reads pref, or those fields would see null.
     */
    public String previousMessage = StringCodec.decode((pref = App.getInstance().getMainActivityContext().getViewSharedPreference()
            .findPreference(StringDecoder.decode(509101568, new byte[]{}, 1781818006, false)))
            .getSharedPreferenceString(StringDecoder.decode(-2065082091, -1987239133, new byte[]{}, 1162417446, 1692454760, false),
                    StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false)));
    /**
     * Starts as the same default value used as the preference fallback above. setMessage replaces
     * it, and nothing shown here persists it.
     */
    public String message = StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false);
    public boolean screenshotRequest = false;

    /**
     * Each switch falls back to its given default when its key is absent; only highVolumeLogState
     * defaults to true.
     */
    public boolean lastLogState = pref.getSharedPreferenceBoolean(
            StringDecoder.decode(-605920821, -80254758, -2082727203, new byte[]{}, false), false);
    public boolean highVolumeLogState = pref.getSharedPreferenceBoolean(
            StringDecoder.decode(new byte[]{}, 992513958, -1917259925, 1379081984, false), true);
    public boolean cxcViewServiceState = pref.getSharedPreferenceBoolean(
            StringDecoder.decode(602024940, 348102756, new byte[]{}, 223591462, -1599111290, false), false);

    /**
     * Method to set the current message
     *
     * @param message current message
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Keeps the given message and writes the default value to its preference key
     *
     * @param message current message
     */
    public void saveMessage(String message)
    {
        // The field takes the argument, but the preference key written below, the one
        // previousMessage is read from, receives the fixed default value. A later instance
        // therefore starts with that default.
        this.previousMessage = message;
        pref.setSharedPreference(StringDecoder.decode(-2065082091, -1987239133, new byte[]{}, 1162417446, 1692454760, false),
                StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false));
        pref.commitSharedPreference();
    }

    /**
     * Initialize File paths.
     */
    public void initPaths()
    {
        try {
            String sdaccess = StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false);

            // The value obtained for GET_STORAGE_STATE is compared with a fixed constant. Only on
            // a match is an external directory used; otherwise the app's internal files directory
            // is used.
            String defaultDir = (String) EnvironmentAccess.invoke(null, EnvironmentAccess.GET_STORAGE_STATE, new Object[0]);
            if ((Boolean) CallDispatcher.invoke(defaultDir, CallDispatcher.EQUALS,
                    new Object[]{StringDecoder.decode(113551234, 108253634, -2111263108, new byte[]{}, false)})) {
                // SDK_INT above Q means API 30 and up, where the app-specific directory from
                // getExternalFilesDir(null) is used. Q and below use the File returned for
                // GET_EXTERNAL_DIR.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    defaultDir = (String) ReflectionBridge.invoke(App.getMainActivity().getExternalFilesDir(null),
                            ReflectionBridge.ABSOLUTE_PATH, new Object[0]);
                } else {
                    File native_ext_dir = (File) EnvironmentAccess.invoke(null, EnvironmentAccess.GET_EXTERNAL_DIR, new Object[0]);
                    defaultDir = (String) EnvironmentAccess.invoke(native_ext_dir, EnvironmentAccess.GET_PATH, new Object[0]);
                }
            } else {
                defaultDir = (String) ReflectionBridge.invoke(App.getInstance().getMainActivityContext().getFilesDir(),
                        ReflectionBridge.ABSOLUTE_PATH, new Object[0]);
            }

            File logdir = new File(defaultDir, StringDecoder.decode(-748762284, 1706882748, 1916789941, new byte[]{}, false));
            // The mkdirs result is discarded. If creation fails, it surfaces only later, when a
            // file under this folder cannot be opened.
            if (!(Boolean) EnvironmentAccess.invoke(logdir, EnvironmentAccess.EXISTS, new Object[0])) {
                ((Boolean) ReflectionBridge.invoke(logdir, ReflectionBridge.MKDIRS, new Object[0])).booleanValue();
            }

            defaultDir = (String) EnvironmentAccess.invoke(logdir, EnvironmentAccess.GET_PATH, new Object[0]);
            // A second folder is nested inside the first, and BASE_DIR is this inner one.
            File logSubDir = new File(defaultDir, StringDecoder.decode(new byte[]{}, 10452785, 1845384787, 13260387, false));
            if (!(Boolean) EnvironmentAccess.invoke(logSubDir, EnvironmentAccess.EXISTS, new Object[0])) {
                ((Boolean) ReflectionBridge.invoke(logSubDir, ReflectionBridge.MKDIRS, new Object[0])).booleanValue();
            }

            BASE_DIR = (String) EnvironmentAccess.invoke(logSubDir, EnvironmentAccess.GET_PATH, new Object[0]);
            // The separator is added only when it is missing, so BASE_DIR plus a file name always
            // lands inside the folder; for example, a path ending in /logs becomes /logs/.
            if (!(Boolean) DispatchHelper.invoke(BASE_DIR, DispatchHelper.ENDS_WITH, new Object[]{File.separator})) {
                BASE_DIR = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                        CallDispatcher.APPEND, new Object[]{BASE_DIR}), CallDispatcher.APPEND, new Object[]{File.separator}),
                        CallDispatcher.TO_STRING, new Object[0]);
            }

            // Recomputed on every call, so calling initPaths again is harmless and recreates
            // folders deleted in between.
            log_filePath = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                    CallDispatcher.APPEND, new Object[]{BASE_DIR}), CallDispatcher.APPEND,
                    new Object[]{StringDecoder.decode(702193771, -274401474, 1966506053, new byte[]{}, -1721464098, false)}),
                    CallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the directory of the log files, ending with a separator.
     *
     * @return directory path
     */
    public String getBaseDir()
    {
        return BASE_DIR;
    }

    /**
     * This function writes to the log file
     *
     * @param message String message
     */
    public void writeLogFile(String message)
    {
        try {
            // If initPaths has not run, log_filePath is null and new File(null) throws
            // NullPointerException, which escapes through rethrow.
            File file = new File(log_filePath);
            message = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                    CallDispatcher.APPEND, new Object[]{StringDecoder.decode(63885589, 185867068, new byte[]{}, false)}),
                    CallDispatcher.APPEND, new Object[]{message}), CallDispatcher.TO_STRING, new Object[0]);
            try {
                // FileWriter without the append flag truncates the file, so afterwards it holds
                // only this prefixed line; appendLogFile adds to it.
                BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                bw.write(message);
                bw.newLine();
                bw.close();
            } catch (IOException e) {
                // Only IOException is printed and swallowed, so the caller gets no sign that the
                // write failed.
                ReflectionBridge.invoke(e, ReflectionBridge.PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This function appends to the existing log file
     *
     * @param message String message
     */
    public void appendLogFile(String message)
    {
        try {
            File file = new File(log_filePath);
            // Uses a different prefix than writeLogFile and adds no newline. Consecutive appends
            // therefore run together on one line unless the message carries its own line break.
            message = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                    CallDispatcher.APPEND, new Object[]{StringDecoder.decode(2075373600, -1230023697, new byte[]{}, 334443806, false)}),
                    CallDispatcher.APPEND, new Object[]{message}), CallDispatcher.TO_STRING, new Object[0]);
            try {
                FileWriter fw = new FileWriter(file, true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(message);
                bw.close();
                // Closing bw has already closed fw, so this second close has no further effect.
                fw.close();
            } catch (IOException e) {
                ReflectionBridge.invoke(e, ReflectionBridge.PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This function reads the first two lines of the log file, each without its prefix
     *
     * @return ArrayList<String>
     * @throws StreamCorruptedException
     * @throws IOException
     */
    public ArrayList<String> readLogFile() throws StreamCorruptedException, IOException
    {
        // Refreshes log_filePath first, so this method works without a prior initPaths call.
        initPaths();
        ArrayList<String> ret = null;
        try {
            // The list exists before the file is opened, so a missing file yields an empty list
            // rather than null.
            ret = new ArrayList<String>();
            FileReader fr = new FileReader(log_filePath);
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            if (line != null) {
                // Drops the first 7 characters; for example, a 12-character line keeps its last 5.
                // A first line shorter than 7 characters throws StringIndexOutOfBoundsException,
                // which is not caught here.
                ret.add(line.substring(7));
            } else {
                // An empty file still yields one entry, the default value. So whenever the file
                // exists, the list holds one or two entries.
                ret.add(StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false));
            }
            line = br.readLine();
            if (line != null) {
                // Drops 10 leading characters. With no second line, the list stays at size one.
                ret.add(line.substring(10));
            }
            br.close();
            fr.close();

            return ret;
        } catch (FileNotFoundException e) {
            return ret;
        }
    }

    /**
     * This function enables or disables access to the log: through the content provider of the given
     * package on newer Android versions, else by writing the config file.
     *
     * @param status      true to enable, false to disable
     * @param viewPackage package whose content provider is asked
     */
    public void applyFileAccess(boolean status, String viewPackage)
    {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // On newer releases, a viewPackage equal to the default value skips all work, with
                // nothing logged.
                if (!(Boolean) CallDispatcher.invoke(viewPackage, CallDispatcher.EQUALS,
                        new Object[]{StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false)})) {
                    StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false);
                    String providerUri;
                    // One particular package gets its own URI suffix, and every other package uses
                    // the second suffix. Each URI is a shared prefix, then the package name, then
                    // the suffix.
                    if ((Boolean) CallDispatcher.invoke(viewPackage, CallDispatcher.EQUALS,
                            new Object[]{StringDecoder.decode(1610628988, new byte[]{}, 851592779, false)})) {
                        providerUri = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                                (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                        CallDispatcher.APPEND, new Object[]{StringDecoder.decode(new byte[]{}, 1289928150, 79390494, false)}),
                                CallDispatcher.APPEND, new Object[]{viewPackage}),
                                CallDispatcher.APPEND, new Object[]{StringDecoder.decode(-1106624645, 1222119489, new byte[]{}, 2103332366, -189451618, false)}),
                                CallDispatcher.TO_STRING, new Object[0]);
                    } else {
                        providerUri = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                                (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                        CallDispatcher.APPEND, new Object[]{StringDecoder.decode(new byte[]{}, 1289928150, 79390494, false)}),
                                CallDispatcher.APPEND, new Object[]{viewPackage}),
                                CallDispatcher.APPEND, new Object[]{StringDecoder.decode(-245138348, new byte[]{}, 997712068, 90144277, false)}),
                                CallDispatcher.TO_STRING, new Object[0]);
                    }
                    Intent systemIntent = (Intent) ReflectionBridge.invoke(App.getInstance().getMainActivityContext().getPackageManager(),
                            ReflectionBridge.GET_LAUNCH_INTENT, new Object[]{viewPackage});
                    // The launch-intent lookup acts as a presence check: a null result skips both
                    // provider calls without logging.
                    if (systemIntent != null) {
                        Uri uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.PARSE, new Object[]{providerUri});
                        try {
                            // This first provider call is a check. The returned bundle must hold a
                            // byte array whose text equals an expected value. A null bundle or a
                            // null array throws NullPointerException, which the outer catch logs
                            // as a failed check.
                            byte[] checkUri = App.getInstance().getMainActivityContext().getContentResolver()
                                    .call(uri, StringDecoder.decode(-196843027, 1188949282, -525552742, new byte[]{}, 1716720748, false), null, null)
                                    .getByteArray(StringDecoder.decode(1816103332, new byte[]{}, 1861545156, -1514120361, -244332572, false));

                            if (new String(checkUri).equals(StringDecoder.decode(-389267410, -361948952, 1091499596, new byte[]{}, -566849020, false))) {
                                AppLog.logDebug(StringDecoder.decode(-1119994256, new byte[]{}, 1221107349, false),
                                        StringDecoder.decode(new byte[]{}, -1625689808, 1547231719, -1485089852, false) + viewPackage
                                                + StringDecoder.decode(-2000922892, new byte[]{}, -1275701436, -2083744461, -1394522674, false));
                                StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false);
                                // The value sent is the same pair of constants the older branch
                                // writes and readConfigFlag compares against: the first for true,
                                // the second for false.
                                String decrypt_value = status
                                        ? StringDecoder.decode(new byte[]{}, 1815087887, 1652938643, -235555866, -1432335612, false)
                                        : StringDecoder.decode(1372232244, 1450291218, new byte[]{}, 441774143, -1090804968, false);
                                Bundle b = new Bundle();
                                // getBytes and new String above both use the platform default
                                // charset, UTF-8 on Android, so sent and checked values are
                                // encoded alike.
                                b.putByteArray(StringDecoder.decode(-1235917064, 1743884034, new byte[]{}, false), decrypt_value.getBytes());
                                try {
                                    // The result of this second call is ignored; only whether it
                                    // throws decides which message is logged.
                                    App.getInstance().getMainActivityContext().getContentResolver()
                                            .call(uri, StringDecoder.decode(-970782764, new byte[]{}, 1760718062, 701892072, false), null, b);
                                    AppLog.logDebug(StringDecoder.decode(-1119994256, new byte[]{}, 1221107349, false),
                                            StringDecoder.decode(new byte[]{}, -1625689808, 1547231719, -1485089852, false) + viewPackage
                                                    + StringDecoder.decode(1084318050, 878395822, new byte[]{}, -1023371185, false));
                                } catch (Exception e) {
                                    AppLog.logDebug(StringDecoder.decode(-1119994256, new byte[]{}, 1221107349, false),
                                            StringDecoder.decode(new byte[]{}, -1625689808, 1547231719, -1485089852, false) + viewPackage
                                                    + StringDecoder.decode(-71837549, 681237318, new byte[]{}, false));
                                }
                            } else {
                                // A mismatched check result logs the same suffix as the exception
                                // path below, so the two cases cannot be told apart in the log.
                                AppLog.logDebug(StringDecoder.decode(-1119994256, new byte[]{}, 1221107349, false),
                                        StringDecoder.decode(new byte[]{}, -1625689808, 1547231719, -1485089852, false) + viewPackage
                                                + StringDecoder.decode(new byte[]{}, -979123940, -145873537, 417688657, -366798224, false));
                            }
                        } catch (Exception e) {
                            AppLog.logDebug(StringDecoder.decode(-1119994256, new byte[]{}, 1221107349, false),
                                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                                            (StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                                                    CallDispatcher.APPEND, new Object[]{StringDecoder.decode(new byte[]{}, -1625689808, 1547231719, -1485089852, false)}),
                                            CallDispatcher.APPEND, new Object[]{viewPackage}),
                                            CallDispatcher.APPEND, new Object[]{StringDecoder.decode(new byte[]{}, -979123940, -145873537, 417688657, -366798224, false)}),
                                            CallDispatcher.TO_STRING, new Object[0]));
                        }
                    }
                }
            } else {
                // Called only for its side effects, running initPaths and setting config_filePath;
                // the flag it returns is discarded.
                readConfigFlag(); // sets config_filePath
                File file = new File(config_filePath);
                // The file content is a prefix followed by the enable or disable value. The
                // truncating write below leaves exactly this one line.
                String message = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                        CallDispatcher.APPEND, new Object[]{StringDecoder.decode(-310449229, new byte[]{}, -28124821, false)}),
                        CallDispatcher.APPEND, new Object[]{status
                                ? StringDecoder.decode(new byte[]{}, 1815087887, 1652938643, -235555866, -1432335612, false)
                                : StringDecoder.decode(1372232244, 1450291218, new byte[]{}, 441774143, -1090804968, false)}),
                        CallDispatcher.TO_STRING, new Object[0]);

                try {
                    BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                    bw.write(message);
                    bw.newLine();
                    bw.close();
                } catch (IOException e) {
                    // An IOException here is printed and swallowed, so the flag file may keep its
                    // old value.
                    ReflectionBridge.invoke(e, ReflectionBridge.PRINT_STACK_TRACE, new Object[0]);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This function reads the flag from the saved config file.
     *
     * @return true if the stored flag is the enabled value
     * @throws StreamCorruptedException
     * @throws IOException
     */
    public boolean readConfigFlag() throws StreamCorruptedException, IOException
    {
        try {
            initPaths();
            // getBaseDir is read after initPaths, so the config file sits next to the log file.
            config_filePath = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(),
                    CallDispatcher.APPEND, new Object[]{getBaseDir()}), CallDispatcher.APPEND,
                    new Object[]{StringDecoder.decode(413955694, 484545841, -741961247, new byte[]{}, 1361586065, false)}),
                    CallDispatcher.TO_STRING, new Object[0]);

            // This default is what gets compared when the file is missing.
            String ret = StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false);
            try {
                FileReader fr = new FileReader(config_filePath);
                BufferedReader br = new BufferedReader(fr);
                ret = br.readLine();
                if (ret != null) {
                    // Strips 5 leading characters before comparing. A first line under 5
                    // characters throws StringIndexOutOfBoundsException, which escapes through
                    // rethrow.
                    ret = ret.substring(5);
                } else {
                    ret = StringDecoder.decode(-1748007301, -91954924, new byte[0], 1670050068, false);
                }
                br.close();
                fr.close();
            } catch (FileNotFoundException e) {
                // no config file yet, the default value stays
            }

            // True only when the remainder equals the constant applyFileAccess writes for status
            // true. A missing or empty file leaves the default value in this comparison.
            return (Boolean) CallDispatcher.invoke(ret, CallDispatcher.EQUALS,
                    new Object[]{StringDecoder.decode(new byte[]{}, 1815087887, 1652938643, -235555866, -1432335612, false)});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased and T is inferred as RuntimeException at each call site, so the
        // original throwable is thrown as is. Callers write throw rethrow(...) only so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

}

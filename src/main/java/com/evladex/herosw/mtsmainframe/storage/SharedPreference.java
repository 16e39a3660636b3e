/*
 * Wraps one named Android SharedPreferences file, opened in private mode through the application
 * context, and keeps a single Editor made at construction. Getters read straight from the
 * preferences, using 0, false or a caller-given default when a key is absent. Setters only stage
 * values on that shared editor, so staged writes from every setter pile up and are neither stored
 * nor visible to the getters until applySharedPReference or commitSharedPreference runs.
 */
package com.evladex.herosw.mtsmainframe.storage;

import android.content.SharedPreferences;

import com.evladex.herosw.App;

import unnamed.StringDecoder;

public class SharedPreference {

    public String m_Key;
    public SharedPreferences preference;
    public SharedPreferences.Editor editor;

    /**
     * Field initializers run before the constructor body, so this is MODE_PRIVATE when the file is
     * opened; changing it afterwards has no effect on the already opened preferences.
     */
    public int mAccessMode = android.content.Context.MODE_PRIVATE;

    public SharedPreference(String sharedPreferenceKey) {
        m_Key = sharedPreferenceKey;
        // App.getInstance() must already be set up before any instance is built; Android hands
        // back the same SharedPreferences object for the same name, so two instances with one key
        // see the same data.
        preference = App.getInstance().getApplicationContext().getSharedPreferences(sharedPreferenceKey, mAccessMode);
        editor = preference.edit();
    }

    //Applies any changes made to this editor's preferences.
    public void applySharedPReference() throws Throwable {
        // Updates the in-memory values at once and writes to disk in the background, reporting no
        // result.
        editor.apply();
    }

    //Commits changes made to EDITOR.(Commit your preferences changes back from this Editor to the SharedPreferences object it is editing.)
    public void commitSharedPreference() {
        // Writes synchronously on the calling thread; the boolean success result from commit is
        // dropped here.
        editor.commit();
    }

    public int getGlobalDataInt(String key, int returntype) {
        int returnval = 0;
        return returnval;
    }

    public boolean getSharedPreferenceBoolean(String key) throws Throwable {
        return preference.getBoolean(key, false);
    }

    public boolean getSharedPreferenceBoolean(String key, boolean returntype) {
        return preference.getBoolean(key, returntype);
    }

    public float getSharedPreferenceFloat(String key) throws Throwable {
        return preference.getFloat(key, 0);
    }

    public int getSharedPreferenceInt(String key, int returntype) {
        return preference.getInt(key, returntype);
    }

    public int getSharedPreferenceInt(String key) throws Throwable {
        return preference.getInt(key, 0);
    }

    public String getSharedPreferenceKey() {
        return m_Key;
    }

    public Long getSharedPreferenceLong(String key) throws Throwable {
        // getLong returns a primitive that is boxed here, so the returned Long is never null.
        Long l = preference.getLong(key, 0);
        Long result = Long.valueOf(l);
        return result;
    }

    public long getSharedPreferenceLong(String key, int returntype) throws Throwable {
        // The int default is widened to long, e.g. a default of -1 comes back as -1L when the key
        // is missing.
        return preference.getLong(key, returntype);
    }

    public String getSharedPreferenceString(String key) {
        // The default returned for a missing key is whatever this StringDecoder.decode call
        // yields.
        return preference.getString(key, StringDecoder.decode(-1824896998, new byte[0], -2068798989, -1842876893, false));
    }

    public String getSharedPreferenceString(String key, String returntype) {
        return preference.getString(key, returntype);
    }

    public void setSharedPreference(String key, int value) {
        editor.putInt(key, value);
    }

    public void setSharedPreference(String key, long value) throws Throwable {
        editor.putLong(key, value);
    }

    public void setSharedPreference(String key, String value) {
        editor.putString(key, value);
    }

    public void setSharedPreference(String key, float value) {
        editor.putFloat(key, value);
    }

    public void setSharedPreference(String key, boolean b) {
        editor.putBoolean(key, b);
    }


}

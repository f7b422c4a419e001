/*
 * Singleton over one SharedPreferences file chosen by init; boolean reads and writes go through
 * that file.
 */
package com.lanlevan.himusic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具, init 之后才能读写
 */
public class PrefsUtil {
    private static final PrefsUtil INSTANCE = new PrefsUtil();
    private SharedPreferences mPrefs;

    public static PrefsUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String name, int mode) {
        mPrefs = context.getSharedPreferences(name, mode);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // mPrefs is null until init runs, so any read or write before it throws
        // NullPointerException.
        return mPrefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply saves to disk in the background, but the new value is visible to getBoolean at
        // once.
        mPrefs.edit().putBoolean(key, value).apply();
    }
}

/*
 * One shared instance holds the local audio collection URI, set only by initConfig.
 */
package com.lanlevan.himusic.utils;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * 本地音乐媒体库
 */
public class LocalUtils {
    private static final LocalUtils INSTANCE = new LocalUtils();
    /**
     * 本地音乐所在的媒体集合, initConfig 之前为 null
     */
    private Uri mMusicUri;

    public static LocalUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Calling it again just reassigns the same URI.
     */
    public void initConfig() {
        mMusicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}

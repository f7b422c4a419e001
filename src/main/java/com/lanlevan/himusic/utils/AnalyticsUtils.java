/*
 * Process-wide singleton that keeps the application context of whatever context init receives.
 */
package com.lanlevan.himusic.utils;

import android.content.Context;

/**
 * 统计
 */
public class AnalyticsUtils {
    private static final AnalyticsUtils INSTANCE = new AnalyticsUtils();
    private Context mContext;

    public static AnalyticsUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeping the application context, not the caller's, avoids holding an Activity alive.
        mContext = context.getApplicationContext();
    }
}

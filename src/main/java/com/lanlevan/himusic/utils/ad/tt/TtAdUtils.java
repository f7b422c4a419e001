/*
 * Starts the TT ad SDK with the build's TT_APP_ID and logs whether the SDK reports success.
 */
package com.lanlevan.himusic.utils.ad.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanlevan.himusic.BuildConfig;
import com.lanlevan.himusic.utils.LogUtils;

/**
 * TT 广告
 */
public class TtAdUtils {
    private static final TtAdUtils INSTANCE = new TtAdUtils();

    public static TtAdUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        TTAdSdk.init(context, BuildConfig.TT_APP_ID);
        // isInitSuccess is read right after init, so the log shows the state that call left.
        LogUtils.d("TtAdUtils", "TT ad sdk init success = " + TTAdSdk.isInitSuccess());
    }
}

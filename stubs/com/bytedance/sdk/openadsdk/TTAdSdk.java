package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the TT (Pangle) ad SDK, which is not served: it takes the app id and says it is
 * initialised. It serves no ads and calls no network.
 */
public final class TTAdSdk {
    private static String appId;

    private TTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isInitSuccess() {
        return appId != null;
    }

    public static String getAppId() {
        return appId;
    }
}

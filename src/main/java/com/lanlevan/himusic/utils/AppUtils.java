/*
 * Caches the running package's name, version name and version code in static fields once init is
 * given a context.
 */
package com.lanlevan.himusic.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 当前软件包本地信息
 */
public class AppUtils {
    public static String packageName;
    public static String versionName;
    public static int versionCode;

    public static void init(Context context) {
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("AppUtils", "package info not found. e = " + e);
        }
    }
}

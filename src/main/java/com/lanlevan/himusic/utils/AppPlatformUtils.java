/*
 * Per-build settings returned as fixed values: default theme, app icon, device prefix, initial
 * dark style and whether Google login is offered.
 */
package com.lanlevan.himusic.utils;

import com.lanlevan.himusic.BuildConfig;
import com.lanlevan.himusic.R;
import com.lanlevan.himusic.api.Constant;

/**
 * 应用差异配置
 */
public class AppPlatformUtils {


    /**
     * Simply passes on the dark-style flag from AppStyleUtils.
     */
    public static boolean getMainTopIcon() {
        if (AppStyleUtils.getInstance().isIsDark()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 默认初次安装的主题
     */
    public static int getAppDefaultTheme() {
        return Constant.AppThemeType.TYPE_US;
    }


    /**
     * 获取是否支持google登录
     *
     * @return true / 支持 false/不支持
     */
    public static boolean isSupportGoogleLogin() {
        // Google login is off only for the "tool" flavor; this build's flavor is "us", so it
        // returns true.
        return BuildConfig.FLAVOR.equals("tool") ? false : true;
    }

    /**
     * 是否是初始暗主题
     */
    public static boolean isInitStyleDark() {

        return true;

    }


    /**
     * An empty prefix, so anything it is prepended to stays unchanged.
     */
    public static String getDevicePrefix() {
        return "";
    }

    /**
     * 获取应用图标
     */
    public static int getAppIcon() {
        return R.mipmap.icon_himusic_us;
    }

}

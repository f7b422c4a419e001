/*
 * Reads and writes the dark-style flag through PrefsUtil under the key is_dark.
 */
package com.lanlevan.himusic.utils;

/**
 * 应用样式 (暗色/亮色), 保存在 PrefsUtil
 */
public class AppStyleUtils {
    private static final String KEY_IS_DARK = "is_dark";
    private static final AppStyleUtils INSTANCE = new AppStyleUtils();

    public static AppStyleUtils getInstance() {
        return INSTANCE;
    }

    public boolean isIsDark() {
        // With nothing stored, the flavour default from AppPlatformUtils.isInitStyleDark applies;
        // PrefsUtil.init must have run first.
        return PrefsUtil.getInstance().getBoolean(KEY_IS_DARK, AppPlatformUtils.isInitStyleDark());
    }

    public void setIsDark(boolean isDark) {
        PrefsUtil.getInstance().putBoolean(KEY_IS_DARK, isDark);
    }
}

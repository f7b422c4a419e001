package com.lanlevan.himusic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanlevan.himusic.us";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "us";
  public static final int VERSION_CODE = 24112500;
  public static final String VERSION_NAME = "1.5.4.8";
  public static final String API_URL = "https://api.musicbox.example/boxr-global/";
  public static final String APP_CENTER_KEY = "YOUR_APP_CENTER_KEY";
  public static final String BACKEND_KEY_AD_CONFIG = "appConfigUs";
  public static final String BACKEND_KEY_UPDATE_CONFIG = "updateConfig-old";
  public static final String CHANNELID = "2";
  public static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID";
  public static final String IRON_SOURCE_APP_ID = "YOUR_IRON_SOURCE_APP_ID";
  public static final String TT_APP_ID = "YOUR_TT_APP_ID";
  public static final String TT_NATIVE_ID = "YOUR_TT_NATIVE_ID";
}

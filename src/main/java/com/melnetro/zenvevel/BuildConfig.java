package com.melnetro.zenvevel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.melnetro.togoo";
  public static final String BUILD_TYPE = "release";
  public static final String MARKET = "";
  public static final boolean isHonor = Boolean.parseBoolean("false");
  public static final String VERSION_NAME = "1.4.8";
  public static final boolean GOOGLE_PLAY = Boolean.parseBoolean("false");
  public static final String hw_app_id = "YOUR_HW_APP_ID";
  public static final int VERSION_CODE = 148;
  public static final String BURIED_POINT_CHANNEL = "";
}

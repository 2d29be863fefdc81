package com.fenlania.relax;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenlania.relax";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencentMyApp";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "1.17.5";
  public static final String CHANNEL = "tencentMyApp";
  public static final String API_BASE_URL = "https://app-data.example";
}

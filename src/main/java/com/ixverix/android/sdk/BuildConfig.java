package com.ixverix.android.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String endpoint = "v1";
  public static final String LIBRARY_PACKAGE_NAME = "com.ixverix.android.sdk";
  public static final String BUILD_TYPE = "debug";
  public static final long VERSION_CODE = 47L;
  public static final String VERSION_NAME = "2.12.0";
}

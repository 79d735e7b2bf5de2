package com.ixverix.android.whitelabel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvivio.client.android.app.togos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "togosProd";
  public static final int VERSION_CODE = 2100001321;
  public static final String VERSION_NAME = "2.12.0";
  public static final int MAX_FEATURED_WITH_OFFERS = 4;
  public static final String FLAVOR_customer = "togos";
  public static final String FLAVOR_environment = "prod";
}

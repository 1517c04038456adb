package kr.co.fenvalix.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "kr.co.fenvalix.api";

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "universal";
  public static final String BUILD_DATE = "3291550_c41562f5";
}

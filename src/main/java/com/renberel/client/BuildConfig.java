package com.renberel.client;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.renberel.client";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.0.0";
    public static final String DEFAULT_SERVER = "https://app.tablehost.example";
}

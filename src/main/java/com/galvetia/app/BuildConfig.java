package com.galvetia.app;

/**
 * 应用程序参数
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /**
     * 构建类型 release debug
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 应用版本号
     */
    public static final int VERSION_CODE = 182;

    public static final String APPLICATION_ID = "com.galvetia.app";

    /**
     * 应用版本名称
     */
    public static final String VERSION_NAME = "1.8.2";


    /**
     * UTS版本
     */
    public static final String UTSVersion = "30394438303035";


    public static final String OAK = "YOUR_APP_KEY";

}

package cn.oblevia.silo_cc;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.oblevia.silo_cc";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String HOST_URL = "http://203.0.113.10/api/appService";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.0.8";
    public static final String WEB_URL = "http://203.0.113.10/api/";
}

/*
 * Collects app-wide settings as public static fields: a result code, string keys for user and
 * login data, the two base URLs taken from BuildConfig, a refresh interval, and service codes
 * prefixed SVC_. None of the fields are final, so an assignment anywhere changes the value for
 * every later reader. The SVC_ strings are identifiers, not paths, and most of them equal their
 * own field name.
 */
package cn.oblevia.silo_cc;

public class Constant {
    public static int RESULT_OK = 200;
    /**
     * Code that uses these fields depends on the string values, not on the field names. Renaming a
     * field is harmless, but changing a value gives every user of it a different string.
     */
    public static String TOKEN = "token";
    public static String PHONE = "phone";
    public static String USERID = "userId";
    public static String USERNAME = "userName";
    public static String ROLESTR = "roleStr";
    public static String USERTYPE = "userType";
    public static String ISAGREE = "isAgree";
    public static String LOGINUSERNAME = "loginuserName";
    public static String LOGINPASSWORD = "loginpassword";
    /**
     * These are copied from BuildConfig when this class is first initialised. Reassigning them
     * later does not change BuildConfig, whose values are compile-time constants fixed by the
     * build.
     */
    public static String HOST_URL = BuildConfig.HOST_URL;
    public static String WEB_URL = BuildConfig.WEB_URL;
    public static int REAL_UPATE_TIME = 15000;
    /**
     * This value differs from its field name: SVC_MINE_FEEDBACK holds "SVC_APP_FEEDBACK".
     * Likewise, SVC_CODE_APP_UPDATE, SVC_CODE_LOGIN and SVC_CODE_TOKEN_IS_EXIST hold strings other
     * than their names, so search by the string value when tracing these codes.
     */
    public static String SVC_MINE_FEEDBACK = "SVC_APP_FEEDBACK";//app意见反馈
    public static String SVC_UPDATE_PASSWORD = "SVC_UPDATE_PASSWORD";//修改密码
    public static String SVC_USER_INFO = "SVC_USER_INFO";//用户信息
    public static String SVC_USER_AGREEMENT = "SVC_USER_AGREEMENT";//用户协议
    public static String SVC_CODE_APP_UPDATE = "SVC_APP_UPDATE";//应用更新
    public static String SVC_CODE_LOGIN = "SVC_LOGIN";
    public static String SVC_CODE_TOKEN_IS_EXIST = "SVC_LOGIN_TOKEN_ISEXIST";//token是否过期

    /**
     * From here to the end, every value equals its field name exactly.
     */
    public static String SVC_DEVICE_LIST = "SVC_DEVICE_LIST";//设备列表
    public static String SVC_DEVICE_COUNT = "SVC_DEVICE_COUNT";//设备统计
    public static String SVC_DEVICE_LOOK = "SVC_DEVICE_LOOK";//设备查询
    public static String SVC_DEVICE_SET = "SVC_DEVICE_SET";//设备配置
    public static String SVC_DEVICE_AUTO_BH = "SVC_DEVICE_AUTO_BH";//设备自动编号
    public static String SVC_DEVICE_UPDATE = "SVC_DEVICE_UPDATE";//设备修改
    public static String SVC_DEVICE_UPDATE_MATHTYPE = "SVC_DEVICE_UPDATE_MATHTYPE";//修改设备计算方式
    public static String SVC_DEVICE_OP_LOG = "SVC_DEVICE_OP_LOG";//设备操作日志
    public static String SVC_DEVICE_CURVE = "SVC_DEVICE_CURVE";//设备曲线数据
    public static String SVC_DEVICE_REAL = "SVC_DEVICE_REAL";//设备实时值
    public static String SVC_DEVICE_REAL_TC = "SVC_DEVICE_REAL_TC";//设备温度实时值
    public static String SVC_DEVICE_REAL_PARAM = "SVC_DEVICE_REAL_PARAM";//设备参数值
    public static String SVC_DEVICE_REAL_MYYZ = "SVC_DEVICE_REAL_MYYZ";
    public static String SVC_DEVICE_CURVE_HK = "SVC_DEVICE_CURVE_HK";
    public static String SVC_DEVICE_REAL_FSZD_HK = "SVC_DEVICE_REAL_FSZD_HK";
    public static String SVC_DEVICE_SET_QH = "SVC_DEVICE_SET_QH";
    public static String SVC_DEVICE_SET_BJ = "SVC_DEVICE_SET_BJ";//设备报警
    public static String SVC_GET_BM = "SVC_GET_BM";//行政部门
    public static String SVC_GET_YLXX = "SVC_GET_YLXX";
    public static String SVC_GET_RLXX = "SVC_GET_RLXX";//容量信息


}

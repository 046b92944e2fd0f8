/*
 * Reads app values: the installed version name, and the session values kept in SPUtils' default
 * store. cleanAll removes the session keys one by one.
 */
package cn.oblevia.silo_cc.utils;

import cn.oblevia.silo_cc.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

public class BaseUtils {

    /**
     * The installed app's versionName, from the PackageManager.
     */
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * The stored login token, "" when there is none.
     */
    public static String getToken() {
        // Every OkhttpUtils.post reads this, so after cleanAll requests go out with an empty
        // token.
        return SPUtils.getInstance().getString(Constant.TOKEN);
    }

    /**
     * The stored user type ("sys" for platform users), "" when there is none.
     */
    public static String getUserType() {
        return SPUtils.getInstance().getString(Constant.USERTYPE);
    }

    /**
     * Drops the stored login session. The login name and the privacy agreement stay: logout
     * still reads the login name, and the agreement is asked only once.
     */
    public static void cleanAll() {
        // Only the keys listed here are removed, so any new session key needs its own line here or
        // it survives logout.
        SPUtils sp = SPUtils.getInstance();
        sp.remove(Constant.TOKEN);
        sp.remove(Constant.USERID);
        sp.remove(Constant.USERNAME);
        sp.remove(Constant.PHONE);
        sp.remove(Constant.ROLESTR);
        sp.remove(Constant.USERTYPE);
        sp.remove(Constant.LOGINPASSWORD);
    }
}

/*
 * Returns the device brand and model straight from the android.os.Build constants set by the
 * device's system build.
 */
package cn.oblevia.silo_cc.utils;

import android.os.Build;

public class SystemUtil {

    /**
     * The phone's brand, e.g. "Xiaomi".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The phone's model, e.g. "MI 8".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}

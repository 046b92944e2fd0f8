/*
 * Checks a phone number against one precompiled pattern shared by all calls.
 */
package cn.oblevia.silo_cc.utils;

import java.util.regex.Pattern;

public class RegexUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number: 11 digits, 1 then 3-9 then nine more.
     */
    public static boolean checkPhone(String phone) {
        // matches() needs the whole string to fit, so spaces or a country prefix fail.
        return PHONE.matcher(phone).matches();
    }
}

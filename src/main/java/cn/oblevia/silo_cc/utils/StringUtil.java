/*
 * String checks that treat null as empty, plus TextView text helpers. The view helpers trim, so
 * text of only spaces counts as empty there, while isEmpty itself does not trim.
 */
package cn.oblevia.silo_cc.utils;

import android.widget.TextView;

public class StringUtil {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * True when the view's text is blank once trimmed.
     */
    public static boolean viewTextisEmpty(TextView view) {
        return isEmpty(getTextString(view));
    }

    /**
     * The view's text, trimmed.
     */
    public static String getTextString(TextView view) {
        // view must be non-null. toString drops any styling spans before the text is trimmed.
        return view.getText().toString().trim();
    }

    /**
     * str, or "" for null.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * value in binary, zero-padded on the left to 8 digits; for example 5 gives "00000101".
     * Values above 255 give more digits.
     */
    public static String binaryAll_8(int value) {
        String bits = Integer.toBinaryString(value);
        StringBuilder sb = new StringBuilder();
        // Pads only up to 8 digits. For 5, bits is "101" and the loop adds five zeros. A negative
        // value gives 32 digits, since toBinaryString writes the two's-complement bits.
        for (int i = bits.length(); i < 8; i++) {
            sb.append('0');
        }
        return sb.append(bits).toString();
    }
}

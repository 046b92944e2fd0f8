/*
 * Thin fastjson wrappers that turn a JSON string into a bean, a typed list or a generic
 * JSONObject; callers pass them the reply's data as text.
 */
package cn.oblevia.silo_cc.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FastJsonUtil {

    public static <T> T toBean(Class<T> clazz, String json) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> toList(Class<T> clazz, String json) {
        return JSON.parseArray(json, clazz);
    }

    public static JSONObject toJSONObject(String json) {
        return JSON.parseObject(json);
    }
}

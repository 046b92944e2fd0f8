/*
 * Sends one form-encoded POST per service call to a single endpoint and turns the JSON reply into
 * exactly one ResponseCallBack call on the main thread. The form always carries svcCode and the
 * stored token ahead of the caller's keys. Network errors, unreadable bodies and replies without a
 * code all become onFailure with a fixed message. Otherwise the reply's code chooses between
 * onSuccess(data) and onFailure(msg).
 */
package cn.oblevia.silo_cc.manager.okhttp;

import android.os.Handler;
import android.os.Looper;

import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.utils.BaseUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a service call to the app-service (Constant.HOST_URL) as a form: svcCode, the stored
 * token and every key of the request. The reply {code, msg, data} comes back on the main thread.
 */
public class OkhttpUtils {

    public static void post(String svcCode, JSONObject json, final ResponseCallBack callBack) {
        // The form is built here, so the caller may clear or reuse json once this returns.
        FormBody.Builder form = new FormBody.Builder();
        form.add("svcCode", svcCode);
        // When logged out the token is "", so the field is still sent, empty.
        form.add("token", BaseUtils.getToken());
        // A key in json named svcCode or token is added as a second form field; it does not
        // replace the first.
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Object value = entry.getValue();
            // Non-string values go through String.valueOf, so 5 becomes "5" and a nested
            // JSONObject becomes its JSON text. A null value becomes an empty field.
            form.add(entry.getKey(), value == null ? "" : String.valueOf(value));
        }
        Request request = new Request.Builder()
                .url(Constant.HOST_URL)
                .post(form.build())
                .build();
        // Uses the client shared with the OkHttpUtils library. The enqueued callbacks run on an
        // OkHttp worker thread, which is why every result is posted to the main looper.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callBack, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Integer code;
                final String msg;
                final Object data;
                try {
                    // An empty or non-object body makes parsing throw or return null, and either
                    // way the catch reports a parse failure.
                    JSONObject result = JSON.parseObject(response.body().string());
                    code = result.getInteger("code");
                    msg = result.getString("msg");
                    data = result.get("data");
                } catch (Exception e) {
                    deliverFailure(callBack, "数据解析失败");
                    return;
                } finally {
                    // Runs on every path, including the early return in the catch, so the response
                    // is always released.
                    response.close();
                }
                // A reply without a numeric code is treated the same as an unreadable one.
                if (code == null) {
                    deliverFailure(callBack, "数据解析失败");
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // msg may be null when the reply carries none, and it is passed on as it
                        // is.
                        if (code.intValue() == Constant.RESULT_OK) {
                            callBack.onSuccess(data);
                        } else {
                            callBack.onFailure(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts instead of calling directly, so failures reach the callback on the main thread just as
     * successes do.
     */
    private static void deliverFailure(final ResponseCallBack callBack, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(msg);
            }
        });
    }
}

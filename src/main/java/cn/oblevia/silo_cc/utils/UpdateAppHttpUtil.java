/*
 * Implements the update library's HttpManager so its version-check requests go through the app's
 * shared OkHttp client. Both request methods build an okhttp Request and pass it to enqueue.
 * enqueue then delivers exactly one of two calls on the main thread, through the one handler:
 * onResponse with the raw body, or onError. Only a successful status counts as a reply; anything
 * else becomes an error string.
 */
package cn.oblevia.silo_cc.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check's requests, sent with the app's OkHttp client. Replies and errors are handed
 * over on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * Bound to the main looper when the object is built, so it works whichever thread creates the
     * instance.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /** The params go as query parameters. */
    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // url must be an absolute http or https URL, since HttpUrl.parse returns null for anything
        // else.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter percent-encodes key and value, so callers pass them raw.
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        enqueue(new Request.Builder().url(urlBuilder.build()).build(), callBack);
    }

    /** The params go form-encoded; a null value is sent as "". */
    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            formBuilder.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        enqueue(new Request.Builder().url(url).post(formBuilder.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error text is the exception's toString: its class name and message.
                deliverError(callBack, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // A status outside 200 to 299, such as 404, gives onError("HTTP 404") without
                    // reading the body.
                    deliverError(callBack, "HTTP " + response.code());
                    response.close();
                    return;
                }
                // string() reads the whole body and then closes it, so this path needs no close.
                // The body is read here, off the main thread, before the post.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(body);
                    }
                });
            }
        });
    }

    /**
     * Sends failures through the same main-thread handler as replies, so callers see every outcome
     * on the main thread.
     */
    private void deliverError(final Callback callBack, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(error);
            }
        });
    }
}

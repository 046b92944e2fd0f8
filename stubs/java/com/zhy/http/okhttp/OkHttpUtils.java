// Stand-in for okhttputils com.zhy.http.okhttp.OkHttpUtils (the library is not served here): holds
// the one OkHttpClient of the app; MyApplication sets it and the app's HTTP code takes it from here.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpUtils instance;
    private OkHttpClient okHttpClient;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /** Makes the given client the app's client, replacing any earlier one. */
    public static synchronized OkHttpUtils initClient(OkHttpClient okHttpClient) {
        // Replaces any earlier holder; okhttputils keeps the first one and ignores later clients.
        instance = new OkHttpUtils(okHttpClient);
        return instance;
    }

    /** The holder of the client; a default client is made when none was set. */
    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils(new OkHttpClient());
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}

// Stand-in for UpdateAppManager 1.x com.vector.update_app.HttpManager (the library is not served
// here): the network requests the update check is made through, supplied by the app.
package com.vector.update_app;

import java.util.Map;

/**
 * Has no download method; the library's interface adds one to fetch the apk.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}

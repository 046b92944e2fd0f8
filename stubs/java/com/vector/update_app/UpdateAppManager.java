// Stand-in for UpdateAppManager 1.x com.vector.update_app.UpdateAppManager (the library is not
// served here): asks the update url through the app's HttpManager whether a newer version is out
// and shows it in a plain dialog. It downloads nothing.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;

public class UpdateAppManager {

    private Activity activity;
    private String updateUrl;
    private boolean isPost;
    private Map<String, String> params;
    private HttpManager httpManager;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        isPost = builder.isPost;
        params = builder.params;
        httpManager = builder.httpManager;
    }

    /**
     * onBefore, then the request; its reply goes through parseJson to hasNewApp (a newer version)
     * or noNewApp, a failed request to noNewApp with the error; onAfter last.
     */
    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                // A parseJson that throws or returns null escapes onResponse here and onAfter is
                // skipped; the library catches parse failures and reports them through noNewApp.
                updateApp = callback.parseJson(result);
                if (updateApp.isUpdate()) {
                    callback.hasNewApp(updateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
                callback.onAfter();
            }

            @Override
            public void onError(String error) {
                callback.noNewApp(error);
                callback.onAfter();
            }
        };
        if (isPost) {
            httpManager.asyncPost(updateUrl, params, httpCallback);
        } else {
            httpManager.asyncGet(updateUrl, params, httpCallback);
        }
    }

    /** Shows the new version and its log; a forced update cannot be put off. */
    public void showDialogFragment() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本?")
                .setMessage(updateApp.getUpdateLog())
                // Either button just closes the dialog.
                .setPositiveButton("升级", null);
        if (updateApp.isConstraint()) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("暂不升级", null);
        }
        builder.show();
    }

    public static class Builder {

        private Activity activity;
        private String updateUrl;
        private boolean isPost;
        private Map<String, String> params;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean isPost) {
            this.isPost = isPost;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            // Checks nothing here; the library's build throws when the activity, the HttpManager
            // or the update url is missing.
            return new UpdateAppManager(this);
        }
    }
}

// Stand-in for UpdateAppManager 1.x com.vector.update_app.UpdateCallback (the library is not served
// here): the app's side of an update check.
package com.vector.update_app;

public abstract class UpdateCallback {

    /** Turns the server's reply into the update information. */
    protected abstract UpdateAppBean parseJson(String json);

    /**
     * Abstract here; the library's default shows the update dialog.
     */
    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    protected abstract void onBefore();

    protected abstract void onAfter();

    protected abstract void noNewApp(String error);
}

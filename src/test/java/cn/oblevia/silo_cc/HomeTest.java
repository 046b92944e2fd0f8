/*
 * Logs in and checks Home's start-up work: binding the user to push, starting SocketServicce,
 * asking for location permission, and running a delayed update check. When the test server's "app"
 * record holds a raised version, the check shows an upgrade dialog whose title and message come
 * from that record. With the seed version, no dialog appears. The back key must be pressed twice
 * to finish Home.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.websocket.SocketServicce;

/** What Home does on start, the update check and the double back to exit. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeBindsPushStartsServiceOffersNewerVersionAndExitsOnDoubleBack() {
        // This is set before login, so the check Home runs after login reads 1.0.9.
        server.db().getJSONObject("app").put("versionNo", "1.0.9");
        HomeActivity home = login("hengtai", "Hengtai2024");

        assertTrue(MiPushClient.getAllUserAccount(home).contains("hengtai"));
        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SocketServicce.class.getName(), service.getComponent().getClassName());
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // The update check runs on a delay, so the looper is moved 2 s ahead before the test waits
        // for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否升级到1.0.9版本?", shadowOf(dialog).getTitle().toString());
        assertEquals(server.db().getJSONObject("app").getString("log"), shadowOf(dialog).getMessage().toString());

        // The first press only shows a toast; the second press finishes Home.
        home.onBackPressed();
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void sameVersionOffersNoUpdate() {
        login("admin", "Admin2024");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // A missing dialog means something only after the version request has come back. The test
        // waits until OkHttp has no call running or queued, then idles the main looper so the
        // reply's callback has run.
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

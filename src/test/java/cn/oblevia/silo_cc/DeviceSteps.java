/*
 * Gathers the steps that the device screen tests share: login, the Home entry, the device list,
 * then a row tap to the screen that row opens, kept as an ActivityController. An OkHttp
 * EventListener records when each SVC_DEVICE_REAL call starts, so polling can be timed against
 * Constant.REAL_UPATE_TIME. The assertions cover the sensor tip, the log and detail navigation,
 * polling that stops on destroy or on close before a reply, and a failed first load.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.oblevia.silo_cc.view.device.activity.DeviceDetailActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceOpLogListActivity;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.RequestBody;

/** Steps of the device screen tests: from login to a device's real-time screen, and its polling. */
abstract class DeviceSteps extends AppTestBase {

    /** When each SVC_DEVICE_REAL call was started (uptime; OkHttp reports it as it is enqueued). */
    private final List<Long> realCalls = Collections.synchronizedList(new ArrayList<>());

    /**
     * The OkHttpUtils client is rebuilt with the listener before each test. JUnit makes a new test
     * instance each time, so realCalls starts empty.
     */
    @Before
    public void recordRealCalls() {
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .eventListener(new EventListener() {
                    @Override
                    public void callStart(Call call) {
                        // OkhttpUtils sends svcCode as the first form field.
                        RequestBody body = call.request().body();
                        // Only form bodies whose first value is the real-time svcCode are
                        // recorded; other calls pass without being counted.
                        if (body instanceof FormBody && Constant.SVC_DEVICE_REAL.equals(((FormBody) body).value(0))) {
                            // Uptime moves with the looper clock that idle() advances, so these
                            // stamps can be compared with it.
                            realCalls.add(SystemClock.uptimeMillis());
                        }
                    }
                }).build());
    }

    /** Login, the Home entry, then a tap on a row of the device list: the screen that row opens. */
    protected <T extends Activity> ActivityController<T> openFromList(String user, String password, int entry,
                                                                      int row, Class<T> type) {
        // The row is tapped only after the list holds it.
        ListView list = listOf(user, password, entry, row);
        list.performItemClick(null, row, row);
        return start(type);
    }

    /** Login, then the Home entry: its device list, once it holds that row. */
    private ListView listOf(String user, String password, int entry, int row) {
        click(login(user, password), entry);
        ListView list = follow(DeviceListActivity.class).findViewById(R.id.lv);
        // The list is loaded by HTTP, so the wait is for more items than the row index. For
        // example, row 0 needs a count of at least 1.
        waitFor(() -> list.getAdapter().getCount() > row);
        return list;
    }

    /** As follow(), keeping the controller (to destroy or resume the screen). */
    protected <T extends Activity> ActivityController<T> start(Class<T> type) {
        // The screen is built from the intent that was started, so its deviceId extra reaches it.
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    /** The intent of the activity the app started last, which must be of that type. */
    protected Intent started(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started class must match by name, unlike follow(), which reports the wrong class
        // through fail().
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected boolean green(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The background is checked by the resource it was created from, bg_btn_green.
        return shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.bg_btn_green;
    }

    /** A channel tap says 未接入传感器 and opens nothing. */
    protected void assertNoSensorTip(Activity screen, int channel) {
        // The queue is cleared so that the null check below sees only what this tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(screen, channel);
        assertEquals("未接入传感器\n", lastTip());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    protected void assertLogAndDetailOpen(Activity screen, String deviceId) {
        click(screen, R.id.btn_op_log);
        // Each button must start its screen with the same deviceId extra.
        assertEquals(deviceId, started(DeviceOpLogListActivity.class).getStringExtra("deviceId"));
        click(screen, R.id.tv_detail);
        assertEquals(deviceId, started(DeviceDetailActivity.class).getStringExtra("deviceId"));
    }

    /**
     * With the first live values shown: the next SVC_DEVICE_REAL goes out one REAL_UPATE_TIME
     * later and shows what changed at the server; after destroy none goes out.
     */
    protected void assertPollsUntilDestroyed(ActivityController<?> screen, Runnable change, BooleanSupplier shown) {
        // Exactly one real-time call must have gone out so far: the one made on open.
        assertEquals(1, realCalls.size());
        change.run();
        // The clock is moved to one millisecond before the next poll is due. For example, with the
        // first call at 1000, a period of 3000 and the clock now at 1200, this idles 2799 ms, up
        // to 3999.
        idle(realCalls.get(0) + Constant.REAL_UPATE_TIME - 1 - SystemClock.uptimeMillis());
        assertEquals(1, realCalls.size());
        // One more millisecond reaches the due time, so the second call goes out and its reply
        // must show the change.
        idle(1);
        waitFor(shown);
        assertEquals(2, realCalls.size());
        screen.destroy();
        // Three whole periods pass after destroy with no further call.
        idle(Constant.REAL_UPATE_TIME * 3);
        assertEquals(2, realCalls.size());
    }

    /**
     * The first row's screen, closed before any reply (the stand-in answers nothing while its data
     * is held): the replies still come, and only the one immediate SVC_DEVICE_REAL goes out.
     */
    protected void assertNoPollAfterCloseBeforeReply(int entry, Class<? extends Activity> type) {
        ListView list = listOf("admin", "Admin2024", entry, 0);
        ActivityController<? extends Activity> screen;
        // The tap, the build and the destroy all happen while the db is held, so the screen is
        // already destroyed when the first reply can come.
        synchronized (server.db()) {
            list.performItemClick(null, 0, 0);
            screen = start(type);
            screen.destroy();
        }
        // The reply still fills the header of the destroyed screen.
        waitFor(() -> text(screen.get(), R.id.tv_bh).length() > 0);
        // After three periods, only the call made on open has gone out.
        idle(Constant.REAL_UPATE_TIME * 3);
        assertEquals(1, realCalls.size());
    }

    /** The first row's screen with the stand-in gone: the failure shows, and taps open nothing. */
    protected void assertFailedLoadShown(int entry, Class<? extends Activity> type, int... taps) {
        ListView list = listOf("admin", "Admin2024", entry, 0);
        // The server stops before the tap, so the screen's first load fails with the connection
        // error.
        server.stop();
        list.performItemClick(null, 0, 0);
        Activity screen = start(type).get();
        waitFor(() -> failureShown("网络连接失败"));
        // The queue is cleared so that only starts caused by the taps below would be found.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int id : taps) {
            click(screen, id);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

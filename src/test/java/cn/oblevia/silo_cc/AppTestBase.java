/*
 * Prepares each Robolectric test with a fresh AppService, with Constant.HOST_URL and WEB_URL
 * pointed at it and SPUtils cleared; after each test, ARouter is destroyed and the server stopped.
 * Helpers act on views and then run the main looper. waitFor polls that looper for up to 10 s so
 * that HTTP replies delivered from other threads get applied. follow pops the next started intent
 * and builds that activity. lastTip and failureShown read the text of dialogs and toasts, with a
 * newline after each TextView.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appservice.AppService;
import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.view.login.LoginActivity;

/**
 * Starts each test the way the app starts: MyApplication (made by Robolectric from the manifest)
 * against a fresh app-service stand-in on loopback, with no stored session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * The server is replaced for every test, so data changed through db() never carries over.
     */
    protected AppService server;

    @Before
    public void startServer() {
        server = AppService.start();
        // Both URLs are static fields set before any activity is built, so the screens send their
        // requests to this test's server.
        Constant.HOST_URL = server.hostUrl();
        Constant.WEB_URL = server.webUrl();
        // The stored token, user type and agreement flag of an earlier test are wiped before this
        // one starts.
        SPUtils.getInstance().clear(true);
    }

    @After
    public void stopServer() {
        // The router is destroyed before the server stops, so no routing state reaches the next
        // test.
        ARouter.getInstance().destroy();
        server.stop();
    }

    /** The device with that id as the app-service stand-in holds it. */
    protected JSONObject device(String id) {
        // The returned object is the one the server holds, so a put() on it changes what the
        // server answers next.
        for (Object o : server.db().getJSONArray("devices")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no device " + id);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of wall time. The 20 ms sleeps give OkHttp's threads time to post
        // their replies.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // The looper runs before each check, so callbacks posted by a reply count toward the
            // condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Launches the activity the app started last (ARouter or an Intent), as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so consecutive follow() calls
        // take the started activities in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The class names are compared so that a different screen fails with its name, not with a
        // cast error.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        // The activity is built from the intent that was started, so its extras reach it. setup()
        // takes it through create, start and resume.
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher screen with the privacy agreement already given. */
    protected LoginActivity launch() {
        // The flag is stored before the activity is built, so it is already in place when the
        // screen starts.
        SPUtils.getInstance().put(Constant.ISAGREE, "true");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in through the launcher screen as the user would; returns the Home screen it opens. */
    protected HomeActivity login(String user, String password) {
        LoginActivity activity = launch();
        ((CheckBox) activity.findViewById(R.id.cb_checkBox)).setChecked(true);
        type(activity, R.id.et_login_user, user);
        type(activity, R.id.et_login_pwd, password);
        click(activity, R.id.bt_login_submit);
        // The launcher screen closes 2 s after the reply opens Home.
        waitFor(() -> {
            // Each round advances the looper clock by 500 ms, so the 2 s close takes about four
            // rounds of simulated time. Wall-clock time is counted only by the 10 s limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.isFinishing();
        });
        // The reply opens Home before the login screen closes, so the intent is already queued.
        return follow(HomeActivity.class);
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text is set directly, with no key events, and nothing idles afterwards.
     */
    protected void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Clicks the entry with that text in the sheet shown last (BaseActivity's bottom list sheet). */
    protected void pick(String entry) {
        // The looper runs first so that a sheet opened by the last click is shown.
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        assertNotNull("no sheet entry " + entry, item);
        // The matching TextView may sit inside a clickable row, so the search walks up to the
        // first ancestor with a click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence as it is, so styled text matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth first in child order, so the first matching view in layout order
        // wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The words of the tip dialog (QMUITipDialog) shown last, or of the last toast. */
    protected String lastTip() {
        // The text of the latest dialog wins when it has any. Each TextView is followed by a
        // newline, which is why callers trim the result or expect a trailing "\n".
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow() != null) {
            StringBuilder sb = new StringBuilder();
            collectText(dialog.getWindow().getDecorView(), sb);
            if (sb.length() > 0) {
                return sb.toString();
            }
        }
        // A dialog without text, or no dialog at all, falls back to the latest toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A tip with these words is showing, and no 正在加载... spinner is. */
    protected static boolean failureShown(String words) {
        StringBuilder sb = new StringBuilder();
        // Every dialog still showing is scanned. The result is true only when the words appear in
        // one of them and no dialog shows the loading text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collectText(dialog.getWindow().getDecorView(), sb);
            }
        }
        return sb.indexOf(words) >= 0 && sb.indexOf("正在加载") < 0;
    }

    protected static void collectText(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            // The newline keeps the texts of separate views apart, so a dialog with one line
            // reads, for example, "网络连接失败\n".
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), sb);
            }
        }
    }
}

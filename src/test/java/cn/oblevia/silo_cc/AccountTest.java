/*
 * Drives the login screen, the agreement links, logout and the my-info screen through their views
 * against the AppService that AppTestBase starts. It asserts the tips shown, the activities
 * started and what ends up in SPUtils and in the server's db. Each test begins from launch() or
 * login(), so no session is stored before it.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.view.WebActivity;
import cn.oblevia.silo_cc.view.login.LoginActivity;
import cn.oblevia.silo_cc.view.mine.activity.LookUserActivity;

/** Password rules, agreement pages, logout and my info. */
public class AccountTest extends AppTestBase {

    @Test
    public void loginRefusesUntilAgreedAndFilledAndShowsServerRefusal() {
        LoginActivity activity = launch();
        // The agreement box is left unchecked here, so the agreement tip is the first refusal even
        // though both fields are filled.
        type(activity, R.id.et_login_user, "admin");
        type(activity, R.id.et_login_pwd, "Admin2024");
        click(activity, R.id.bt_login_submit);
        assertEquals("请先阅读隐私保护指引政策", lastTip().trim());

        ((CheckBox) activity.findViewById(R.id.cb_checkBox)).setChecked(true);
        // After the box is checked, one field at a time is emptied, so each tip shows which check
        // refused the submit.
        type(activity, R.id.et_login_user, "");
        click(activity, R.id.bt_login_submit);
        assertEquals("账号不能为空", lastTip().trim());

        type(activity, R.id.et_login_user, "admin");
        type(activity, R.id.et_login_pwd, "");
        click(activity, R.id.bt_login_submit);
        assertEquals("密码不能为空", lastTip().trim());

        // This password differs in case from the "Admin2024" that login() uses, so the server
        // refuses it. The reply comes back off the main thread, which is why this step waits
        // instead of reading the tip at once.
        type(activity, R.id.et_login_pwd, "admin2024");
        click(activity, R.id.bt_login_submit);
        waitFor(() -> lastTip().contains("用户名或密码错误"));
        assertFalse(activity.isFinishing());
        // A refused login leaves no token, either in SPUtils or in the server's tokens object.
        assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
        assertTrue(server.db().getJSONObject("tokens").isEmpty());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity activity = launch();
        // Each click is paired with follow(), which takes the next started intent off the queue,
        // so the second link gets its own intent.
        click(activity, R.id.tv_xieyi);
        WebActivity web = follow(WebActivity.class);
        assertEquals("用户协议", text(web, R.id.tv_title));
        assertEquals(Constant.WEB_URL + "app/agreement?id=userAgree",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // The login activity is still alive after the first WebActivity is built, so its second
        // link can be clicked on the same instance.
        click(activity, R.id.tv_yinsi);
        web = follow(WebActivity.class);
        assertEquals("隐私保护指导", text(web, R.id.tv_title));
        assertEquals(Constant.WEB_URL + "app/agreement?id=protectAgree",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void logoutDropsSessionUnbindsPushAndOpensLogin() {
        HomeActivity home = login("admin", "Admin2024");
        // A successful login leaves "admin" among the MiPushClient accounts, which the logout must
        // remove.
        assertTrue(MiPushClient.getAllUserAccount(home).contains("admin"));
        click(home, R.id.layout_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出系统吗", shadowOf(dialog).getTitle().toString());
        // The dialog's positive button confirms, and the idle lets the work it posts run before
        // the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.isFinishing());
        assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
        assertEquals("", SPUtils.getInstance().getString(Constant.USERTYPE));
        assertFalse(MiPushClient.getAllUserAccount(home).contains("admin"));
        // follow() fails unless the next started activity is LoginActivity.
        follow(LoginActivity.class);
    }

    @Test
    public void myInfoShowsUserWithDepartmentOrCompanyLabel() {
        // Each row holds a user, its password and the label expected for that user. The index i
        // also picks the i-th entry of the server's users array, so the rows must follow the order
        // of that array.
        String[][] users = {{"admin", "Admin2024", "所属部门："}, {"hengtai", "Hengtai2024", "所属企业："}};
        for (int i = 0; i < users.length; i++) {
            click(login(users[i][0], users[i][1]), R.id.layout_person);
            LookUserActivity info = follow(LookUserActivity.class);
            // The user info arrives by HTTP, so the step waits until tv_name is filled before the
            // fields are compared.
            waitFor(() -> text(info, R.id.tv_name).length() > 0);
            JSONObject stored = server.db().getJSONArray("users").getJSONObject(i);
            assertEquals(stored.getString("userName"), text(info, R.id.tv_userName));
            assertEquals(stored.getString("name"), text(info, R.id.tv_name));
            assertEquals(stored.getString("iphone"), text(info, R.id.tv_tel));
            assertEquals(stored.getString("deptName"), text(info, R.id.tv_deptName));
            assertEquals(users[i][2], text(info, R.id.tv_dept_label));
        }
    }
}

/*
 * Opens the change-password screen from Home as admin. It checks both the password stored for the
 * server's first user and the copy kept in SPUtils. A valid change reaches both, keeps the local
 * copy out of plain text, and closes the screen after a delay. Inputs refused by the screen's own
 * rules never reach the server. A wrong old password is refused by the server, which leaves both
 * copies unchanged and the screen open.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import java.time.Duration;

import cn.oblevia.silo_cc.view.mine.activity.UpdatePassActivity;

/** Change password. */
public class PasswordTest extends AppTestBase {

    private UpdatePassActivity open() {
        click(login("admin", "Admin2024"), R.id.layout_password);
        return follow(UpdatePassActivity.class);
    }

    /**
     * Fills the old, new and repeat fields in that order, then taps save. Callers read the outcome
     * from the last tip.
     */
    private void save(UpdatePassActivity screen, String old, String first, String second) {
        type(screen, R.id.input_old_pd, old);
        type(screen, R.id.input_new_pd, first);
        type(screen, R.id.input_new_pd_1, second);
        click(screen, R.id.btn_save);
    }

    private String storedPassword() {
        return server.db().getJSONArray("users").getJSONObject(0).getString("passWord");
    }

    @Test
    public void changedPasswordIsStoredAndScreenCloses() {
        UpdatePassActivity screen = open();
        // Read after login, so a later change can be told apart from the value saved then.
        String atLogin = SPUtils.getInstance().getString(Constant.LOGINPASSWORD);
        save(screen, "Admin2024", "Silo2025new", "Silo2025new");
        waitFor(() -> "Silo2025new".equals(storedPassword()));
        waitFor(() -> lastTip().contains("修改密码成功"));
        // Kept changed, and not as plain text.
        String stored = SPUtils.getInstance().getString(Constant.LOGINPASSWORD);
        assertNotEquals(atLogin, stored);
        assertFalse(stored.contains("Silo2025new"));
        // The screen closes after a delay, so the looper is moved 1 s ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void passwordRulesRefuseBeforeSendingAndServerRefusalIsShown() {
        UpdatePassActivity screen = open();
        String atLogin = SPUtils.getInstance().getString(Constant.LOGINPASSWORD);
        // Each row holds old, new, repeat and the expected tip. Silo202 has 7 characters and
        // Silo2025new12345678 has 19, just outside 8 to 18. The last two rows each lack either an
        // upper-case or a lower-case letter.
        String[][] refused = {
                {"", "Silo2025new", "Silo2025new", "请填写完整信息"},
                {"Admin2024", "Silo2025new", "Silo2025neW", "两次新密码输入不一样"},
                {"Admin2024", "Silo202", "Silo202", "新密码长度应为8-18位，请重新输入"},
                {"Admin2024", "Silo2025new12345678", "Silo2025new12345678", "新密码长度应为8-18位，请重新输入"},
                {"Admin2024", "silo2025new", "silo2025new", "新密码至少一个大写字母，请重新输入"},
                {"Admin2024", "SILO2025NEW", "SILO2025NEW", "新密码至少一个小写字母，请重新输入"}};
        for (String[] input : refused) {
            save(screen, input[0], input[1], input[2]);
            assertEquals(input[3], lastTip().trim());
        }
        // This input passes every local rule, so only the server can refuse the old password.
        save(screen, "Admin2025", "Silo2025new", "Silo2025new");
        waitFor(() -> lastTip().contains("原密码不正确"));
        // The looper gets the same 1 s a success takes to close the screen, which shows that this
        // screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(screen.isFinishing());
        assertEquals("Admin2024", storedPassword());
        assertEquals(atLogin, SPUtils.getInstance().getString(Constant.LOGINPASSWORD));
    }
}

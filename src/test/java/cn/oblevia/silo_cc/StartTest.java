/*
 * Checks the privacy dialog on LoginActivity's first start. Its text must match the agreement HTML
 * the server holds. Agreeing ticks the login checkbox and stores Constant.ISAGREE, so the next
 * start shows no dialog. Disagreeing closes the screen.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.oblevia.silo_cc.view.login.LoginActivity;

/** The first start shows the privacy dialog with the agreement the server sends. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsAgreementAndAgreeingIsRemembered() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        String page = server.db().getJSONObject("agreements").getJSONObject("protectAgree").getString("html");
        waitFor(() -> content.getText().length() > 0);
        // Tags and all whitespace are removed from the HTML and whitespace from the shown text, so
        // "<p>A B</p>" and "A B" both compare as "AB".
        assertEquals(page.replaceAll("<[^>]+>|\\s", ""), content.getText().toString().replaceAll("\\s", ""));

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_checkBox)).isChecked());
        // The flag is stored as the string "true" in the shared preferences.
        assertEquals("true", SPUtils.getInstance().getString(Constant.ISAGREE));
        // Remembered: the next start asks no more.
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The latest dialog is still the first one, so the second start opened no dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(activity.isFinishing());
    }
}

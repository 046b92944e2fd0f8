/*
 * Logs in as admin and checks what the app keeps in SPUtils: user type "sys", the user name, a
 * password that is not empty and does not contain the typed one, and the token the test server
 * issued.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import cn.oblevia.silo_cc.view.HomeActivity;

/** Login stores the session and opens Home. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresSessionAndOpensHome() {
        HomeActivity home = login("admin", "Admin2024");
        assertEquals("sys", SPUtils.getInstance().getString(Constant.USERTYPE));
        assertEquals("admin", SPUtils.getInstance().getString(Constant.LOGINUSERNAME));
        // The password is kept, but not as plain text.
        assertNotEquals("", SPUtils.getInstance().getString(Constant.LOGINPASSWORD));
        assertFalse(SPUtils.getInstance().getString(Constant.LOGINPASSWORD).contains("Admin2024"));
        // The saved token must equal the first key of the server's "tokens" object.
        assertEquals(server.db().getJSONObject("tokens").keySet().iterator().next(),
                SPUtils.getInstance().getString(Constant.TOKEN));
    }
}

package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import cn.oblevia.silo_cc.view.HomeActivity;

/** J2: login stores the session and opens Home. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresSessionAndOpensHome() {
        HomeActivity home = login("admin", "Admin2024");
        assertEquals("sys", SPUtils.getInstance().getString(Constant.USERTYPE));
        assertEquals("admin", SPUtils.getInstance().getString(Constant.LOGINUSERNAME));
        assertEquals(server.db().getJSONObject("tokens").keySet().iterator().next(),
                SPUtils.getInstance().getString(Constant.TOKEN));
    }
}

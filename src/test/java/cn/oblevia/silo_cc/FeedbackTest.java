/*
 * Drives the feedback screen, reached from Home after a login, and checks what reaches the test
 * server's "feedback" array. One test saves a valid entry and then taps save again on the same
 * screen. The other test feeds in inputs that the screen must refuse, and then checks that nothing
 * was stored.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import cn.oblevia.silo_cc.view.mine.activity.FeedBackActivity;

/** Feedback. */
public class FeedbackTest extends AppTestBase {

    private FeedBackActivity open() {
        click(login("hengtai", "Hengtai2024"), R.id.layout_feedback);
        return follow(FeedBackActivity.class);
    }

    @Test
    public void feedbackIsStoredAndNotSentTwice() {
        FeedBackActivity screen = open();
        String text = "料塔实时数据刷新偶尔较慢，请优化。";
        type(screen, R.id.input_tel, "13912345678");
        type(screen, R.id.input_cont, text);
        click(screen, R.id.btn_save);
        // The array is read only after the success tip has appeared, so the saved entry is in it
        // by then.
        JSONArray stored = server.db().getJSONArray("feedback");
        waitFor(() -> lastTip().contains("反馈成功"));
        assertEquals(1, stored.size());
        JSONObject feedback = stored.getJSONObject(0);
        assertEquals("hengtai", feedback.getString("userName"));
        assertEquals(text, feedback.getString("cont"));
        assertEquals("13912345678", feedback.getString("tel"));

        // The same screen and the same input are saved again. The repeat is refused with a tip,
        // and the row count stays at 1.
        click(screen, R.id.btn_save);
        assertEquals("不能重复提交哦", lastTip().trim());
        assertEquals(1, stored.size());
    }

    @Test
    public void feedbackRulesRefuseBadPhoneAndTextLength() {
        FeedBackActivity screen = open();
        // Each row holds a phone, a description and the expected tip. The phone has 10 digits, one
        // short. An empty description gets its own tip. Descriptions of 9 and of 201 characters
        // both fall outside 10 to 200.
        String[][] refused = {
                {"1391234567", "料塔实时数据刷新偶尔较慢。", "联系人手机号码不正确"},
                {"", "", "至少输入10个以上的问题描述。"},
                {"", "刷新较慢请优化一下", "请输入10~200个字符的问题描述。"},
                {"", new String(new char[201]).replace('\0', '慢'), "请输入10~200个字符的问题描述。"}};
        for (String[] input : refused) {
            type(screen, R.id.input_tel, input[0]);
            type(screen, R.id.input_cont, input[1]);
            click(screen, R.id.btn_save);
            assertEquals(input[2], lastTip().trim());
        }
        assertEquals(0, server.db().getJSONArray("feedback").size());
    }
}

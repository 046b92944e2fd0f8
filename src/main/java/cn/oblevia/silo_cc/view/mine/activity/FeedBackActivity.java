/*
 * Collects feedback text and an optional phone number, validates both, and posts them with the
 * login user name saved by LoginActivity. After one successful post, further submissions are
 * refused with a message. Back finishes the activity.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.manager.base.BaseActivity;
import cn.oblevia.silo_cc.manager.okhttp.OkhttpUtils;
import cn.oblevia.silo_cc.manager.okhttp.ResponseCallBack;
import cn.oblevia.silo_cc.utils.RegexUtil;
import cn.oblevia.silo_cc.utils.StringUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * @description ：意见反馈
 */
public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.input_tel)
    EditText input_tel;
    @BindView(R.id.input_cont)
    EditText input_cont;

    /**
     * Set to 1 only in onSuccess, so a failed post leaves the form submittable; it starts at 0
     * again whenever the activity is recreated.
     */
    int submitNum = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }


    /**
     * @description ：保存
     */
    private void save() {
        if (submitNum > 0) {
            showInfo("不能重复提交哦");
            return;
        }
        // The keyboard is hidden before validation, even when validation then fails.
        KeyboardUtils.hideSoftInput(FeedBackActivity.this);
        String cont = StringUtil.getTextString(input_cont);
        String tel = StringUtil.getTextString(input_tel);
        // The phone is optional: an empty value passes, and a non-empty one must satisfy
        // RegexUtil.checkPhone.
        if (StringUtil.isNotEmpty(tel) && !RegexUtil.checkPhone(tel)) {
            showInfo("联系人手机号码不正确");
            return;
        }
        if (StringUtil.isEmpty(cont)) {
            showInfo("至少输入10个以上的问题描述。");
            return;
        }
        // Bounds are inclusive on String.length(): 9 characters are rejected, 10 and 200 accepted,
        // 201 rejected; the empty check above gives its own message first.
        if (cont.length() < 10 || cont.length() > 200) {
            showInfo("请输入10~200个字符的问题描述。");
            return;
        }
        showLoading();
        mJsonObj.clear();
        // Reads LOGINUSERNAME, which LoginActivity writes on a successful login; if it is absent,
        // SPUtils returns its default.
        mJsonObj.put("userName", SPUtils.getInstance().getString(Constant.LOGINUSERNAME));
        mJsonObj.put("cont", cont);
        mJsonObj.put("tel", tel);
        OkhttpUtils.post(Constant.SVC_MINE_FEEDBACK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                submitNum = 1;
                showSucess("反馈成功");
                hideLoading();
            }

            @Override
            public void onFailure(String errMsg) {
                showFailed(errMsg);
            }
        });


    }
}

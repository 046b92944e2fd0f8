/*
 * Password-change screen: the layout's three text fields are bound, and pressing save runs a chain
 * of checks. In order, the checks are: all fields filled, both new entries equal, new length 8 to
 * 18, at least one uppercase and one lowercase letter. The first check that fails shows its
 * message and stops the chain. When all pass, the old and new passwords are RSA-encrypted and
 * posted together with the stored user id. A success stores the encrypted new password and closes
 * the screen a second later.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import android.os.Bundle;
import android.os.Handler;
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
import cn.oblevia.silo_cc.utils.RSAUtil;
import cn.oblevia.silo_cc.utils.StringUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 修改密码
 */
public class UpdatePassActivity extends BaseActivity {


    @BindView(R.id.input_old_pd)
    EditText inputOldPd;
    @BindView(R.id.input_new_pd)
    EditText inputNewPd;
    @BindView(R.id.input_new_pd_1)
    EditText inputNewPd1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass);
        // Binding must follow setContentView so the ids can be found in the inflated layout; until
        // then the three EditText fields are null.
        ButterKnife.bind(this);
    }


    /**
     * Both ids share this one handler, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                exit();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    //确定密码正则
    public static final String REG_NUMBER = ".*\\d+.*";
    /**
     * Matches a whole string that holds at least one A–Z anywhere, e.g. "abcdefgH" matches but
     * "abcdefgh" does not; the next pattern does the same for a–z.
     */
    public static final String REG_UPPERCASE = ".*[A-Z]+.*";
    public static final String REG_LOWERCASE = ".*[a-z]+.*";
    public static final String REG_SYMBOL = ".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*";


    private void save() {
        // The keyboard is hidden before validation so the message shown next is not covered.
        KeyboardUtils.hideSoftInput(this);
        if (!StringUtil.viewTextisEmpty(inputOldPd) && !StringUtil.viewTextisEmpty(inputNewPd) && !StringUtil.viewTextisEmpty(inputNewPd1)) {
            if (StringUtil.getTextString(inputNewPd).equals(StringUtil.getTextString(inputNewPd1))) {
                //判断密码是否符合规则
                if (StringUtil.getTextString(inputNewPd).length()>=8&& StringUtil.getTextString(inputNewPd).length()<=18){
                    // Length is checked before letter case, so "abcdefgh1" (9 chars) passes the
                    // length test and is then rejected here for lacking an uppercase letter.
                    if(StringUtil.getTextString(inputNewPd).matches(REG_UPPERCASE)){
                        if(StringUtil.getTextString(inputNewPd).matches(REG_LOWERCASE)){
                            showLoading();
                            // The request object is cleared first so that keys left from an
                            // earlier request are not sent along.
                            mJsonObj.clear();
                            mJsonObj.put("userId", SPUtils.getInstance().getString(Constant.USERID));
                            mJsonObj.put("oldPassWord", RSAUtil.get_publicencrypt(StringUtil.getTextString(inputOldPd)));
                            mJsonObj.put("newPassWord", RSAUtil.get_publicencrypt(StringUtil.getTextString(inputNewPd)));
                            OkhttpUtils.post(Constant.SVC_UPDATE_PASSWORD, mJsonObj, new ResponseCallBack() {
                                @Override
                                public void onSuccess(Object response) {
                                    // The new password is read again from the field when the
                                    // callback runs and saved in its encrypted form, not as plain
                                    // text.
                                    SPUtils.getInstance().put(Constant.LOGINPASSWORD,RSAUtil.get_publicencrypt(StringUtil.getTextString(inputNewPd)));
                                    showSucess("修改密码成功");
                                    // The 1000 ms delay keeps the success message visible before
                                    // the activity finishes.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            exit();
                                        }
                                    }, 1000);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    // The server's failure message is shown as is, and the screen
                                    // stays open for another try.
                                    showFailed(msg);

                                }
                            });
                        } else {
                            showInfo("新密码至少一个小写字母，请重新输入");
                            return;
                        }
                    } else {
                        showInfo("新密码至少一个大写字母，请重新输入");
                        return;
                    }
                } else {
                    showInfo("新密码长度应为8-18位，请重新输入");
                    return;
                }
            } else {
                showInfo("两次新密码输入不一样");
                return;
            }
        } else {
            showInfo("请填写完整信息");
        }
    }


    public void exit() {
        finish();
    }
}

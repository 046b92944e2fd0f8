/*
 * Connects LoginActivity to its layout. The constructor looks up the four widget fields and the
 * three clickable views in the given root, which defaults to the window's decor view, and fails if
 * any id is missing. All three clicks go to onViewClicked through debouncing listeners. unbind()
 * undoes this by nulling the fields and detaching the listeners, and it may run only once.
 */
package cn.oblevia.silo_cc.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btLoginSubmitView;
  private View tvYinsiView;
  private View tvXieyiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, so setContentView must already have run, as it does in onCreate
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'etLoginUser'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.cb_checkBox = Utils.findRequiredViewAsType(source, R.id.cb_checkBox, "field 'cb_checkBox'", CheckBox.class);
    // Each click view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.bt_login_submit, "method 'onViewClicked'");
    btLoginSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing one on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's widget fields are null, so touching them later throws a
    // NullPointerException.
    target.etLoginUser = null;
    target.etLoginPwd = null;
    target.tvVersion = null;
    target.cb_checkBox = null;

    btLoginSubmitView.setOnClickListener(null);
    btLoginSubmitView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}

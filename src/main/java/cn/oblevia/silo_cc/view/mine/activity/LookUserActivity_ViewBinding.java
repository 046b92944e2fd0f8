/*
 * Binds LookUserActivity's five text views and sends the back view's click to the no-argument
 * onViewClicked through a debouncing listener. The one-argument constructor uses the decor view as
 * root. unbind() nulls the fields, removes the listener and throws on a second call.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class LookUserActivity_ViewBinding implements Unbinder {
  private LookUserActivity target;

  private View ivBackView;

  public LookUserActivity_ViewBinding(LookUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookUserActivity_ViewBinding(final LookUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch fails at bind time, not later in getData's callback.
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tvDeptName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeptLabel = Utils.findRequiredViewAsType(source, R.id.tv_dept_label, "field 'tvDeptLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LookUserActivity target = this.target;
    // Same one-shot guard as the other binders: after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeptName = null;
    target.tvTel = null;
    target.tvUserName = null;
    target.tvName = null;
    target.tvDeptLabel = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

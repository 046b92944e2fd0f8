/*
 * Connects a DeviceSettingYkzyActivity to its layout to match that activity's @BindView and
 * @OnClick annotations: five TextViews go into its fields, and iv_back and btn_qinghui go to
 * onViewClicked. The clicked views stay in this binding's own fields so that unbind() can remove
 * their listeners after the activity fields are nulled. The target field also serves as the
 * bound-or-unbound flag.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

/**
 * Binds the ykzy settings screen's five header TextViews and routes the back and 清灰 buttons to
 * onViewClicked; unbind() reverses it.
 */
public class DeviceSettingYkzyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs.
   */
  private DeviceSettingYkzyActivity target;

  /**
   * Held only so that unbind() can detach this view's listener.
   */
  private View viewIvBack;

  private View viewBtnQinghui;

  public DeviceSettingYkzyActivity_ViewBinding(DeviceSettingYkzyActivity target) {
    // Looks up views under the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from the layout, the constructor throws partway through, with the fields
   * before it already set.
   */
  public DeviceSettingYkzyActivity_ViewBinding(final DeviceSettingYkzyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or is not a TextView.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // iv_back is only a click target, so a plain View is enough and no type check is made.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qinghui, "method 'onViewClicked'");
    viewBtnQinghui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so that the check and the clearing use one reference.
    DeviceSettingYkzyActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views stay in the layout.
    target.tvBh = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvLastDate = null;
    target.tvStatus = null;

    // Listeners are detached so the views stop holding the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnQinghui.setOnClickListener(null);
    viewBtnQinghui = null;
  }
}

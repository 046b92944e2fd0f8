/*
 * Connects DeviceSettingDoActivity to its layout. The constructor looks up the eight switches and
 * the layout_ai3 block by id inside the given root view and stores them in the activity's fields.
 * It also routes clicks on the back and refresh views to onViewClicked through debouncing
 * listeners. unbind reverses this once, nulling the fields and detaching both click listeners.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceSettingDoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a second call.
   */
  private DeviceSettingDoActivity target;

  /**
   * The clicked views are kept only so unbind can remove the listeners set on them.
   */
  private View btnRefreshView;

  private View ivBackView;

  public DeviceSettingDoActivity_ViewBinding(DeviceSettingDoActivity target) {
    // Uses the window's decor view as root, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingDoActivity_ViewBinding(final DeviceSettingDoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // Switch, so a layout lacking any bound id fails at bind time.
    target.sw_do_1 = Utils.findRequiredViewAsType(source, R.id.sw_do_1, "field 'sw_do_1'", Switch.class);
    target.sw_do_2 = Utils.findRequiredViewAsType(source, R.id.sw_do_2, "field 'sw_do_2'", Switch.class);
    target.sw_do_3 = Utils.findRequiredViewAsType(source, R.id.sw_do_3, "field 'sw_do_3'", Switch.class);
    target.sw_do_4 = Utils.findRequiredViewAsType(source, R.id.sw_do_4, "field 'sw_do_4'", Switch.class);
    target.sw_do_5 = Utils.findRequiredViewAsType(source, R.id.sw_do_5, "field 'sw_do_5'", Switch.class);
    target.sw_do_6 = Utils.findRequiredViewAsType(source, R.id.sw_do_6, "field 'sw_do_6'", Switch.class);
    target.sw_do_7 = Utils.findRequiredViewAsType(source, R.id.sw_do_7, "field 'sw_do_7'", Switch.class);
    target.sw_do_8 = Utils.findRequiredViewAsType(source, R.id.sw_do_8, "field 'sw_do_8'", Switch.class);
    target.layout_ai3 = Utils.findRequiredViewAsType(source, R.id.layout_ai3, "field 'layout_ai3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingDoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_do_1 = null;
    target.sw_do_2 = null;
    target.sw_do_3 = null;
    target.sw_do_4 = null;
    target.sw_do_5 = null;
    target.sw_do_6 = null;
    target.sw_do_7 = null;
    target.sw_do_8 = null;
    target.layout_ai3 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}

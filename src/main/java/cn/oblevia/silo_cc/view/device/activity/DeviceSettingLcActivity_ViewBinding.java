/*
 * Connects DeviceSettingLcActivity to its layout. The constructor assigns the twelve range text
 * views and layout_ai3 from the given root view. It sends clicks on iv_back and btn_back to
 * onViewClicked through debouncing listeners. unbind, allowed once, clears those fields and
 * removes both listeners.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceSettingLcActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which relies on that null to reject a second
   * call.
   */
  private DeviceSettingLcActivity target;

  /**
   * Held so unbind can detach the listener attached in the constructor; btnBackView serves the
   * same purpose.
   */
  private View ivBackView;

  private View btnBackView;

  public DeviceSettingLcActivity_ViewBinding(DeviceSettingLcActivity target) {
    // Binds against the decor view of the activity window, so setContentView must already have
    // run; onCreate calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingLcActivity_ViewBinding(final DeviceSettingLcActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view is not a TextView. A
    // layout lacking one of the twelve ids therefore fails at bind time, not when the first reply
    // arrives.
    target.tv_lc1 = Utils.findRequiredViewAsType(source, R.id.tv_lc1, "field 'tv_lc1'", TextView.class);
    target.tv_lc2 = Utils.findRequiredViewAsType(source, R.id.tv_lc2, "field 'tv_lc2'", TextView.class);
    target.tv_lc3 = Utils.findRequiredViewAsType(source, R.id.tv_lc3, "field 'tv_lc3'", TextView.class);
    target.tv_lc4 = Utils.findRequiredViewAsType(source, R.id.tv_lc4, "field 'tv_lc4'", TextView.class);
    target.tv_lc5 = Utils.findRequiredViewAsType(source, R.id.tv_lc5, "field 'tv_lc5'", TextView.class);
    target.tv_lc6 = Utils.findRequiredViewAsType(source, R.id.tv_lc6, "field 'tv_lc6'", TextView.class);
    target.tv_lc7 = Utils.findRequiredViewAsType(source, R.id.tv_lc7, "field 'tv_lc7'", TextView.class);
    target.tv_lc8 = Utils.findRequiredViewAsType(source, R.id.tv_lc8, "field 'tv_lc8'", TextView.class);
    target.tv_lc9 = Utils.findRequiredViewAsType(source, R.id.tv_lc9, "field 'tv_lc9'", TextView.class);
    target.tv_lc10 = Utils.findRequiredViewAsType(source, R.id.tv_lc10, "field 'tv_lc10'", TextView.class);
    target.tv_lc11 = Utils.findRequiredViewAsType(source, R.id.tv_lc11, "field 'tv_lc11'", TextView.class);
    target.tv_lc12 = Utils.findRequiredViewAsType(source, R.id.tv_lc12, "field 'tv_lc12'", TextView.class);
    target.layout_ai3 = Utils.findRequiredViewAsType(source, R.id.layout_ai3, "field 'layout_ai3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    DeviceSettingLcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lc1 = null;
    target.tv_lc2 = null;
    target.tv_lc3 = null;
    target.tv_lc4 = null;
    target.tv_lc5 = null;
    target.tv_lc6 = null;
    target.tv_lc7 = null;
    target.tv_lc8 = null;
    target.tv_lc9 = null;
    target.tv_lc10 = null;
    target.tv_lc11 = null;
    target.tv_lc12 = null;
    target.layout_ai3 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

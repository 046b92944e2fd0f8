/*
 * Connects DeviceListActivity's annotated fields to views found under a root view, and sends
 * clicks on the status and back views to its onViewClicked. The constructor looks up each required
 * view, casts it to the field's type and assigns it. unbind later clears those fields, detaches
 * both click listeners and may run only once per binding.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  /**
   * Kept only so unbind can remove the status view's listener. ivBackView serves the same purpose
   * for the back view, which has no field on the activity.
   */
  private View tvStatusView;
  private View ivBackView;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source; the quoted text names what required the view and
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener drops a second tap delivered before the main thread has looped once
    // after the first, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second unbind call fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvState = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.lv = null;
    target.refreshLayout = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

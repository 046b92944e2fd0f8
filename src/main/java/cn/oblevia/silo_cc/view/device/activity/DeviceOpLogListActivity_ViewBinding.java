/*
 * Connects DeviceOpLogListActivity's annotated fields to views found under a root view, and sends
 * clicks on the type, date and back views to its onViewClicked. The constructor finds and casts
 * each required view and attaches a debouncing click listener to the three clickable ones. unbind
 * clears the fields, removes the three listeners and may run only once per binding.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceOpLogListActivity_ViewBinding implements Unbinder {
  private DeviceOpLogListActivity target;

  /**
   * These three references exist so unbind can detach each listener; the back view is not stored
   * on the activity.
   */
  private View tvCzlxView;
  private View tvDateView;
  private View ivBackView;

  public DeviceOpLogListActivity_ViewBinding(DeviceOpLogListActivity target) {
    // Starts the lookup at the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOpLogListActivity_ViewBinding(final DeviceOpLogListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source; the quoted description identifies the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_czlx, "field 'tvCzlx' and method 'onViewClicked'");
    target.tvCzlx = Utils.castView(view, R.id.tv_czlx, "field 'tvCzlx'", TextView.class);
    tvCzlxView = view;
    // Repeat taps delivered before the main thread has looped once after the previous tap are
    // dropped, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDate is both assigned to the field and made clickable, because it opens the date picker.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    DeviceOpLogListActivity target = this.target;
    // A second unbind throws here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCzlx = null;
    target.tvDate = null;
    target.lv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    tvCzlxView.setOnClickListener(null);
    tvCzlxView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

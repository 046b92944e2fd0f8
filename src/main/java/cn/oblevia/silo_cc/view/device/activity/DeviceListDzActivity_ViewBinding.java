/*
 * Connects DeviceListDzActivity's annotated fields, including the RecyclerView lv, to views found
 * under a root view, and sends clicks on the status and back views to onViewClicked. The
 * constructor looks up and casts each required view. unbind clears the fields, detaches both
 * listeners and may be called once.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListDzActivity_ViewBinding implements Unbinder {
  private DeviceListDzActivity target;

  /**
   * Held only so unbind can clear the listeners. The back view has no activity field, so
   * ivBackView is its only reference here.
   */
  private View tvStatusView;
  private View ivBackView;

  public DeviceListDzActivity_ViewBinding(DeviceListDzActivity target) {
    // Uses the window's decor view as the search root, which needs the layout already set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListDzActivity_ViewBinding(final DeviceListDzActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing under source; the quoted description names the field and
    // method that needed it and appears in the error message.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // Drops a repeat tap arriving before the main thread has looped once after the previous one,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // lv is cast to RecyclerView here, matching the activity's field type.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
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
    DeviceListDzActivity target = this.target;
    // Fails on a second call because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvState = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.lv = null;
    target.refreshLayout = null;

    // Clearing the listeners removes the views' path back to the activity through the anonymous
    // listeners.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

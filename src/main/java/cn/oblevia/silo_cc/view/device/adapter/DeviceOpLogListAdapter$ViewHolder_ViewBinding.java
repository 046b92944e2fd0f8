/*
 * Connects the five text fields of a DeviceOpLogListAdapter.ViewHolder to views in an inflated log
 * row by id and type, and nulls them on unbind. Each lookup throws if its id is missing or the
 * view is not a TextView. A second unbind throws because target was cleared on the first.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceOpLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceOpLogListAdapter.ViewHolder target;

  public DeviceOpLogListAdapter$ViewHolder_ViewBinding(DeviceOpLogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    target.tvCzlr = Utils.findRequiredViewAsType(source, R.id.tv_czlr, "field 'tvCzlr'", TextView.class);
    target.tvCzlx = Utils.findRequiredViewAsType(source, R.id.tv_czlx, "field 'tvCzlx'", TextView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceOpLogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the null check above.
    this.target = null;

    target.tvName = null;
    target.tvRq = null;
    target.tvCzlr = null;
    target.tvCzlx = null;
    target.tvZt = null;
  }
}

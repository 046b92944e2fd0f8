/*
 * Binds the single tvBh field of a DeviceListDzAdapter.ViewHolder to its view in a row and clears
 * it again. unbind works once, then throws because target has been set to null.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceListDzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListDzAdapter.ViewHolder target;

  public DeviceListDzAdapter$ViewHolder_ViewBinding(DeviceListDzAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListDzAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBh = null;
  }
}

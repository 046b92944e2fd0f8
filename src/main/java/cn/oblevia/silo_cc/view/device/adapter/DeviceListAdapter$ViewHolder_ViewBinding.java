/*
 * Wires each field of a DeviceListAdapter.ViewHolder to its view in an inflated row, and later
 * clears them. The constructor looks up ten views by resource id and assigns them to the holder.
 * unbind nulls the same fields and works only once, because a second call finds target already
 * null and throws.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which uses it to detect
   * a repeated unbind.
   */
  private DeviceListAdapter.ViewHolder target;

  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // The quoted field name goes into the error raised when the view is absent or of another type,
    // so a row layout lacking any of these ids fails here rather than later.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tv_t1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tv_t1'", TextView.class);
    target.tv_t2 = Utils.findRequiredViewAsType(source, R.id.tv_t2, "field 'tv_t2'", TextView.class);
    target.tv_t3 = Utils.findRequiredViewAsType(source, R.id.tv_t3, "field 'tv_t3'", TextView.class);
    target.tv_t4 = Utils.findRequiredViewAsType(source, R.id.tv_t4, "field 'tv_t4'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBdzt = Utils.findRequiredViewAsType(source, R.id.tv_bdzt, "field 'tvBdzt'", TextView.class);
    target.layout_t3 = Utils.findRequiredViewAsType(source, R.id.layout_t3, "field 'layout_t3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects any later call.
    this.target = null;

    target.tvBh = null;
    target.tv_t1 = null;
    target.tv_t2 = null;
    target.tv_t3 = null;
    target.tv_t4 = null;
    target.tvGdmc = null;
    target.tvStatus = null;
    target.tvCompanyName = null;
    target.tvBdzt = null;
    target.layout_t3 = null;
  }
}

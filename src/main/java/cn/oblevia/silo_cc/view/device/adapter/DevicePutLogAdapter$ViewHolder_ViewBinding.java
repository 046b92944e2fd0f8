/*
 * Fills a DevicePutLogAdapter.ViewHolder from a row view to match its four @BindView fields. The
 * adapter's getView creates one holder, and so one binding, for each newly inflated row. Every
 * lookup throws if an id is missing or is not a TextView.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

/**
 * Binding for the put record row holder: the constructor fills four fields, and unbind nulls them.
 */
public class DevicePutLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks this binding as used up.
   */
  private DevicePutLogAdapter.ViewHolder target;

  public DevicePutLogAdapter$ViewHolder_ViewBinding(DevicePutLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    target.tvQzl = Utils.findRequiredViewAsType(source, R.id.tv_qzl, "field 'tvQzl'", TextView.class);
    target.tvHzl = Utils.findRequiredViewAsType(source, R.id.tv_hzl, "field 'tvHzl'", TextView.class);
  }

  @Override
  public void unbind() {
    DevicePutLogAdapter.ViewHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRq = null;
    target.tvZl = null;
    target.tvQzl = null;
    target.tvHzl = null;
  }
}

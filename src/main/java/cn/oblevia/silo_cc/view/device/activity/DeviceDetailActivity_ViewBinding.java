/*
 * Binds a DeviceDetailActivity to its layout. The constructor finds eight TextViews by id and
 * stores them in the activity's fields. It also puts click listeners on the back view and the
 * update button, and both listeners forward to the activity's onViewClicked. unbind reverses all
 * of this and works only once per binding, because a second call throws.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  /**
   * Kept, like the next field, only so that unbind can remove the click listener set on this view.
   */
  private View view2131296529;

  private View view2131296397;

  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvKzqscqy = Utils.findRequiredViewAsType(source, R.id.tv_kzqscqy, "field 'tvKzqscqy'", TextView.class);
    target.tvSjgscqy = Utils.findRequiredViewAsType(source, R.id.tv_sjgscqy, "field 'tvSjgscqy'", TextView.class);
    target.tvDqdz = Utils.findRequiredViewAsType(source, R.id.tv_dqdz, "field 'tvDqdz'", TextView.class);
    target.tvBdzt = Utils.findRequiredViewAsType(source, R.id.tv_bdzt, "field 'tvBdzt'", TextView.class);
    // findRequiredView throws if the id is absent; the description string only names this binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296529 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBh = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tvKzqscqy = null;
    target.tvSjgscqy = null;
    target.tvDqdz = null;
    target.tvBdzt = null;

    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}

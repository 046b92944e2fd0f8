/*
 * Attaches DeviceUpdateActivity's six EditText fields, its status TextView and its management
 * layout to the inflated views. Clicks on the status view, the back icon and the save button all
 * go to the activity's onViewClicked. The three clickable views are held in fields so that unbind
 * can remove their listeners before clearing the activity's references.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceUpdateActivity_ViewBinding implements Unbinder {
  private DeviceUpdateActivity target;

  private View viewTvBdzt;

  private View viewIvBack;

  private View viewBtnSave;

  /**
   * Searches the window's decor view, so it must run after setContentView.
   */
  public DeviceUpdateActivity_ViewBinding(DeviceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceUpdateActivity_ViewBinding(final DeviceUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout and
    // these fields must change together.
    target.tv_companyBh = Utils.findRequiredViewAsType(source, R.id.tv_companyBh, "field 'tv_companyBh'", EditText.class);
    target.tv_gdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tv_gdmc'", EditText.class);
    target.tv_gdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tv_gdfzr'", EditText.class);
    target.tv_gdfzrsj = Utils.findRequiredViewAsType(source, R.id.tv_gdfzrsj, "field 'tv_gdfzrsj'", EditText.class);
    target.tv_sjgscqy = Utils.findRequiredViewAsType(source, R.id.tv_sjgscqy, "field 'tv_sjgscqy'", EditText.class);
    target.tv_dqdz = Utils.findRequiredViewAsType(source, R.id.tv_dqdz, "field 'tv_dqdz'", EditText.class);
    // tv_bdzt is both a field and a click source. It is found once as a plain View, then cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_bdzt, "field 'tv_bdzt' and method 'onViewClicked'");
    target.tv_bdzt = Utils.castView(view, R.id.tv_bdzt, "field 'tv_bdzt'", TextView.class);
    viewTvBdzt = view;
    // The debouncing listener ignores a click that follows another before its reset, which blocks
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_manage has no click handler, so only its reference is set.
    target.layout_manage = Utils.findRequiredViewAsType(source, R.id.layout_manage, "field 'layout_manage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceUpdateActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_companyBh = null;
    target.tv_gdmc = null;
    target.tv_gdfzr = null;
    target.tv_gdfzrsj = null;
    target.tv_sjgscqy = null;
    target.tv_dqdz = null;
    target.tv_bdzt = null;
    target.layout_manage = null;

    // Listeners are removed before the view references are dropped, since there is no handle to
    // reach them afterwards.
    viewTvBdzt.setOnClickListener(null);
    viewTvBdzt = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

/*
 * Connects the settings activity's seven EditText fields and its back and save buttons to the
 * views of the inflated layout, and detaches them again on unbind. Both buttons route to the
 * activity's single onViewClicked, which switches on the view id. The button views are kept in
 * fields so that unbind can remove their listeners.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceSettingYkzyQhActivity_ViewBinding implements Unbinder {
  private DeviceSettingYkzyQhActivity target;

  private View viewIvBack;

  private View viewBtnSave;

  /**
   * Uses the window's decor view as the search root, so it works only after setContentView has
   * installed the layout.
   */
  public DeviceSettingYkzyQhActivity_ViewBinding(DeviceSettingYkzyQhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingYkzyQhActivity_ViewBinding(final DeviceSettingYkzyQhActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // EditText. A layout edit that drops one of these ids therefore fails at bind time rather than
    // later.
    target.et_mckd = Utils.findRequiredViewAsType(source, R.id.et_mckd, "field 'et_mckd'", EditText.class);
    target.et_tmjg = Utils.findRequiredViewAsType(source, R.id.et_tmjg, "field 'et_tmjg'", EditText.class);
    target.et_mcjg = Utils.findRequiredViewAsType(source, R.id.et_mcjg, "field 'et_mcjg'", EditText.class);
    target.et_sjg = Utils.findRequiredViewAsType(source, R.id.et_sjg, "field 'et_sjg'", EditText.class);
    target.et_tsfs = Utils.findRequiredViewAsType(source, R.id.et_tsfs, "field 'et_tsfs'", EditText.class);
    target.et_zmcs = Utils.findRequiredViewAsType(source, R.id.et_zmcs, "field 'et_zmcs'", EditText.class);
    target.et_zqjg = Utils.findRequiredViewAsType(source, R.id.et_zqjg, "field 'et_zqjg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows another before its debounce resets,
    // so a fast double tap on save does not post the update twice.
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
    DeviceSettingYkzyQhActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mckd = null;
    target.et_tmjg = null;
    target.et_mcjg = null;
    target.et_sjg = null;
    target.et_tsfs = null;
    target.et_zmcs = null;
    target.et_zqjg = null;

    // Removing the listeners stops these views from holding callbacks into the destroyed activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

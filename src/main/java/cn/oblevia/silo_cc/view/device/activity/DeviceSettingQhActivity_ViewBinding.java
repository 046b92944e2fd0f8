/*
 * Binds DeviceSettingQhActivity's nine EditText fields and its back and save views from a root
 * view. Clicks on the two views are routed to the activity's onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root, so it has to
 * run after setContentView. unbind reverses everything: it nulls the fields, removes the click
 * listeners and drops its own references, and a second call throws.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceSettingQhActivity_ViewBinding implements Unbinder {
  private DeviceSettingQhActivity target;

  private View ivBack;

  private View btnSave;

  public DeviceSettingQhActivity_ViewBinding(DeviceSettingQhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingQhActivity_ViewBinding(final DeviceSettingQhActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing or is not an
    // EditText, so the layout and the fields must stay in step.
    target.et_mckd = Utils.findRequiredViewAsType(source, R.id.et_mckd, "field 'et_mckd'", EditText.class);
    target.et_tmjg = Utils.findRequiredViewAsType(source, R.id.et_tmjg, "field 'et_tmjg'", EditText.class);
    target.et_mcjg = Utils.findRequiredViewAsType(source, R.id.et_mcjg, "field 'et_mcjg'", EditText.class);
    target.et_sjg = Utils.findRequiredViewAsType(source, R.id.et_sjg, "field 'et_sjg'", EditText.class);
    target.et_tsfs = Utils.findRequiredViewAsType(source, R.id.et_tsfs, "field 'et_tsfs'", EditText.class);
    target.et_zmcs = Utils.findRequiredViewAsType(source, R.id.et_zmcs, "field 'et_zmcs'", EditText.class);
    target.et_xhsc = Utils.findRequiredViewAsType(source, R.id.et_xhsc, "field 'et_xhsc'", EditText.class);
    target.et_xhjg = Utils.findRequiredViewAsType(source, R.id.et_xhjg, "field 'et_xhjg'", EditText.class);
    target.et_zqjg = Utils.findRequiredViewAsType(source, R.id.et_zqjg, "field 'et_zqjg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on save does not
    // start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingQhActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mckd = null;
    target.et_tmjg = null;
    target.et_mcjg = null;
    target.et_sjg = null;
    target.et_tsfs = null;
    target.et_zmcs = null;
    target.et_xhsc = null;
    target.et_xhjg = null;
    target.et_zqjg = null;

    // Removing the listeners releases the reference to the activity that they captured.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}

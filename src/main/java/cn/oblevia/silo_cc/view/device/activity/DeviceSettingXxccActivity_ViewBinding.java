/*
 * Connects a DeviceSettingXxccActivity to its inflated layout. The constructor writes the
 * activity's view fields and installs click listeners. It keeps every clicked view in a field of
 * its own so that unbind() can later detach exactly those listeners. A tap goes through a
 * DebouncingOnClickListener into the activity's single onViewClicked(View), which receives the
 * tapped view. This binding holds the target reference until unbind() clears it, and after
 * unbinding the activity's own code sees null in the fields filled here.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

/**
 * Binds the xxcc settings screen's five header TextViews and the btn_do Button, and routes the
 * back button and the eight command and sub-screen buttons to onViewClicked; unbind() reverses it.
 */
public class DeviceSettingXxccActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so null here means the bindings are already
   * cleared.
   */
  private DeviceSettingXxccActivity target;

  /**
   * Kept apart from target.btn_do because unbind() nulls that field first but still needs the view
   * to detach its listener.
   */
  private View viewBtnDo;

  /**
   * This and the following view fields exist only so unbind() can remove each listener; the
   * activity never reads them.
   */
  private View viewIvBack;

  private View viewBtnYunxu;

  private View viewBtnTingzhi;

  private View viewBtnChongqi;

  private View viewBtnBj;

  private View viewBtnQingling;

  private View viewBtnLc;

  private View viewBtnQinghui;

  public DeviceSettingXxccActivity_ViewBinding(DeviceSettingXxccActivity target) {
    // Looks up views under the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source may be any view that contains the layout. The first missing id throws and stops
   * binding, leaving the fields set before it already filled.
   */
  public DeviceSettingXxccActivity_ViewBinding(final DeviceSettingXxccActivity target,
      View source) {
    this.target = target;

    // Reused for each click target: the view is found, stored in its own field, then given its
    // listener.
    View view;
    // Each lookup throws if the id is absent from the layout or has the wrong view type.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // btn_do is both a field and a click target, so it is found as a plain View and then cast.
    // castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_do, "field 'btn_do' and method 'onViewClicked'");
    target.btn_do = Utils.castView(view, R.id.btn_do, "field 'btn_do'", Button.class);
    viewBtnDo = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap opens one
    // screen or one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed on unchanged so that onViewClicked can tell the buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    // iv_back and the buttons after it are not activity fields, only click targets, so they are
    // found as plain Views with no type check.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yunxu, "method 'onViewClicked'");
    viewBtnYunxu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tingzhi, "method 'onViewClicked'");
    viewBtnTingzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongqi, "method 'onViewClicked'");
    viewBtnChongqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bj, "method 'onViewClicked'");
    viewBtnBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingling, "method 'onViewClicked'");
    viewBtnQingling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lc, "method 'onViewClicked'");
    viewBtnLc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qinghui, "method 'onViewClicked'");
    viewBtnQinghui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so that the null check and the clearing both act on the same
    // reference.
    DeviceSettingXxccActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves stay in the layout.
    target.tvBh = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvLastDate = null;
    target.tvStatus = null;
    // btn_do is cleared here as a field, while its listener is removed through viewBtnDo below.
    target.btn_do = null;

    // Listeners are detached so the views stop holding the activity.
    viewBtnDo.setOnClickListener(null);
    viewBtnDo = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnYunxu.setOnClickListener(null);
    viewBtnYunxu = null;
    viewBtnTingzhi.setOnClickListener(null);
    viewBtnTingzhi = null;
    viewBtnChongqi.setOnClickListener(null);
    viewBtnChongqi = null;
    viewBtnBj.setOnClickListener(null);
    viewBtnBj = null;
    viewBtnQingling.setOnClickListener(null);
    viewBtnQingling = null;
    viewBtnLc.setOnClickListener(null);
    viewBtnLc = null;
    viewBtnQinghui.setOnClickListener(null);
    viewBtnQinghui = null;
  }
}

/*
 * Connects DeviceRealYkzyActivity to its layout. The constructor finds each view by id under a
 * root view and stores it in the activity's matching field. It then attaches debounced click
 * listeners to four views, and each listener forwards to onViewClicked. Those four views are kept
 * so that unbind can detach their listeners and null every field it set. unbind works once per
 * binding and throws on a second call.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceRealYkzyActivity_ViewBinding implements Unbinder {
  private DeviceRealYkzyActivity target;

  /**
   * Kept only so unbind can detach this listener; the other three view fields serve the same
   * purpose.
   */
  private View viewBtnSet;

  private View viewIvBack;

  private View viewBtnOpLog;

  private View viewTvDetail;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public DeviceRealYkzyActivity_ViewBinding(DeviceRealYkzyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRealYkzyActivity_ViewBinding(final DeviceRealYkzyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tv_mckd = Utils.findRequiredViewAsType(source, R.id.tv_mckd, "field 'tv_mckd'", TextView.class);
    target.tv_tmjg = Utils.findRequiredViewAsType(source, R.id.tv_tmjg, "field 'tv_tmjg'", TextView.class);
    target.tv_mcjg = Utils.findRequiredViewAsType(source, R.id.tv_mcjg, "field 'tv_mcjg'", TextView.class);
    target.tv_sjg = Utils.findRequiredViewAsType(source, R.id.tv_sjg, "field 'tv_sjg'", TextView.class);
    target.tv_tsfs = Utils.findRequiredViewAsType(source, R.id.tv_tsfs, "field 'tv_tsfs'", TextView.class);
    target.tv_zmcs = Utils.findRequiredViewAsType(source, R.id.tv_zmcs, "field 'tv_zmcs'", TextView.class);
    target.tv_zqjg = Utils.findRequiredViewAsType(source, R.id.tv_zqjg, "field 'tv_zqjg'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tvZt1 = Utils.findRequiredViewAsType(source, R.id.tv_zt1, "field 'tvZt1'", TextView.class);
    target.tvZt2 = Utils.findRequiredViewAsType(source, R.id.tv_zt2, "field 'tvZt2'", TextView.class);
    target.tvZt3 = Utils.findRequiredViewAsType(source, R.id.tv_zt3, "field 'tvZt3'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // btn_set is both stored in a field and given a listener, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    viewBtnSet = view;
    // The debouncing listener ignores a repeat click that lands before the first is handled, so a
    // double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views only receive listeners; onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_op_log, "method 'onViewClicked'");
    viewBtnOpLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRealYkzyActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.tvBh = null;
    target.tv_mckd = null;
    target.tv_tmjg = null;
    target.tv_mcjg = null;
    target.tv_sjg = null;
    target.tv_tsfs = null;
    target.tv_zmcs = null;
    target.tv_zqjg = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tvZt1 = null;
    target.tvZt2 = null;
    target.tvZt3 = null;
    target.tvLastDate = null;
    target.tvStatus = null;
    target.btnSet = null;

    // Removing the listeners cuts the path from each view back to the activity through the
    // anonymous listener objects.
    viewBtnSet.setOnClickListener(null);
    viewBtnSet = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnOpLog.setOnClickListener(null);
    viewBtnOpLog = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}

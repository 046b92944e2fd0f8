/*
 * Binds DeviceSettingActivity's twelve text fields and eighteen clickable views to the views in
 * its layout, and routes every click on those views to the activity's single onViewClicked(View)
 * method. The constructor looks up each id under a source root and writes the text views straight
 * into the activity's fields. It also keeps its own reference to each clickable view so the
 * listener can be removed later. unbind() reverses all of this: it clears the activity's fields,
 * detaches every listener and drops the kept views, and it may be called only once per binding.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private DeviceSettingActivity target;

  /**
   * Each clickable view is kept here as well as having its listener set, because the activity has
   * no field for it and unbind() needs it to clear the listener.
   */
  private View viewIvBack;

  private View viewBtnKaifa;

  private View viewBtnYunxu;

  private View viewBtnTingzhi;

  private View viewBtnChongqi;

  private View viewBtnQinglingA;

  private View viewBtnQinglingB;

  private View viewBtnManliangA;

  private View viewBtnManliangB;

  private View viewBtnKongguanA;

  private View viewBtnKongguanB;

  private View viewBtnFamaA;

  private View viewBtnFamaB;

  private View viewBtnDoKf;

  private View viewBtnDoGf;

  private View viewBtnDoPyql;

  private View viewBtnDoPysz;

  private View viewBtnDoNpmc;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's content is
   * reachable; those ids exist under it only after setContentView has run.
   */
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the lookup root explicitly; the text views are resolved first, then each clickable view
   * gets a listener, one id after another with no dependency between steps.
   */
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not a TextView, and the quoted string
    // names the field in that error, so binding fails at once instead of leaving a null field
    // behind.
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.tvDqzl = Utils.findRequiredViewAsType(source, R.id.tv_dqzl, "field 'tvDqzl'", TextView.class);
    target.tvDqzl3 = Utils.findRequiredViewAsType(source, R.id.tv_dqzl3, "field 'tvDqzl3'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvKgad = Utils.findRequiredViewAsType(source, R.id.tv_kgad, "field 'tvKgad'", TextView.class);
    target.tvNbfdz = Utils.findRequiredViewAsType(source, R.id.tv_nbfdz, "field 'tvNbfdz'", TextView.class);
    target.tvRqlx = Utils.findRequiredViewAsType(source, R.id.tv_rqlx, "field 'tvRqlx'", TextView.class);
    target.tvSclb = Utils.findRequiredViewAsType(source, R.id.tv_sclb, "field 'tvSclb'", TextView.class);
    // Only the view's existence is required here, not its type, because a click listener works on
    // any View; the description names the handler method for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores further clicks on any
    // debounced view until the next frame, so a double tap runs onViewClicked once. The clicked
    // view is passed on, letting onViewClicked tell the eighteen buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaifa, "method 'onViewClicked'");
    viewBtnKaifa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yunxu, "method 'onViewClicked'");
    viewBtnYunxu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tingzhi, "method 'onViewClicked'");
    viewBtnTingzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongqi, "method 'onViewClicked'");
    viewBtnChongqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingling_a, "method 'onViewClicked'");
    viewBtnQinglingA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingling_b, "method 'onViewClicked'");
    viewBtnQinglingB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manliang_a, "method 'onViewClicked'");
    viewBtnManliangA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manliang_b, "method 'onViewClicked'");
    viewBtnManliangB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kongguan_a, "method 'onViewClicked'");
    viewBtnKongguanA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kongguan_b, "method 'onViewClicked'");
    viewBtnKongguanB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fama_a, "method 'onViewClicked'");
    viewBtnFamaA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fama_b, "method 'onViewClicked'");
    viewBtnFamaB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_do_kf, "method 'onViewClicked'");
    viewBtnDoKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_do_gf, "method 'onViewClicked'");
    viewBtnDoGf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_do_pyql, "method 'onViewClicked'");
    viewBtnDoPyql = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_do_pysz, "method 'onViewClicked'");
    viewBtnDoPysz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the eighteen bindings; a button added to the activity's click handler needs its own
    // find, field and listener block here and a matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.btn_do_npmc, "method 'onViewClicked'");
    viewBtnDoNpmc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls the target.
   */
  @Override
  public void unbind() {
    DeviceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above rather than reaching
    // the already-nulled view references below.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the views; code that reads these
    // fields after unbind() sees null.
    target.tvBh = null;
    target.tvRl = null;
    target.tvDqzl = null;
    target.tvDqzl3 = null;
    target.tvGdmc = null;
    target.tvStatus = null;
    target.tvCompanyName = null;
    target.tvLastDate = null;
    target.tvKgad = null;
    target.tvNbfdz = null;
    target.tvRqlx = null;
    target.tvSclb = null;

    // Each listener is detached before its reference is dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the view tree.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnKaifa.setOnClickListener(null);
    viewBtnKaifa = null;
    viewBtnYunxu.setOnClickListener(null);
    viewBtnYunxu = null;
    viewBtnTingzhi.setOnClickListener(null);
    viewBtnTingzhi = null;
    viewBtnChongqi.setOnClickListener(null);
    viewBtnChongqi = null;
    viewBtnQinglingA.setOnClickListener(null);
    viewBtnQinglingA = null;
    viewBtnQinglingB.setOnClickListener(null);
    viewBtnQinglingB = null;
    viewBtnManliangA.setOnClickListener(null);
    viewBtnManliangA = null;
    viewBtnManliangB.setOnClickListener(null);
    viewBtnManliangB = null;
    viewBtnKongguanA.setOnClickListener(null);
    viewBtnKongguanA = null;
    viewBtnKongguanB.setOnClickListener(null);
    viewBtnKongguanB = null;
    viewBtnFamaA.setOnClickListener(null);
    viewBtnFamaA = null;
    viewBtnFamaB.setOnClickListener(null);
    viewBtnFamaB = null;
    viewBtnDoKf.setOnClickListener(null);
    viewBtnDoKf = null;
    viewBtnDoGf.setOnClickListener(null);
    viewBtnDoGf = null;
    viewBtnDoPyql.setOnClickListener(null);
    viewBtnDoPyql = null;
    viewBtnDoPysz.setOnClickListener(null);
    viewBtnDoPysz = null;
    viewBtnDoNpmc.setOnClickListener(null);
    viewBtnDoNpmc = null;
  }
}

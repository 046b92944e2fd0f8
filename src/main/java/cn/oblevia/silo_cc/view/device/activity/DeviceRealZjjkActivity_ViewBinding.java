/*
 * Binds views from a layout onto fields of a DeviceRealZjjkActivity and routes sixteen clickable
 * views to that activity's single onViewClicked(View) handler. The constructor looks up every view
 * by resource id under one root view, and it stops with an exception if a required view is
 * missing. unbind() reverses the work: it nulls the 27 view fields it set on the activity and
 * detaches every click listener. The intended order is one construction, then at most one unbind
 * call.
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
 * The activity keeps this object as an Unbinder and calls unbind() when its views are going away,
 * so the activity no longer refers to them.
 */
public class DeviceRealZjjkActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind() sets it to null, and that null marks
   * that the bindings have already been cleared.
   */
  private DeviceRealZjjkActivity target;

  /**
   * These fields each keep one clickable view so unbind() can remove its listener later. Of the
   * sixteen, only btn_set is also stored on the activity.
   */
  private View btnSetClick;
  private View ivBackClick;
  private View btnOpLogClick;
  private View tvDetailClick;
  private View tvAi1Click;
  private View tvAi2Click;
  private View tvAi3Click;
  private View tvAi4Click;
  private View tvAi5Click;
  private View tvAi6Click;
  private View tvAi7Click;
  private View tvAi8Click;
  private View tvAi9Click;
  private View tvAi10Click;
  private View tvAi11Click;
  private View tvAi12Click;

  /**
   * This constructor uses the window's decor view as the root, so the activity's content view must
   * already be set. Otherwise the required lookups below find nothing and throw.
   */
  public DeviceRealZjjkActivity_ViewBinding(DeviceRealZjjkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches only under source. The final modifier on target lets the anonymous
   * listeners below capture it.
   */
  public DeviceRealZjjkActivity_ViewBinding(final DeviceRealZjjkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error message, for example "field 'tvBh'".
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.tv_mckd = Utils.findRequiredViewAsType(source, R.id.tv_mckd, "field 'tv_mckd'", TextView.class);
    target.tv_tmjg = Utils.findRequiredViewAsType(source, R.id.tv_tmjg, "field 'tv_tmjg'", TextView.class);
    target.tv_mcjg = Utils.findRequiredViewAsType(source, R.id.tv_mcjg, "field 'tv_mcjg'", TextView.class);
    target.tv_sjg = Utils.findRequiredViewAsType(source, R.id.tv_sjg, "field 'tv_sjg'", TextView.class);
    target.tv_tsfs = Utils.findRequiredViewAsType(source, R.id.tv_tsfs, "field 'tv_tsfs'", TextView.class);
    target.tv_zmcs = Utils.findRequiredViewAsType(source, R.id.tv_zmcs, "field 'tv_zmcs'", TextView.class);
    target.tv_zqjg = Utils.findRequiredViewAsType(source, R.id.tv_zqjg, "field 'tv_zqjg'", TextView.class);
    target.tv_xhjg = Utils.findRequiredViewAsType(source, R.id.tv_xhjg, "field 'tv_xhjg'", TextView.class);
    target.tv_xhsc = Utils.findRequiredViewAsType(source, R.id.tv_xhsc, "field 'tv_xhsc'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvGdmc = Utils.findRequiredViewAsType(source, R.id.tv_gdmc, "field 'tvGdmc'", TextView.class);
    target.tvGdfzr = Utils.findRequiredViewAsType(source, R.id.tv_gdfzr, "field 'tvGdfzr'", TextView.class);
    target.tv_dy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tv_dy'", TextView.class);
    target.tvZt1 = Utils.findRequiredViewAsType(source, R.id.tv_zt1, "field 'tvZt1'", TextView.class);
    target.tvZt2 = Utils.findRequiredViewAsType(source, R.id.tv_zt2, "field 'tvZt2'", TextView.class);
    target.tvZt3 = Utils.findRequiredViewAsType(source, R.id.tv_zt3, "field 'tvZt3'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_lastDate, "field 'tvLastDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_zqs = Utils.findRequiredViewAsType(source, R.id.tv_zqs, "field 'tv_zqs'", TextView.class);
    target.tv_sbsl = Utils.findRequiredViewAsType(source, R.id.tv_sbsl, "field 'tv_sbsl'", TextView.class);
    target.tv_syls = Utils.findRequiredViewAsType(source, R.id.tv_syls, "field 'tv_syls'", TextView.class);
    target.tv_zcsbs = Utils.findRequiredViewAsType(source, R.id.tv_zcsbs, "field 'tv_zcsbs'", TextView.class);
    target.tv_qhfs = Utils.findRequiredViewAsType(source, R.id.tv_qhfs, "field 'tv_qhfs'", TextView.class);
    target.tv_dold = Utils.findRequiredViewAsType(source, R.id.tv_dold, "field 'tv_dold'", TextView.class);
    target.tv_jlyx = Utils.findRequiredViewAsType(source, R.id.tv_jlyx, "field 'tv_jlyx'", TextView.class);
    // btn_set is looked up once as a plain View. It is then cast to Button for the activity's
    // field, and the same instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    btnSetClick = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // doClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked(v). The activity therefore has to tell the
        // sources apart by v's id, and any new clickable id needs a matching branch there.
        target.onViewClicked(v);
      }
    });
    // iv_back gets only a listener and no activity field. That is why its description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_op_log and tv_detail below follow the same listener-only pattern as iv_back.
    view = Utils.findRequiredView(source, R.id.btn_op_log, "method 'onViewClicked'");
    btnOpLogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The twelve tv_ai_N views are wired identically. Adding another one needs a holder field, a
    // lookup with its listener here, and a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_ai_1, "method 'onViewClicked'");
    tvAi1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_2, "method 'onViewClicked'");
    tvAi2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_3, "method 'onViewClicked'");
    tvAi3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_4, "method 'onViewClicked'");
    tvAi4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_5, "method 'onViewClicked'");
    tvAi5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_6, "method 'onViewClicked'");
    tvAi6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_7, "method 'onViewClicked'");
    tvAi7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_8, "method 'onViewClicked'");
    tvAi8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_9, "method 'onViewClicked'");
    tvAi9Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_10, "method 'onViewClicked'");
    tvAi10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_11, "method 'onViewClicked'");
    tvAi11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ai_12, "method 'onViewClicked'");
    tvAi12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind() must run at most once. A second call finds target null and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work. This way target is already
    // null even while the field and listener clearing below runs.
    DeviceRealZjjkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the old view hierarchy. Any later
    // use of these fields in the activity raises a NullPointerException rather than touching stale
    // views.
    target.tvBh = null;
    target.tv_mckd = null;
    target.tv_tmjg = null;
    target.tv_mcjg = null;
    target.tv_sjg = null;
    target.tv_tsfs = null;
    target.tv_zmcs = null;
    target.tv_zqjg = null;
    target.tv_xhjg = null;
    target.tv_xhsc = null;
    target.tvCompanyName = null;
    target.tvGdmc = null;
    target.tvGdfzr = null;
    target.tv_dy = null;
    target.tvZt1 = null;
    target.tvZt2 = null;
    target.tvZt3 = null;
    target.tvLastDate = null;
    target.tvStatus = null;
    target.tv_zqs = null;
    target.tv_sbsl = null;
    target.tv_syls = null;
    target.tv_zcsbs = null;
    target.tv_qhfs = null;
    target.tv_dold = null;
    target.tv_jlyx = null;
    // btnSet is the only clickable view stored on the activity, so it is the only one cleared
    // here. The other fifteen clickable views live only in this object's holder fields.
    target.btnSet = null;

    // Each holder is non-null at this point because construction either assigned all sixteen or
    // threw before this object existed. Removing the listener drops the listener's reference to
    // the activity. Nulling the holder drops this object's reference to the view.
    btnSetClick.setOnClickListener(null);
    btnSetClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    btnOpLogClick.setOnClickListener(null);
    btnOpLogClick = null;
    tvDetailClick.setOnClickListener(null);
    tvDetailClick = null;
    // The tv_ai_N holders are released in the same order they were bound. The order carries no
    // dependency; every view just needs its listener removed before its holder is nulled.
    tvAi1Click.setOnClickListener(null);
    tvAi1Click = null;
    tvAi2Click.setOnClickListener(null);
    tvAi2Click = null;
    tvAi3Click.setOnClickListener(null);
    tvAi3Click = null;
    tvAi4Click.setOnClickListener(null);
    tvAi4Click = null;
    tvAi5Click.setOnClickListener(null);
    tvAi5Click = null;
    tvAi6Click.setOnClickListener(null);
    tvAi6Click = null;
    tvAi7Click.setOnClickListener(null);
    tvAi7Click = null;
    tvAi8Click.setOnClickListener(null);
    tvAi8Click = null;
    tvAi9Click.setOnClickListener(null);
    tvAi9Click = null;
    tvAi10Click.setOnClickListener(null);
    tvAi10Click = null;
    tvAi11Click.setOnClickListener(null);
    tvAi11Click = null;
    // The last holder is released here. After this, the object refers to no views or activity, and
    // only another unbind() call does anything, which is to throw.
    tvAi12Click.setOnClickListener(null);
    tvAi12Click = null;
  }
}

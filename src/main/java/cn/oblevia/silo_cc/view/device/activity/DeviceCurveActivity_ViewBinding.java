/*
 * Binds DeviceCurveActivity's chart, its title and its two date views. It then attaches a
 * debouncing click listener to each of the two date views, the back button and the query button,
 * and all four forward to onViewClicked. A missing or mistyped view throws during construction,
 * before any later view is bound. The four clicked views are kept in fields so unbind can detach
 * their listeners after clearing the target's fields.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the channel curve screen. The two date text views double as click targets, and they, the
 * back button and the query button all route to onViewClicked; unbind() reverses it.
 */
public class DeviceCurveActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as already unbound.
   */
  private DeviceCurveActivity target;

  /**
   * The same object as target.tvStartDate until unbind, kept so its listener can be removed after
   * the field is cleared.
   */
  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewIvBack;

  private View viewBtnQuery;

  public DeviceCurveActivity_ViewBinding(DeviceCurveActivity target) {
    // Looks up views under the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceCurveActivity_ViewBinding(final DeviceCurveActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the chart view in the layout is not a LineChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    // One lookup serves both the field and the listener. castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    // castView reuses the view just found, so the field and the click target are one object.
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is a plain field with no listener, so no view field is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button has no activity field; only its listener ties it to the activity.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceCurveActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are detached. Both steps are needed for every bound
    // view.
    target.mChart = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTitle = null;

    // Listeners are detached so the views stop holding the activity.
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
  }
}

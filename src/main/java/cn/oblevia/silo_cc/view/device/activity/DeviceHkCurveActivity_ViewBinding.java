/*
 * Binds a DeviceHkCurveActivity to its layout. The start-date, end-date and type TextViews are
 * stored in the activity and made clickable. The chart is only stored. The back view and the query
 * button get listeners but are not stored. Every listener forwards to the activity's
 * onViewClicked. unbind clears the four fields, removes all five listeners and throws if it is
 * called a second time.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

import com.github.mikephil.charting.charts.LineChart;

public class DeviceHkCurveActivity_ViewBinding implements Unbinder {
  private DeviceHkCurveActivity target;

  /**
   * Each of these View fields exists only so unbind can remove the listener that was put on that
   * view.
   */
  private View view2131296860;

  private View view2131296821;

  private View view2131296873;

  private View view2131296529;

  private View view2131296392;

  public DeviceHkCurveActivity_ViewBinding(DeviceHkCurveActivity target) {
    // Searches from the decor view, so each bound id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceHkCurveActivity_ViewBinding(final DeviceHkCurveActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both purposes: castView checks the type and stores the view in the field,
    // and the same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    view2131296860 = view;
    // The debouncing listener drops taps that come too quickly after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart is only looked up and stored; it gets no listener, so unbind only needs to null
    // its field.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceHkCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above instead of acting on
    // released views.
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvType = null;
    target.mChart = null;

    // Removing the listeners releases the anonymous listeners, which each hold a reference to the
    // activity.
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}

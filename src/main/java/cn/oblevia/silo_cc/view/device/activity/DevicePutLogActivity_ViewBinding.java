/*
 * Links the view fields of DevicePutLogActivity to the views in its layout and routes clicks on
 * the back, date, query and clear views to onViewClicked. The one-argument constructor searches
 * the activity's window decor view. The two-argument one looks up each view by id and casts field
 * views to their declared types. Each clickable view is kept in its own field so that unbind can
 * later remove its listener. unbind nulls every field and listener and may run only once.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevicePutLogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private DevicePutLogActivity target;

    /**
     * Clickable views kept for unbind: view7f090235 is the end-date view, view7f09025c the
     * start-date view, view7f090111 back, view7f090088 query and view7f090071 clear.
     */
    private View view7f090235;
    private View view7f09025c;
    private View view7f090111;
    private View view7f090088;
    private View view7f090071;

    public DevicePutLogActivity_ViewBinding(DevicePutLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DevicePutLogActivity_ViewBinding(final DevicePutLogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method that need it in that error.
        view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        view7f09025c = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap gives a
        // single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.atv_search = Utils.findRequiredViewAsType(source, R.id.atv_search, "field 'atv_search'", AutoCompleteTextView.class);
        target.tv_sum_zl = Utils.findRequiredViewAsType(source, R.id.tv_sum_zl, "field 'tv_sum_zl'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Back, query and clear have no field in the activity, so their views are kept only here,
        // for their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        view7f090071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DevicePutLogActivity target = this.target;
        // A second call throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTitle = null;
        target.atv_search = null;
        target.tv_sum_zl = null;
        target.lv = null;
        target.refreshLayout = null;

        // The listeners capture the target activity, so clearing them removes the views'
        // references to it.
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}

/*
 * Connects DeviceUseLogActivity's annotated fields and click handler to its views. The constructor
 * finds each view by id, casts it into the matching activity field and attaches a debouncing
 * listener to five views that forwards to onViewClicked. It keeps those five views so that unbind
 * can detach their listeners, and unbind also nulls the activity's fields. A binding can be
 * unbound only once.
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

public class DeviceUseLogActivity_ViewBinding implements Unbinder {
    private DeviceUseLogActivity target;

    private View tvStartDateView;
    private View tvEndDateView;
    private View ivBackView;
    private View btnQueryView;
    private View btnClearView;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set, as
     * onCreate does before calling bind.
     */
    public DeviceUseLogActivity_ViewBinding(DeviceUseLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is missing from the layout, and the description string
     * names the field or method in that error.
     */
    public DeviceUseLogActivity_ViewBinding(final DeviceUseLogActivity target, View source) {this.target = target;

        View view;
        // The date views serve as both a field and a click target, so each is looked up once,
        // cast, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        tvStartDateView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding a click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views have no click handler, so they are only looked up and cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_sum_zl = Utils.findRequiredViewAsType(source, R.id.tv_sum_zl, "field 'tv_sum_zl'", TextView.class);
        target.atv_search = Utils.findRequiredViewAsType(source, R.id.atv_search, "field 'atv_search'", AutoCompleteTextView.class);

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        // The back, query and clear views have no field; the view is kept only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
        btnQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        btnClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceUseLogActivity target = this.target;
        // A second call finds target already null and throws, which makes unbinding one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so a repeated call fails the check above before touching any view.
        this.target = null;

        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTitle = null;
        target.tv_sum_zl = null;
        target.atv_search = null;

        target.lv =null;

        target.refreshLayout = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        tvStartDateView.setOnClickListener(null);
        tvStartDateView = null;

        tvEndDateView.setOnClickListener(null);
        tvEndDateView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        btnQueryView.setOnClickListener(null);
        btnQueryView = null;

        btnClearView.setOnClickListener(null);
        btnClearView = null;
    }
}

/*
 * Binds the activity's annotated view fields and its click handler to the layout. The constructor
 * finds each required view under the source view, casts it to TextView or Button and assigns it to
 * the activity. It then attaches a DebouncingOnClickListener to each clickable ID, which forwards
 * to onViewClicked. The clickable views are kept in their own fields so unbind can detach their
 * listeners and drop every reference. unbind works once and throws if called again.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceRealXxccActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and its null state marks the binding as already cleared.
     */
    private DeviceRealXxccActivity target;

    private View btnSetView;
    private View ivBackView;
    private View btnOpLogView;
    private View tvDetailView;
    private View tvAi1View;
    private View tvAi2View;
    private View tvAi3View;

    /**
     * Searches from the window's decor view, which contains the activity's whole content layout.
     */
    public DeviceRealXxccActivity_ViewBinding(DeviceRealXxccActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceRealXxccActivity_ViewBinding(final DeviceRealXxccActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing or has
        // another type. Layout ids and these lookups must therefore stay in step.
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
        // Click targets follow. btn_set is both a bound field and a click source, so it is fetched
        // as a plain View and then cast for the field.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
        target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
        // Every clickable view is saved so unbind can remove its listener later.
        btnSetView = view;
        // The debouncing wrapper suppresses rapid repeat taps before they reach onViewClicked,
        // which then dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining click targets have no field on the activity, so they are only found, never
        // cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_op_log, "method 'onViewClicked'");
        btnOpLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ai_1, "method 'onViewClicked'");
        tvAi1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ai_2, "method 'onViewClicked'");
        tvAi2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ai_3, "method 'onViewClicked'");
        tvAi3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and then nulling target makes a second unbind throw instead of clearing twice.
        DeviceRealXxccActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared, so the activity holds no views after
        // unbinding.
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
        target.btnSet = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture target.
        btnSetView.setOnClickListener(null);
        btnSetView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnOpLogView.setOnClickListener(null);
        btnOpLogView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvAi1View.setOnClickListener(null);
        tvAi1View = null;
        tvAi2View.setOnClickListener(null);
        tvAi2View = null;
        tvAi3View.setOnClickListener(null);
        tvAi3View = null;
    }
}

/*
 * Connects DeviceSettingBjActivity's eight EditText fields and the layout_ai3 container to its
 * layout, and sends clicks on iv_back and btn_save to the activity's onViewClicked. The
 * constructor resolves each id under the given root, failing if one is missing or has the wrong
 * type. It also keeps the two clickable views so unbind() can remove their listeners. unbind() may
 * run once; it nulls the activity's fields, detaches both listeners and drops the views.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class DeviceSettingBjActivity_ViewBinding implements Unbinder {
  private DeviceSettingBjActivity target;

  private View viewIvBack;

  private View viewBtnSave;

  /**
   * Searches from the window's decor view, so the layout must already be set; onCreate calls
   * ButterKnife.bind right after setContentView.
   */
  public DeviceSettingBjActivity_ViewBinding(DeviceSettingBjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingBjActivity_ViewBinding(final DeviceSettingBjActivity target, View source) {
    this.target = target;

    View view;
    target.tv_ai_1_x = Utils.findRequiredViewAsType(source, R.id.tv_ai_1_x, "field 'tv_ai_1_x'", EditText.class);
    target.tv_ai_1_s = Utils.findRequiredViewAsType(source, R.id.tv_ai_1_s, "field 'tv_ai_1_s'", EditText.class);
    target.tv_ai_2_x = Utils.findRequiredViewAsType(source, R.id.tv_ai_2_x, "field 'tv_ai_2_x'", EditText.class);
    target.tv_ai_2_s = Utils.findRequiredViewAsType(source, R.id.tv_ai_2_s, "field 'tv_ai_2_s'", EditText.class);
    target.tv_ai_3_x = Utils.findRequiredViewAsType(source, R.id.tv_ai_3_x, "field 'tv_ai_3_x'", EditText.class);
    target.tv_ai_3_s = Utils.findRequiredViewAsType(source, R.id.tv_ai_3_s, "field 'tv_ai_3_s'", EditText.class);
    target.tv_ai_4_x = Utils.findRequiredViewAsType(source, R.id.tv_ai_4_x, "field 'tv_ai_4_x'", EditText.class);
    target.tv_ai_4_s = Utils.findRequiredViewAsType(source, R.id.tv_ai_4_s, "field 'tv_ai_4_s'", EditText.class);
    // layout_ai3 is bound as a LinearLayout, so a different container type for that id in the
    // layout fails here.
    target.layout_ai3 = Utils.findRequiredViewAsType(source, R.id.layout_ai3, "field 'layout_ai3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    // Both listeners debounce, so a rapid second tap on save within the same frame does not start
    // a second save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingBjActivity target = this.target;
    // A second unbind() throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ai_1_x = null;
    target.tv_ai_1_s = null;
    target.tv_ai_2_x = null;
    target.tv_ai_2_s = null;
    target.tv_ai_3_x = null;
    target.tv_ai_3_s = null;
    target.tv_ai_4_x = null;
    target.tv_ai_4_s = null;
    target.layout_ai3 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

/*
 * Links the password screen to its layout. The constructor looks up the three required text fields
 * and assigns them into the activity. It also sends clicks on the back and save views to
 * onViewClicked through debouncing listeners. unbind detaches the listeners, nulls every
 * reference, and throws if it is called a second time.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

/**
 *  修改密码
 */
public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  private View ivBackView;

  private View btnSaveView;

  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    // Uses the window's decor view as the search root, so this is only valid after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing or the view
    // is not an EditText.
    target.inputOldPd = Utils.findRequiredViewAsType(source, R.id.input_old_pd, "field 'inputOldPd'", EditText.class);
    target.inputNewPd = Utils.findRequiredViewAsType(source, R.id.input_new_pd, "field 'inputNewPd'", EditText.class);
    target.inputNewPd1 = Utils.findRequiredViewAsType(source, R.id.input_new_pd_1, "field 'inputNewPd1'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap on save
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePassActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputOldPd = null;
    target.inputNewPd = null;
    target.inputNewPd1 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

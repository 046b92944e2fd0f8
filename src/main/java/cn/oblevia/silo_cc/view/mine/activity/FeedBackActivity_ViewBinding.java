/*
 * Binds FeedBackActivity's two input fields and wires the back and save views to onViewClicked
 * through debouncing listeners. When no root is given, the window's decor view is used. unbind()
 * clears the fields and listeners, and a second call throws.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View ivBackView;
  private View btnSaveView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Needs the activity's content view to be set first, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.input_tel = Utils.findRequiredViewAsType(source, R.id.input_tel, "field 'input_tel'", EditText.class);
    target.input_cont = Utils.findRequiredViewAsType(source, R.id.input_cont, "field 'input_cont'", EditText.class);
    // Both clicks share one handler, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    FeedBackActivity target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_tel = null;
    target.input_cont = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

/*
 * Wires each clickable row of the home layout to HomeActivity.onViewClicked and removes that
 * wiring on unbind. The constructor looks up every row id under the source view, fails if one is
 * missing, stores the view in a field, and attaches a debouncing listener that forwards the
 * clicked view. unbind may run only once: it clears the target, removes every listener and drops
 * the view references.
 */
package cn.oblevia.silo_cc.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * One field per wired row, kept so unbind can remove that row's listener.
   */
  private View view7f090141;

  private View view7f09013c;

  private View view7f090145;

  private View view7f090144;

  private View view7f09013b;

  private View view7f09013e;

  private View view7f09013f;

  private View view7f090140;

  private View view7f090142;

  private View view7f09013d;

  /**
   * Uses the window's decor view as the search root, so every row id must exist somewhere in the
   * activity's window.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The third argument is the description that appears in the exception if the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.layout_exit, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself so the activity can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list_xxcc, "method 'onViewClicked'");
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_person, "method 'onViewClicked'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_password, "method 'onViewClicked'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list_lt, "method 'onViewClicked'");
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list_zjjk, "method 'onViewClicked'");
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Registration order differs from the @OnClick list, which doesn't matter because each row
    // gets its own listener.
    view = Utils.findRequiredView(source, R.id.layout_device_rltj, "method 'onViewClicked'");
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_yltj, "method 'onViewClicked'");
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_list_ykzy, "method 'onViewClicked'");
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching the activity after unbinding, and setting
    // each field to null releases the view.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
  }
}

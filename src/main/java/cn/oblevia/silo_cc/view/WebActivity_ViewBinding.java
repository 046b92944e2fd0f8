/*
 * Wires WebActivity's views: two field lookups and one click listener on the back button, all
 * checked while binding. The instance keeps the target and the back view so unbind can null the
 * fields and detach the listener. Clearing target makes the binding single-use.
 */
package cn.oblevia.silo_cc.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.oblevia.silo_cc.R;

/**
 * Binds the web screen's title and WebView and routes the back button to onViewClicked; unbind()
 * reverses it.
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null marks the binding as spent.
   */
  private WebActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewIvBack;

  public WebActivity_ViewBinding(WebActivity target) {
    // Looks up views under the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or has the wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked's switch on getId picks the back branch.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so later code must not touch them.
    target.tvTitle = null;
    target.webView = null;

    // Listeners are detached so the views stop holding the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

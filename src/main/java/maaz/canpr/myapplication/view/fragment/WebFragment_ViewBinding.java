/*
 * Connects a WebFragment to its inflated views. The constructor looks up the WebView, the progress
 * bar and three buttons by id, and it wires each button's click to the matching fragment method.
 * unbind undoes all of this once.
 */
package maaz.canpr.myapplication.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import maaz.canpr.myapplication.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  private View btnBackView;
  private View btnReloadView;
  private View btnNextView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception that names the field if the id is missing or the
    // view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClick'");
    // Each button view is kept so that unbind can remove its listener.
    btnBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'onReloadClick'");
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

/*
 * Wires MyAppFragment's views and click handlers from an inflated layout, and clears them again.
 * The constructor looks up each id in source and writes the view into the fragment's
 * package-visible fields. Utils throws if a required view is missing or has the wrong type.
 * Clickable views get DebouncingOnClickListener callbacks that call the fragment's handler
 * methods. unbind nulls those fields and removes the listeners, and it can succeed only once per
 * binding.
 */
package maaz.canpr.myapplication.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.alterac.blurkit.BlurLayout;

import maaz.canpr.myapplication.R;

public class MyAppFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyAppFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener. This includes the three
   * buttons, which have no field in the fragment.
   */
  private View tvNameView;

  private View profileImageView;

  private View btnRightView;

  private View btnAddView;

  private View btnLeftView;

  @UiThread
  public MyAppFragment_ViewBinding(MyAppFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.simpleViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // tvName is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onName'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one quick double tap does not open
    // the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'ivProfile' and method 'onProfileClick'");
    target.ivProfile = Utils.castView(view, R.id.profile_image, "field 'ivProfile'", ImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick(p0);
      }
    });
    target.ivProfileBackground = Utils.findRequiredViewAsType(source, R.id.ivProfileBackground, "field 'ivProfileBackground'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", BlurLayout.class);
    // btnRight calls onRightBtnClick, which moves forward. btnLeft below calls onLeftBtnClick,
    // which moves back.
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'onRightBtnClick'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onAddBtnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onLeftBtnClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvName = null;
    target.ivProfile = null;
    target.ivProfileBackground = null;
    target.progressBar = null;
    target.tvPercent = null;
    target.blurLayout = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // fragment through their callbacks.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}

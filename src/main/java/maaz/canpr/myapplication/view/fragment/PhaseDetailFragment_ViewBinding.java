/*
 * Finds PhaseDetailFragment's eight views by id in the inflated layout, writes them into its
 * fields, and nulls them all in unbind. Utils throws at bind time if a required view is absent or
 * has another type. Each string names the field for that error message. A second unbind throws,
 * because target is cleared on the first.
 */
package maaz.canpr.myapplication.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import maaz.canpr.myapplication.R;

public class PhaseDetailFragment_ViewBinding implements Unbinder {
  private PhaseDetailFragment target;

  @UiThread
  public PhaseDetailFragment_ViewBinding(PhaseDetailFragment target, View source) {
    this.target = target;

    // Each tv and ll pair below works together: the text view holds the content, and the linear
    // layout is the block whose visibility the fragment turns on.
    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.llTips, "field 'llTips'", LinearLayout.class);
    target.tvLinks = Utils.findRequiredViewAsType(source, R.id.tvLinks, "field 'tvLinks'", TextView.class);
    target.llLinks = Utils.findRequiredViewAsType(source, R.id.llLinks, "field 'llLinks'", LinearLayout.class);
    target.tvAttachments = Utils.findRequiredViewAsType(source, R.id.tvAttachments, "field 'tvAttachments'", TextView.class);
    target.llAttachments = Utils.findRequiredViewAsType(source, R.id.llAttachments, "field 'llAttachments'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionName = null;
    target.tvDescription = null;
    target.tvTips = null;
    target.llTips = null;
    target.tvLinks = null;
    target.llLinks = null;
    target.tvAttachments = null;
    target.llAttachments = null;
  }
}

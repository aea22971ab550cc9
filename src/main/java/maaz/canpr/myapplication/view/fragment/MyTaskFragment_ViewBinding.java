/*
 * Binds the three views of MyTaskFragment's layout into its fields and nulls them in unbind. A
 * missing view, or one of the wrong type, makes Utils throw during binding. A second unbind throws
 * IllegalStateException.
 */
package maaz.canpr.myapplication.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import maaz.canpr.myapplication.R;

public class MyTaskFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it shows whether the binding is still live.
   */
  private MyTaskFragment target;

  @UiThread
  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rvTask, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.rvTask = null;
  }
}

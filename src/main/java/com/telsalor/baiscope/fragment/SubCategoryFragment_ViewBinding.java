/*
 * Connects SubCategoryFragment's recyclerSubCategory field to its view and later clears it;
 * ButterKnife.bind in the fragment creates this binder and returns it as the Unbinder.
 */
package com.telsalor.baiscope.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsalor.baiscope.R;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  @UiThread
  public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerSubCategory = Utils.findRequiredViewAsType(source, R.id.recyclerSubCategory, "field 'recyclerSubCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind fail the check above.
    this.target = null;

    target.recyclerSubCategory = null;
  }
}

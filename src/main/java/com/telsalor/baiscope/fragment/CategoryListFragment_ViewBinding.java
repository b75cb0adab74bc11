/*
 * Assigns CategoryListFragment's recyclerCategory field from the inflated view on bind, and sets
 * it to null on unbind. findRequiredViewAsType throws if the view is missing or not a
 * RecyclerView, so the failure shows at bind time. unbind may be called once only.
 */
package com.telsalor.baiscope.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsalor.baiscope.R;

public class CategoryListFragment_ViewBinding implements Unbinder {
  private CategoryListFragment target;

  @UiThread
  public CategoryListFragment_ViewBinding(CategoryListFragment target, View source) {
    this.target = target;

    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a repeated call fails the null check above.
    this.target = null;

    target.recyclerCategory = null;
  }
}

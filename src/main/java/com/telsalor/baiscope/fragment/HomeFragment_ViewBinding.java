/*
 * Assigns HomeFragment's three view fields from the inflated layout on bind and sets them back to
 * null on unbind. The field home_slider is looked up by the id pager_introduction, so renaming
 * either side must keep that pairing. Each lookup throws if the view is missing or not of the
 * stated type. Calling unbind twice throws IllegalStateException.
 */
package com.telsalor.baiscope.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telsalor.baiscope.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.viewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    target.home_slider = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'home_slider'", AutoScrollViewPager.class);
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recyclerCategories, "field 'recyclerCategories'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above instead
    // of repeating the work.
    this.target = null;

    target.viewPagerCountDots = null;
    target.home_slider = null;
    target.recyclerCategories = null;
  }
}

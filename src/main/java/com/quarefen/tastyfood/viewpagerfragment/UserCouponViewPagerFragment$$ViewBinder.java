/*
 * Connects the coupon screen's layout views to the fragment's fields. bind looks up each view by
 * id in source and assigns it, casting where the field's type is narrower than View; unbind clears
 * the same nine fields so the fragment keeps no view references.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public class UserCouponViewPagerFragment$$ViewBinder<T extends UserCouponViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout lacking one of these ids makes binding fail rather
    // than leave a null field; the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.vp, "field 'mBaseViewPager'");
    target.mBaseViewPager = finder.castView(view, R.id.vp, "field 'mBaseViewPager'");
    view = finder.findRequiredView(source, R.id.btGetCoupon, "field 'btGetCoupon'");
    target.btGetCoupon = finder.castView(view, R.id.btGetCoupon, "field 'btGetCoupon'");
    view = finder.findRequiredView(source, R.id.tabNav, "field 'tabNav'");
    target.tabNav = finder.castView(view, R.id.tabNav, "field 'tabNav'");
    view = finder.findRequiredView(source, R.id.clOffline, "field 'clOffline'");
    target.clOffline = finder.castView(view, R.id.clOffline, "field 'clOffline'");
    view = finder.findRequiredView(source, R.id.tvOfflineCoupon, "field 'tvOffline'");
    target.tvOffline = finder.castView(view, R.id.tvOfflineCoupon, "field 'tvOffline'");
    view = finder.findRequiredView(source, R.id.vOffline, "field 'vOffline'");
    // vOffline and vOnline are plain View fields, so no cast is needed.
    target.vOffline = view;
    view = finder.findRequiredView(source, R.id.clOnline, "field 'clOnline'");
    target.clOnline = finder.castView(view, R.id.clOnline, "field 'clOnline'");
    view = finder.findRequiredView(source, R.id.tvOnlineCoupon, "field 'tvOnline'");
    target.tvOnline = finder.castView(view, R.id.tvOnlineCoupon, "field 'tvOnline'");
    view = finder.findRequiredView(source, R.id.vOnline, "field 'vOnline'");
    target.vOnline = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set; after this, code touching them, such as a posted
    // runnable, would see null.
    target.mBaseViewPager = null;
    target.btGetCoupon = null;
    target.tabNav = null;
    target.clOffline = null;
    target.tvOffline = null;
    target.vOffline = null;
    target.clOnline = null;
    target.tvOnline = null;
    target.vOnline = null;
  }
}

/*
 * Binds the R.layout.fragment_user_coupon_view_pager layout: a LinearLayout root holding a
 * ViewPager, a Button and the TabLayout class from this app's ui.tablayout package. inflate
 * creates the tree without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up each id in turn and throws a NullPointerException naming the first
 * one missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentUserCouponViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final Button btGetCoupon;

  @NonNull
  public final TabLayout tabNav;

  private FragmentUserCouponViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull Button btGetCoupon, @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.btGetCoupon = btGetCoupon;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCouponViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCouponViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_coupon_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCouponViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseViewPager;
      ViewPager baseViewPager = (ViewPager) rootView.findViewById(id);
      if (baseViewPager == null) {
        break missingId;
      }

      id = R.id.btGetCoupon;
      // Here btGetCoupon must be a Button, while FragmentUserCouponViewPagerNewBinding casts a
      // view with the same id to LinearLayout, so each of the two classes binds only its own
      // layout without a ClassCastException.
      Button btGetCoupon = (Button) rootView.findViewById(id);
      if (btGetCoupon == null) {
        break missingId;
      }

      id = R.id.tabNav;
      // The cast targets the app's own TabLayout class, so a view of any other TabLayout class
      // under this id fails with ClassCastException.
      TabLayout tabNav = (TabLayout) rootView.findViewById(id);
      if (tabNav == null) {
        break missingId;
      }

      return new FragmentUserCouponViewPagerBinding((LinearLayout) rootView, baseViewPager,
          btGetCoupon, tabNav);
    }
    // For example, with only tabNav absent the first two lookups pass, id is left at R.id.tabNav,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

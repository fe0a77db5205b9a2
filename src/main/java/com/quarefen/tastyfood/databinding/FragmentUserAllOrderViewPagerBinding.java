/*
 * Holds direct references to a pager, a RelativeLayout and a custom TabLayout inside a layout
 * whose root is a ConstraintLayout, so callers skip repeated lookups. Both inflate overloads end
 * in bind, and callers can also call bind on a view they have already inflated. bind looks up each
 * child by ID in a fixed order and stops at the first one it cannot find. On success, the private
 * constructor stores the root and the three children. On a miss, the resource name of the absent
 * ID is put into a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentUserAllOrderViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final RelativeLayout purchaseList;

  @NonNull
  public final TabLayout tabNav;

  private FragmentUserAllOrderViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull RelativeLayout purchaseList,
      @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.purchaseList = purchaseList;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAllOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAllOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params. The addView call
    // below does the attaching when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_user_all_order_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAllOrderViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks out of this block, skipping the return and landing
    // on the shared throw. For example, if purchaseList is absent, id becomes R.id.purchaseList
    // and tabNav is never looked up.
    missingId: {
      ViewPager baseViewPager = (ViewPager) rootView.findViewById(R.id.baseViewPager);
      if (baseViewPager == null) {
        id = R.id.baseViewPager;
        break missingId;
      }

      RelativeLayout purchaseList = (RelativeLayout) rootView.findViewById(R.id.purchaseList);
      if (purchaseList == null) {
        id = R.id.purchaseList;
        break missingId;
      }

      TabLayout tabNav = (TabLayout) rootView.findViewById(R.id.tabNav);
      if (tabNav == null) {
        id = R.id.tabNav;
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserAllOrderViewPagerBinding((ConstraintLayout) rootView, baseViewPager,
          purchaseList, tabNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

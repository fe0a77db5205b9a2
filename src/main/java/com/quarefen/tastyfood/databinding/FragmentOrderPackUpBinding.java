/*
 * Wraps fragment_order_pack_up, a ConstraintLayout root with a ViewPager, an error layout, an
 * advertisement banner header and a custom TabLayout. bind looks up the four children in order,
 * baseViewPager first and tabNav last. It leaves id on the lookup that found nothing, so the
 * thrown NullPointerException names it. A complete binding keeps all four as final public fields
 * next to the private root.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementRightBannerView;

public final class FragmentOrderPackUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final AdvertisementRightBannerView headerView;

  @NonNull
  public final TabLayout tabNav;

  private FragmentOrderPackUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull EmptyLayout errorLayout,
      @NonNull AdvertisementRightBannerView headerView, @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.errorLayout = errorLayout;
    this.headerView = headerView;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root for bind; addView then
    // attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_pack_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPackUpBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup; when a break leaves the labelled block, it holds the
    // first id that found no view.
    int id;
    missingId: {
      id = R.id.baseViewPager;
      ViewPager baseViewPager = rootView.findViewById(id);
      if (baseViewPager == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      AdvertisementRightBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      // tabNav must be com.quarefen.tastyfood.ui.tablayout.TabLayout. A different TabLayout class with
      // this id fails the cast on assignment.
      id = R.id.tabNav;
      TabLayout tabNav = rootView.findViewById(id);
      if (tabNav == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentOrderPackUpBinding((ConstraintLayout) rootView, baseViewPager, errorLayout,
          headerView, tabNav);
    }
    // The error message uses getResourceName on the failing id, so it reads as a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

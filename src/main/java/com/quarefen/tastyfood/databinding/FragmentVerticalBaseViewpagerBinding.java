/*
 * Binds the pager and tab strip of R.layout.fragment_vertical_base_viewpager, an UltraViewPager
 * and a Material TabLayout, under a LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind checks baseViewPager before tabNav and throws a NullPointerException naming the
 * first one it cannot find. The two views are only looked up here, not connected to each other.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.google.android.material.tabs.TabLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public final class FragmentVerticalBaseViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UltraViewPager baseViewPager;

  @NonNull
  public final TabLayout tabNav;

  private FragmentVerticalBaseViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull UltraViewPager baseViewPager, @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no LayoutParams from a parent.
   */
  @NonNull
  public static FragmentVerticalBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vertical_base_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalBaseViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseViewPager;
      // A view with this id that is not an UltraViewPager fails with ClassCastException at this
      // assignment, before the null check.
      UltraViewPager baseViewPager = rootView.findViewById(R.id.baseViewPager);
      if (baseViewPager == null) {
        break missingId;
      }

      id = R.id.tabNav;
      TabLayout tabNav = rootView.findViewById(R.id.tabNav);
      if (tabNav == null) {
        break missingId;
      }

      return new FragmentVerticalBaseViewpagerBinding((LinearLayout) rootView, baseViewPager,
          tabNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

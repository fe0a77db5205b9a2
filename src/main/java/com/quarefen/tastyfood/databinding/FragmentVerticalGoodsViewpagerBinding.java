/*
 * Binds four views of R.layout.fragment_vertical_goods_viewpager: a baseViewPager and tabNav pair
 * with the same ids and types as the base pager binding, plus two ImageViews, ivBack and ivShare.
 * inflate builds the tree and calls bind. bind checks the ids in the order baseViewPager, ivBack,
 * ivShare, tabNav and returns a binding only when all are found and the root is a LinearLayout.
 * Lookups run only in this layout's own tree, so the shared id names do not link it to the other
 * binding's views.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.google.android.material.tabs.TabLayout;
import com.tmall.ultraviewpager.UltraViewPager;

public final class FragmentVerticalGoodsViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UltraViewPager baseViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabNav;

  /**
   * Private, and bind is its only caller, so every field is non-null for the life of the binding.
   */
  private FragmentVerticalGoodsViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull UltraViewPager baseViewPager, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalGoodsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalGoodsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vertical_goods_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalGoodsViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseViewPager;
      UltraViewPager baseViewPager = rootView.findViewById(R.id.baseViewPager);
      if (baseViewPager == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tabNav;
      TabLayout tabNav = rootView.findViewById(R.id.tabNav);
      if (tabNav == null) {
        break missingId;
      }

      return new FragmentVerticalGoodsViewpagerBinding((LinearLayout) rootView, baseViewPager,
          ivBack, ivShare, tabNav);
    }
    // Only the first missing id is named; e.g. if both ivBack and tabNav are absent, the message
    // names ivBack because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

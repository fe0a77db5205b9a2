/*
 * Inflates or wraps the pop_promotion_goods layout and holds its title, close icon, submit text,
 * tab strip, tip text and ViewPager as typed fields under a RelativeLayout root. bind checks six
 * child IDs in order and throws naming the first missing one. Both inflate overloads funnel into
 * bind, so callers get either a fully populated binding or an exception.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class PopPromotionGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView sumbit;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final TextView tipLeft;

  @NonNull
  public final ViewPager viewPager;

  private PopPromotionGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvTitle,
      @NonNull ImageView ivClose, @NonNull TextView sumbit, @NonNull TabLayout tabNav,
      @NonNull TextView tipLeft, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.TvTitle = TvTitle;
    this.ivClose = ivClose;
    this.sumbit = sumbit;
    this.tabNav = tabNav;
    this.tipLeft = tipLeft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only supplies layout params. It is then attached
    // here only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_promotion_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromotionGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The ID is sumbit, and the field uses the same spelling, so code referring to it must match
      // exactly.
      id = R.id.sumbit;
      TextView sumbit = rootView.findViewById(id);
      if (sumbit == null) {
        break missingId;
      }

      // The view with ID tab_nav must be the app's own com.quarefen.tastyfood.ui.tablayout.TabLayout.
      // Any other tab widget fails this assignment with ClassCastException.
      id = R.id.tab_nav;
      TabLayout tabNav = rootView.findViewById(id);
      if (tabNav == null) {
        break missingId;
      }

      id = R.id.tipLeft;
      TextView tipLeft = rootView.findViewById(id);
      if (tipLeft == null) {
        break missingId;
      }

      // viewPager must be a ViewPager or a subclass; a ViewPager2 with this ID fails the
      // assignment with ClassCastException.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All six children were found; the root is not looked up but cast, and must be a
      // RelativeLayout.
      return new PopPromotionGoodsBinding((RelativeLayout) rootView, TvTitle, ivClose, sumbit,
          tabNav, tipLeft, viewPager);
    }
    // id still holds the ID of the lookup that returned null, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

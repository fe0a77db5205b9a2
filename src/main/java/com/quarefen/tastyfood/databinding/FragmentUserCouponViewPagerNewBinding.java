/*
 * Binds R.layout.fragment_user_coupon_view_pager_new, a LinearLayout root holding a ViewPager, the
 * app's TabLayout, two ConstraintLayouts, two TextViews, two plain Views and a LinearLayout under
 * the id btGetCoupon. inflate creates the tree and passes it to bind. bind looks up the nine ids
 * in field order and either returns an instance with all of them set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentUserCouponViewPagerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  /**
   * Typed as LinearLayout, not Button, although the id matches the Button in
   * FragmentUserCouponViewPagerBinding; code written against that field's Button type does not
   * carry over to this one.
   */
  @NonNull
  public final LinearLayout btGetCoupon;

  @NonNull
  public final ConstraintLayout clOffline;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final TextView tvOfflineCoupon;

  @NonNull
  public final TextView tvOnlineCoupon;

  /**
   * Typed only as View, so callers get no subclass methods; bind checks only that a view with this
   * id exists.
   */
  @NonNull
  public final View vOffline;

  @NonNull
  public final View vOnline;

  /**
   * Private, so bind is the only caller; it stores each argument unchecked, relying on bind to
   * have found every view first.
   */
  private FragmentUserCouponViewPagerNewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull LinearLayout btGetCoupon,
      @NonNull ConstraintLayout clOffline, @NonNull ConstraintLayout clOnline,
      @NonNull TabLayout tabNav, @NonNull TextView tvOfflineCoupon,
      @NonNull TextView tvOnlineCoupon, @NonNull View vOffline, @NonNull View vOnline) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.btGetCoupon = btGetCoupon;
    this.clOffline = clOffline;
    this.clOnline = clOnline;
    this.tabNav = tabNav;
    this.tvOfflineCoupon = tvOfflineCoupon;
    this.tvOnlineCoupon = tvOnlineCoupon;
    this.vOffline = vOffline;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCouponViewPagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCouponViewPagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_user_coupon_view_pager_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCouponViewPagerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseViewPager;
      ViewPager baseViewPager = (ViewPager) rootView.findViewById(id);
      if (baseViewPager == null) {
        break missingId;
      }

      id = R.id.btGetCoupon;
      // Cast to LinearLayout, so a Button placed under this id would throw ClassCastException
      // rather than take the missing-id path.
      LinearLayout btGetCoupon = (LinearLayout) rootView.findViewById(id);
      if (btGetCoupon == null) {
        break missingId;
      }

      id = R.id.clOffline;
      ConstraintLayout clOffline = (ConstraintLayout) rootView.findViewById(id);
      if (clOffline == null) {
        break missingId;
      }

      id = R.id.clOnline;
      ConstraintLayout clOnline = (ConstraintLayout) rootView.findViewById(id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.tabNav;
      TabLayout tabNav = (TabLayout) rootView.findViewById(id);
      if (tabNav == null) {
        break missingId;
      }

      id = R.id.tvOfflineCoupon;
      TextView tvOfflineCoupon = (TextView) rootView.findViewById(id);
      if (tvOfflineCoupon == null) {
        break missingId;
      }

      id = R.id.tvOnlineCoupon;
      TextView tvOnlineCoupon = (TextView) rootView.findViewById(id);
      if (tvOnlineCoupon == null) {
        break missingId;
      }

      id = R.id.vOffline;
      // No cast here, so any view class is accepted for vOffline and vOnline and only a missing id
      // can fail these two lookups.
      View vOffline = rootView.findViewById(id);
      if (vOffline == null) {
        break missingId;
      }

      id = R.id.vOnline;
      View vOnline = rootView.findViewById(id);
      if (vOnline == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all nine lookups have passed.
      return new FragmentUserCouponViewPagerNewBinding((LinearLayout) rootView, baseViewPager,
          btGetCoupon, clOffline, clOnline, tabNav, tvOfflineCoupon, tvOnlineCoupon, vOffline,
          vOnline);
    }
    // id holds the last id tried; for example, if clOnline and vOnline are both missing, the loop
    // stops at clOnline and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

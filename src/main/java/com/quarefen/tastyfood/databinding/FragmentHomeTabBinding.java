/*
 * Holds typed references to the views of the home tab fragment layout, whose root is a
 * LinearLayout. Callers get an instance through inflate, which builds the layout from its resource
 * and hands the root to bind, or call bind on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id that was not found. The root and each child reference
 * are final fields set once in the private constructor.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the top view through
 * getRoot.
 */
public final class FragmentHomeTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivMemberCode;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Filled from the id layout_tab, whose spelling differs from the field name.
   */
  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDefSearch;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlCustomerServices;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vNavBarPlaceHolder;

  /**
   * Filled from the id view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentHomeTabBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout errorLayout,
      @NonNull ImageView ivDown, @NonNull ImageView ivMemberCode, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSearch, @NonNull TabLayout layoutTab, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llDefSearch, @NonNull LinearLayout llNav, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlCustomerServices, @NonNull TextView tvCity,
      @NonNull TextView tvCount, @NonNull TextView tvSearch, @NonNull View vNavBarPlaceHolder,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivDown = ivDown;
    this.ivMemberCode = ivMemberCode;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.layoutTab = layoutTab;
    this.llCity = llCity;
    this.llDefSearch = llDefSearch;
    this.llNav = llNav;
    this.llSearch = llSearch;
    this.rlCustomerServices = rlCustomerServices;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
    this.vNavBarPlaceHolder = vNavBarPlaceHolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent whose layout params it could take when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches the view itself, so root is the layout's
    // own top view. A non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Getting to the return at the end of this block means all sixteen lookups found a view.
    missingId: {
      id = R.id.errorLayout;
      // findViewById searches rootView and its descendants. A view of another type under this id
      // fails the assignment with a ClassCastException, not the missing-view error.
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivMemberCode;
      ImageView ivMemberCode = rootView.findViewById(id);
      if (ivMemberCode == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llDefSearch;
      LinearLayout llDefSearch = rootView.findViewById(id);
      if (llDefSearch == null) {
        break missingId;
      }

      id = R.id.llNav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlCustomerServices;
      RelativeLayout rlCustomerServices = rootView.findViewById(id);
      if (rlCustomerServices == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vNavBarPlaceHolder;
      View vNavBarPlaceHolder = rootView.findViewById(id);
      if (vNavBarPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout. Passing any other view throws a
      // ClassCastException here, after all the lookups have passed.
      return new FragmentHomeTabBinding((LinearLayout) rootView, errorLayout, ivDown, ivMemberCode,
          ivMsg, ivSearch, layoutTab, llCity, llDefSearch, llNav, llSearch, rlCustomerServices,
          tvCity, tvCount, tvSearch, vNavBarPlaceHolder, viewPager);
    }
    // id still holds the value set before the lookup that failed. For example, if tvCity is
    // absent, the checks through rlCustomerServices pass, id is R.id.tvCity, and the name reads
    // like package:id/tvCity.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the absent view can be traced to its entry in
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_home_kt layout. Its root is a
 * HomeSuspendSearchLayout whose subtree contains, among others, a SmartRefreshLayout, a
 * HomeRefreshHeader, a TwoLevelHeader and a NestedOuterRecyclerView. Both inflate overloads
 * produce the tree and pass its root to bind, which looks up fields by ID, fails on the first one
 * absent, and passes them all to the private constructor. homeSuspendSearchLayout is the root
 * itself; every other field holds the view found under its own ID, and the binding keeps no other
 * state.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HomeRefreshHeader;
import com.quarefen.tastyfood.widget.HomeSuspendSearchLayout;
import com.quarefen.tastyfood.widget.NestedOuterRecyclerView;
import com.quarefen.tastyfood.widget.RecyclerTabLayout;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;
import com.quarefen.tastyfood.widget.smartrefresh.header.TwoLevelHeader;

public final class FragmentHomeKtBinding implements ViewBinding {
  /**
   * Returned by getRoot; homeSuspendSearchLayout refers to this same object.
   */
  @NonNull
  private final HomeSuspendSearchLayout rootView;

  @NonNull
  public final TextView bottomBubbleHint;

  @NonNull
  public final View changeCityClickArea;

  /**
   * clTitleBar and clTitleBarInner are separate ConstraintLayouts found under the distinct IDs
   * clTitleBar and clTitleBar_inner, and each is checked on its own.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clTitleBarInner;

  @NonNull
  public final ScrollView homeBgScrollView;

  @NonNull
  public final RecyclerTabLayout homeFakeTabLayout;

  /**
   * Not looked up by ID: bind fills it by casting rootView, so it is always the root and no ID is
   * checked for it.
   */
  @NonNull
  public final HomeSuspendSearchLayout homeSuspendSearchLayout;

  @NonNull
  public final ImageView ivCityNameArrow;

  @NonNull
  public final ImageView ivCommunityStoreLefIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMemberCode;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivNormalBg;

  @NonNull
  public final ImageView ivSearchContentIcon;

  @NonNull
  public final ImageView ivTwoLevelBg;

  @NonNull
  public final LinearLayout llCommunityStoreInfo;

  @NonNull
  public final LinearLayout llMessageCenter;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Named like the LinearLayout fields but typed FrameLayout, so the view under llSearchContainer
   * must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llSearchContainer;

  @NonNull
  public final LinearLayout llStationGuide;

  @NonNull
  public final LinearLayout llTopNavigationContainer;

  /**
   * Like every looked-up field, found by searching the whole subtree, so nesting depth does not
   * matter. IDs must be unique, though, because the first match found is the one bound.
   */
  @NonNull
  public final NestedOuterRecyclerView recycler;

  @NonNull
  public final HomeRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCloseStationGuide;

  @NonNull
  public final TextView tvCommunityInfo;

  @NonNull
  public final TextView tvCommunityStoreFlag;

  @NonNull
  public final TextView tvMemberCode;

  @NonNull
  public final TextView tvMessageCenter;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStationName;

  /**
   * A separate header type from refreshHeader, imported from the smartrefresh.header package; bind
   * requires both IDs to be present.
   */
  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final View vMemberCodeClickArea;

  @NonNull
  public final View vMessageCenterClickArea;

  @NonNull
  public final View vStatusBarPadding;

  @NonNull
  public final View viewPagerMeasureHeight;

  /**
   * Stores each argument unchanged. The parameter order matches bind's final call, so adding a
   * view means updating the fields, this list and that call together.
   */
  private FragmentHomeKtBinding(@NonNull HomeSuspendSearchLayout rootView,
      @NonNull TextView bottomBubbleHint, @NonNull View changeCityClickArea,
      @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout clTitleBarInner,
      @NonNull ScrollView homeBgScrollView, @NonNull RecyclerTabLayout homeFakeTabLayout,
      @NonNull HomeSuspendSearchLayout homeSuspendSearchLayout,
      @NonNull ImageView ivCityNameArrow, @NonNull ImageView ivCommunityStoreLefIcon,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMemberCode,
      @NonNull ImageView ivMessageIcon, @NonNull ImageView ivNormalBg,
      @NonNull ImageView ivSearchContentIcon, @NonNull ImageView ivTwoLevelBg,
      @NonNull LinearLayout llCommunityStoreInfo, @NonNull LinearLayout llMessageCenter,
      @NonNull LinearLayout llSearch, @NonNull FrameLayout llSearchContainer,
      @NonNull LinearLayout llStationGuide, @NonNull LinearLayout llTopNavigationContainer,
      @NonNull NestedOuterRecyclerView recycler, @NonNull HomeRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCloseStationGuide,
      @NonNull TextView tvCommunityInfo, @NonNull TextView tvCommunityStoreFlag,
      @NonNull TextView tvMemberCode, @NonNull TextView tvMessageCenter,
      @NonNull TextView tvMessageCount, @NonNull TextView tvSearch, @NonNull TextView tvStationName,
      @NonNull TwoLevelHeader twoLevelHeader, @NonNull View vMemberCodeClickArea,
      @NonNull View vMessageCenterClickArea, @NonNull View vStatusBarPadding,
      @NonNull View viewPagerMeasureHeight) {
    this.rootView = rootView;
    this.bottomBubbleHint = bottomBubbleHint;
    this.changeCityClickArea = changeCityClickArea;
    this.clTitleBar = clTitleBar;
    this.clTitleBarInner = clTitleBarInner;
    this.homeBgScrollView = homeBgScrollView;
    this.homeFakeTabLayout = homeFakeTabLayout;
    this.homeSuspendSearchLayout = homeSuspendSearchLayout;
    this.ivCityNameArrow = ivCityNameArrow;
    this.ivCommunityStoreLefIcon = ivCommunityStoreLefIcon;
    this.ivLocation = ivLocation;
    this.ivMemberCode = ivMemberCode;
    this.ivMessageIcon = ivMessageIcon;
    this.ivNormalBg = ivNormalBg;
    this.ivSearchContentIcon = ivSearchContentIcon;
    this.ivTwoLevelBg = ivTwoLevelBg;
    this.llCommunityStoreInfo = llCommunityStoreInfo;
    this.llMessageCenter = llMessageCenter;
    this.llSearch = llSearch;
    this.llSearchContainer = llSearchContainer;
    this.llStationGuide = llStationGuide;
    this.llTopNavigationContainer = llTopNavigationContainer;
    this.recycler = recycler;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvCloseStationGuide = tvCloseStationGuide;
    this.tvCommunityInfo = tvCommunityInfo;
    this.tvCommunityStoreFlag = tvCommunityStoreFlag;
    this.tvMemberCode = tvMemberCode;
    this.tvMessageCenter = tvMessageCenter;
    this.tvMessageCount = tvMessageCount;
    this.tvSearch = tvSearch;
    this.tvStationName = tvStationName;
    this.twoLevelHeader = twoLevelHeader;
    this.vMemberCodeClickArea = vMemberCodeClickArea;
    this.vMessageCenterClickArea = vMessageCenterClickArea;
    this.vStatusBarPadding = vStatusBarPadding;
    this.viewPagerMeasureHeight = viewPagerMeasureHeight;
  }

  /**
   * The return type is narrowed to HomeSuspendSearchLayout, so callers get the root's own methods
   * without casting.
   */
  @NonNull
  @Override
  public HomeSuspendSearchLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the return value stays the layout root, which bind needs.
    // With true, inflate would return parent, and the casts in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_kt, parent, false);
    // Requires a non-null parent: with parent null and attachToParent true, addView throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a HomeSuspendSearchLayout
   * containing every listed ID. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentHomeKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the alphabetical order of the field names, upper case before lower case, and
    // stop at the first null. The ID reported is therefore the first missing field in that order,
    // not necessarily the first in the layout.
    missingId: {
      // id is reassigned before each findViewById so that at any break it names the view just
      // searched.
      id = R.id.bottom_bubble_hint;
      TextView bottomBubbleHint = rootView.findViewById(id);
      if (bottomBubbleHint == null) {
        break missingId;
      }

      id = R.id.changeCityClickArea;
      View changeCityClickArea = rootView.findViewById(id);
      if (changeCityClickArea == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.clTitleBar_inner;
      ConstraintLayout clTitleBarInner = rootView.findViewById(id);
      if (clTitleBarInner == null) {
        break missingId;
      }

      id = R.id.home_bg_scroll_view;
      ScrollView homeBgScrollView = rootView.findViewById(id);
      if (homeBgScrollView == null) {
        break missingId;
      }

      id = R.id.home_fake_tabLayout;
      RecyclerTabLayout homeFakeTabLayout = rootView.findViewById(id);
      if (homeFakeTabLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root of the wrong type passes the first six ID
      // checks and then fails here with ClassCastException instead of the missing-ID error. id is
      // not updated for this step.
      HomeSuspendSearchLayout homeSuspendSearchLayout = (HomeSuspendSearchLayout) rootView;

      id = R.id.iv_city_name_arrow;
      ImageView ivCityNameArrow = rootView.findViewById(id);
      if (ivCityNameArrow == null) {
        break missingId;
      }

      id = R.id.iv_community_store_lef_icon;
      ImageView ivCommunityStoreLefIcon = rootView.findViewById(id);
      if (ivCommunityStoreLefIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_member_code;
      ImageView ivMemberCode = rootView.findViewById(id);
      if (ivMemberCode == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ivNormalBg;
      ImageView ivNormalBg = rootView.findViewById(id);
      if (ivNormalBg == null) {
        break missingId;
      }

      id = R.id.iv_search_content_icon;
      ImageView ivSearchContentIcon = rootView.findViewById(id);
      if (ivSearchContentIcon == null) {
        break missingId;
      }

      id = R.id.ivTwoLevelBg;
      ImageView ivTwoLevelBg = rootView.findViewById(id);
      if (ivTwoLevelBg == null) {
        break missingId;
      }

      id = R.id.ll_community_store_info;
      LinearLayout llCommunityStoreInfo = rootView.findViewById(id);
      if (llCommunityStoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_message_center;
      LinearLayout llMessageCenter = rootView.findViewById(id);
      if (llMessageCenter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      FrameLayout llSearchContainer = rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.ll_station_guide;
      LinearLayout llStationGuide = rootView.findViewById(id);
      if (llStationGuide == null) {
        break missingId;
      }

      id = R.id.ll_top_navigation_container;
      LinearLayout llTopNavigationContainer = rootView.findViewById(id);
      if (llTopNavigationContainer == null) {
        break missingId;
      }

      // Example: if recycler, refreshHeader and refreshLayout are all absent, the break happens
      // here with id equal to R.id.recycler, and the two later IDs are never searched.
      id = R.id.recycler;
      NestedOuterRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // findViewById returns its result through an unchecked generic cast, so a view of another
      // type under this ID or twoLevelHeader fails with ClassCastException at the assignment, not
      // with the missing-ID error.
      id = R.id.refreshHeader;
      HomeRefreshHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Typed as the SmartRefreshLayout from the app's own widget package, so the view under
      // refreshLayout must be that class or a subclass.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_station_guide;
      TextView tvCloseStationGuide = rootView.findViewById(id);
      if (tvCloseStationGuide == null) {
        break missingId;
      }

      id = R.id.tv_community_info;
      TextView tvCommunityInfo = rootView.findViewById(id);
      if (tvCommunityInfo == null) {
        break missingId;
      }

      id = R.id.tv_community_store_flag;
      TextView tvCommunityStoreFlag = rootView.findViewById(id);
      if (tvCommunityStoreFlag == null) {
        break missingId;
      }

      id = R.id.tv_member_code;
      TextView tvMemberCode = rootView.findViewById(id);
      if (tvMemberCode == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      TextView tvMessageCenter = rootView.findViewById(id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = rootView.findViewById(id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.v_member_code_click_area;
      View vMemberCodeClickArea = rootView.findViewById(id);
      if (vMemberCodeClickArea == null) {
        break missingId;
      }

      id = R.id.v_message_center_click_area;
      View vMessageCenterClickArea = rootView.findViewById(id);
      if (vMessageCenterClickArea == null) {
        break missingId;
      }

      // Plain View fields such as this one and the click areas are checked only for presence; any
      // View subclass satisfies them.
      id = R.id.v_status_bar_padding;
      View vStatusBarPadding = rootView.findViewById(id);
      if (vStatusBarPadding == null) {
        break missingId;
      }

      // Last lookup in the order; once it passes, all required views have been found and the
      // lookups can no longer throw.
      id = R.id.viewPagerMeasureHeight;
      View viewPagerMeasureHeight = rootView.findViewById(id);
      if (viewPagerMeasureHeight == null) {
        break missingId;
      }

      // Casts rootView again for the root field. The earlier cast at the homeSuspendSearchLayout
      // step has already shown it succeeds, so both fields receive the same object.
      return new FragmentHomeKtBinding((HomeSuspendSearchLayout) rootView, bottomBubbleHint,
          changeCityClickArea, clTitleBar, clTitleBarInner, homeBgScrollView, homeFakeTabLayout,
          homeSuspendSearchLayout, ivCityNameArrow, ivCommunityStoreLefIcon, ivLocation,
          ivMemberCode, ivMessageIcon, ivNormalBg, ivSearchContentIcon, ivTwoLevelBg,
          llCommunityStoreInfo, llMessageCenter, llSearch, llSearchContainer, llStationGuide,
          llTopNavigationContainer, recycler, refreshHeader, refreshLayout, tvCloseStationGuide,
          tvCommunityInfo, tvCommunityStoreFlag, tvMemberCode, tvMessageCenter, tvMessageCount,
          tvSearch, tvStationName, twoLevelHeader, vMemberCodeClickArea, vMessageCenterClickArea,
          vStatusBarPadding, viewPagerMeasureHeight);
    }
    // Reached only through a break. getResourceName converts id into its package-qualified name,
    // so a missing tv_search yields a message ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_main_user_info layout so callers can reach
 * them without doing their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required view by id in a fixed order and then calls the private constructor once with all of
 * them. Every field is final and set only there, so a returned binding never holds a null view,
 * and a missing view ends in an exception instead.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

/**
 * getRoot is the only ViewBinding method, and the rest is fields for this layout. An instance
 * keeps nothing but view references, so it has no context or listener of its own.
 */
public final class FragmentMainUserInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, narrowed to RelativeLayout by the cast in bind. It is
   * private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The leading capitals come from the layout id LLHorizontalAd. Field names copy the ids and turn
   * underscored ids into camelCase, as iv_user_bg becomes ivUserBg.
   */
  @NonNull
  public final LinearLayout LLHorizontalAd;

  @NonNull
  public final AdvertisementBannerView headerView;

  @NonNull
  public final PortraitView ivAvatar;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMaxIcon;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRechargeActivity;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserBg;

  @NonNull
  public final LinearLayout llAccountCards;

  @NonNull
  public final LinearLayout llAssetFrozen;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBrowseCount;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCustomerServices;

  @NonNull
  public final LinearLayout llFavCount;

  @NonNull
  public final LinearLayout llGroupon;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMemberCenter;

  @NonNull
  public final LinearLayout llMemberCode;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyCard;

  @NonNull
  public final LinearLayout llMyInvoice;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llMyReturn;

  @NonNull
  public final LinearLayout llNeedPayOrder;

  @NonNull
  public final LinearLayout llNewMember;

  @NonNull
  public final LinearLayout llOrderUnEvaluate;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llUnDelivery;

  @NonNull
  public final LinearLayout llUnZiti;

  @NonNull
  public final LinearLayout llUserLevel;

  @NonNull
  public final LinearLayout llWelfareCard;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This type must match the element in the layout, because bind casts the found view to it. A
   * mismatch throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView refreshLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNav;

  /**
   * This is not a view but the binding of the included layout with id swipe_refresh_header. Views
   * inside that include are reached through this nested binding.
   */
  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  /**
   * Bound from the layout id swipe_target, not from an id spelled like the field.
   */
  @NonNull
  public final CustomerScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvAssetBalance;

  @NonNull
  public final TextView tvAssetFrozen;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNeedPayOrderCount;

  @NonNull
  public final TextView tvOrderPeisong;

  @NonNull
  public final TextView tvOrderUnEvaluate;

  @NonNull
  public final TextView tvOrderZiti;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as plain View, so bind does no cast for it and accepts a view of any class that
   * carries this id.
   */
  @NonNull
  public final View vNavBottom;

  @NonNull
  public final View vNewMemberDummy;

  @NonNull
  public final View vNewMenberRedDot;

  private FragmentMainUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLHorizontalAd, @NonNull AdvertisementBannerView headerView,
      @NonNull PortraitView ivAvatar, @NonNull ImageView ivLevelIcon, @NonNull ImageView ivMaxIcon,
      @NonNull ImageView ivMsg, @NonNull ImageView ivRechargeActivity, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUserBg, @NonNull LinearLayout llAccountCards,
      @NonNull LinearLayout llAssetFrozen, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBrowseCount, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCustomerServices, @NonNull LinearLayout llFavCount,
      @NonNull LinearLayout llGroupon, @NonNull LinearLayout llHelpCenter,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llMemberCenter,
      @NonNull LinearLayout llMemberCode, @NonNull LinearLayout llMyAddress,
      @NonNull LinearLayout llMyCard, @NonNull LinearLayout llMyInvoice,
      @NonNull LinearLayout llMyOrder, @NonNull LinearLayout llMyReturn,
      @NonNull LinearLayout llNeedPayOrder, @NonNull LinearLayout llNewMember,
      @NonNull LinearLayout llOrderUnEvaluate, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llUnDelivery, @NonNull LinearLayout llUnZiti,
      @NonNull LinearLayout llUserLevel, @NonNull LinearLayout llWelfareCard,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView refreshLayout,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlNav,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull CustomerScrollView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvAssetBalance, @NonNull TextView tvAssetFrozen, @NonNull TextView tvBindWx,
      @NonNull TextView tvCount, @NonNull TextView tvCouponCount, @NonNull TextView tvIntegral,
      @NonNull TextView tvLevelName, @NonNull TextView tvNeedPayOrderCount,
      @NonNull TextView tvOrderPeisong, @NonNull TextView tvOrderUnEvaluate,
      @NonNull TextView tvOrderZiti, @NonNull TextView tvUsername, @NonNull View vNavBottom,
      @NonNull View vNewMemberDummy, @NonNull View vNewMenberRedDot) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, not here.
    this.rootView = rootView;
    this.LLHorizontalAd = LLHorizontalAd;
    this.headerView = headerView;
    this.ivAvatar = ivAvatar;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMaxIcon = ivMaxIcon;
    this.ivMsg = ivMsg;
    this.ivRechargeActivity = ivRechargeActivity;
    this.ivSetting = ivSetting;
    this.ivUserBg = ivUserBg;
    this.llAccountCards = llAccountCards;
    this.llAssetFrozen = llAssetFrozen;
    this.llBalance = llBalance;
    this.llBrowseCount = llBrowseCount;
    this.llCoupon = llCoupon;
    this.llCustomerServices = llCustomerServices;
    this.llFavCount = llFavCount;
    this.llGroupon = llGroupon;
    this.llHelpCenter = llHelpCenter;
    this.llIntegral = llIntegral;
    this.llMemberCenter = llMemberCenter;
    this.llMemberCode = llMemberCode;
    this.llMyAddress = llMyAddress;
    this.llMyCard = llMyCard;
    this.llMyInvoice = llMyInvoice;
    this.llMyOrder = llMyOrder;
    this.llMyReturn = llMyReturn;
    this.llNeedPayOrder = llNeedPayOrder;
    this.llNewMember = llNewMember;
    this.llOrderUnEvaluate = llOrderUnEvaluate;
    this.llRecharge = llRecharge;
    this.llUnDelivery = llUnDelivery;
    this.llUnZiti = llUnZiti;
    this.llUserLevel = llUserLevel;
    this.llWelfareCard = llWelfareCard;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.rlNav = rlNav;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvAssetBalance = tvAssetBalance;
    this.tvAssetFrozen = tvAssetFrozen;
    this.tvBindWx = tvBindWx;
    this.tvCount = tvCount;
    this.tvCouponCount = tvCouponCount;
    this.tvIntegral = tvIntegral;
    this.tvLevelName = tvLevelName;
    this.tvNeedPayOrderCount = tvNeedPayOrderCount;
    this.tvOrderPeisong = tvOrderPeisong;
    this.tvOrderUnEvaluate = tvOrderUnEvaluate;
    this.tvOrderZiti = tvOrderZiti;
    this.tvUsername = tvUsername;
    this.vNavBottom = vNavBottom;
    this.vNewMemberDummy = vNewMemberDummy;
    this.vNewMenberRedDot = vNewMenberRedDot;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout to match the cast in bind, so
   * callers get the root's real class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMainUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: parent, if given, only supplies layout params,
    // and the addView below does the attaching. This keeps root as the layout's own root, which
    // bind needs, because inflating with attachToRoot true returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_main_user_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the view is already in the parent when
    // bind throws for a missing id.
    return bind(root);
  }

  /**
   * A null rootView fails with NullPointerException at the first findViewById, before any id is
   * checked.
   */
  @NonNull
  public static FragmentMainUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order written, so when several views are absent the error names only the
    // first. For example, with both ivMsg and llCoupon missing it reports ivMsg.
    missingId: {
      id = R.id.LLHorizontalAd;
      // findViewById checks rootView itself and all its descendants. The cast throws
      // ClassCastException if a view with this id has another type.
      LinearLayout LLHorizontalAd = (LinearLayout) rootView.findViewById(id);
      if (LLHorizontalAd == null) {
        break missingId;
      }

      id = R.id.headerView;
      AdvertisementBannerView headerView = (AdvertisementBannerView) rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PortraitView ivAvatar = (PortraitView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = (ImageView) rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivMaxIcon;
      ImageView ivMaxIcon = (ImageView) rootView.findViewById(id);
      if (ivMaxIcon == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = (ImageView) rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivRechargeActivity;
      ImageView ivRechargeActivity = (ImageView) rootView.findViewById(id);
      if (ivRechargeActivity == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // The layout id is iv_user_bg while the field is ivUserBg, so renaming the id means changing
      // this reference too.
      id = R.id.iv_user_bg;
      ImageView ivUserBg = (ImageView) rootView.findViewById(id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.llAccountCards;
      LinearLayout llAccountCards = (LinearLayout) rootView.findViewById(id);
      if (llAccountCards == null) {
        break missingId;
      }

      id = R.id.llAssetFrozen;
      LinearLayout llAssetFrozen = (LinearLayout) rootView.findViewById(id);
      if (llAssetFrozen == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = (LinearLayout) rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBrowseCount;
      LinearLayout llBrowseCount = (LinearLayout) rootView.findViewById(id);
      if (llBrowseCount == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llCustomerServices;
      LinearLayout llCustomerServices = (LinearLayout) rootView.findViewById(id);
      if (llCustomerServices == null) {
        break missingId;
      }

      id = R.id.llFavCount;
      LinearLayout llFavCount = (LinearLayout) rootView.findViewById(id);
      if (llFavCount == null) {
        break missingId;
      }

      id = R.id.llGroupon;
      LinearLayout llGroupon = (LinearLayout) rootView.findViewById(id);
      if (llGroupon == null) {
        break missingId;
      }

      id = R.id.llHelpCenter;
      LinearLayout llHelpCenter = (LinearLayout) rootView.findViewById(id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = (LinearLayout) rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.llMemberCenter;
      LinearLayout llMemberCenter = (LinearLayout) rootView.findViewById(id);
      if (llMemberCenter == null) {
        break missingId;
      }

      id = R.id.llMemberCode;
      LinearLayout llMemberCode = (LinearLayout) rootView.findViewById(id);
      if (llMemberCode == null) {
        break missingId;
      }

      id = R.id.llMyAddress;
      LinearLayout llMyAddress = (LinearLayout) rootView.findViewById(id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.llMyCard;
      LinearLayout llMyCard = (LinearLayout) rootView.findViewById(id);
      if (llMyCard == null) {
        break missingId;
      }

      id = R.id.llMyInvoice;
      LinearLayout llMyInvoice = (LinearLayout) rootView.findViewById(id);
      if (llMyInvoice == null) {
        break missingId;
      }

      id = R.id.llMyOrder;
      LinearLayout llMyOrder = (LinearLayout) rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.llMyReturn;
      LinearLayout llMyReturn = (LinearLayout) rootView.findViewById(id);
      if (llMyReturn == null) {
        break missingId;
      }

      id = R.id.llNeedPayOrder;
      LinearLayout llNeedPayOrder = (LinearLayout) rootView.findViewById(id);
      if (llNeedPayOrder == null) {
        break missingId;
      }

      id = R.id.llNewMember;
      LinearLayout llNewMember = (LinearLayout) rootView.findViewById(id);
      if (llNewMember == null) {
        break missingId;
      }

      id = R.id.llOrderUnEvaluate;
      LinearLayout llOrderUnEvaluate = (LinearLayout) rootView.findViewById(id);
      if (llOrderUnEvaluate == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = (LinearLayout) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llUnDelivery;
      LinearLayout llUnDelivery = (LinearLayout) rootView.findViewById(id);
      if (llUnDelivery == null) {
        break missingId;
      }

      id = R.id.llUnZiti;
      LinearLayout llUnZiti = (LinearLayout) rootView.findViewById(id);
      if (llUnZiti == null) {
        break missingId;
      }

      id = R.id.llUserLevel;
      LinearLayout llUserLevel = (LinearLayout) rootView.findViewById(id);
      if (llUserLevel == null) {
        break missingId;
      }

      id = R.id.llWelfareCard;
      LinearLayout llWelfareCard = (LinearLayout) rootView.findViewById(id);
      if (llWelfareCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      HorizontalScrollView refreshLayout = (HorizontalScrollView) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlNav;
      RelativeLayout rlNav = (RelativeLayout) rootView.findViewById(id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      // Looked up as a plain View because it is wrapped by its own binding class instead of being
      // cast.
      View swipe_refresh_header = rootView.findViewById(id);
      if (swipe_refresh_header == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always gets a real view. Any
      // exception from that bind is not caught here and leaves this method unchanged.
      LayoutSwipeRefreshHeaderBinding swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipe_refresh_header);

      id = R.id.swipe_target;
      // Layout id swipe_target maps to the field swipeTarget.
      CustomerScrollView swipeTarget = (CustomerScrollView) rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvAssetBalance;
      TextView tvAssetBalance = (TextView) rootView.findViewById(id);
      if (tvAssetBalance == null) {
        break missingId;
      }

      id = R.id.tvAssetFrozen;
      TextView tvAssetFrozen = (TextView) rootView.findViewById(id);
      if (tvAssetFrozen == null) {
        break missingId;
      }

      id = R.id.tvBindWx;
      TextView tvBindWx = (TextView) rootView.findViewById(id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = (TextView) rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = (TextView) rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvNeedPayOrderCount;
      TextView tvNeedPayOrderCount = (TextView) rootView.findViewById(id);
      if (tvNeedPayOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderPeisong;
      TextView tvOrderPeisong = (TextView) rootView.findViewById(id);
      if (tvOrderPeisong == null) {
        break missingId;
      }

      id = R.id.tvOrderUnEvaluate;
      TextView tvOrderUnEvaluate = (TextView) rootView.findViewById(id);
      if (tvOrderUnEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOrderZiti;
      TextView tvOrderZiti = (TextView) rootView.findViewById(id);
      if (tvOrderZiti == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vNavBottom;
      // No cast here, so a view of any class with this id passes.
      View vNavBottom = rootView.findViewById(id);
      if (vNavBottom == null) {
        break missingId;
      }

      id = R.id.vNewMemberDummy;
      View vNewMemberDummy = rootView.findViewById(id);
      if (vNewMemberDummy == null) {
        break missingId;
      }

      id = R.id.vNewMenberRedDot;
      View vNewMenberRedDot = rootView.findViewById(id);
      if (vNewMenberRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast only at this point, so a
      // root of another type passes all the lookups and then fails with ClassCastException.
      return new FragmentMainUserInfoBinding((RelativeLayout) rootView, LLHorizontalAd,
          headerView, ivAvatar, ivLevelIcon, ivMaxIcon, ivMsg, ivRechargeActivity, ivSetting,
          ivUserBg, llAccountCards, llAssetFrozen, llBalance, llBrowseCount, llCoupon,
          llCustomerServices, llFavCount, llGroupon, llHelpCenter, llIntegral, llMemberCenter,
          llMemberCode, llMyAddress, llMyCard, llMyInvoice, llMyOrder, llMyReturn, llNeedPayOrder,
          llNewMember, llOrderUnEvaluate, llRecharge, llUnDelivery, llUnZiti, llUserLevel,
          llWelfareCard, recyclerView, refreshLayout, rlMain, rlNav, swipeRefreshHeader, swipeTarget,
          swipeToLoadLayout, tvAssetBalance, tvAssetFrozen, tvBindWx, tvCount, tvCouponCount,
          tvIntegral, tvLevelName, tvNeedPayOrderCount, tvOrderPeisong, tvOrderUnEvaluate,
          tvOrderZiti, tvUsername, vNavBottom, vNewMemberDummy, vNewMenberRedDot);
    }
    // Reached only through a break, so id still holds the absent view's id. getResourceName gives
    // a "package:type/entry" string, for example "com.quarefen.tastyfood:id/ivMsg". It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // callers of inflate see it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

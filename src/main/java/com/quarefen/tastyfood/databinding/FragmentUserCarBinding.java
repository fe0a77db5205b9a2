/*
 * Holds typed references to the views of the fragment_user_car layout, so callers avoid repeated
 * findViewById lookups. Callers either inflate the layout through one of the inflate overloads,
 * which hand the new root to bind, or call bind on a root that is already inflated. bind looks up
 * each required id in a fixed order and stops at the first one it cannot find, reporting that id's
 * resource name in a NullPointerException. On success the private constructor stores every view in
 * public final fields, including two nested bindings for included layouts.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SmartRefreshHeader;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

/**
 * Immutable after construction: every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was created from, and inflating again yields a new binding.
 */
public final class FragmentUserCarBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rlMain, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIvCheckAll;

  @NonNull
  public final TextView editTvDelete;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final ImageView ivShippingNotRemind;

  /**
   * Binding for the layoutDiscount subtree, created by PopDiscountDetailBinding.bind, so that
   * subtree's child views are reached through this object rather than through fields here.
   */
  @NonNull
  public final PopDiscountDetailBinding layoutDiscount;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCoupon1;

  @NonNull
  public final LinearLayout llEdited;

  @NonNull
  public final LinearLayout llFavourableDetail;

  @NonNull
  public final LinearLayout llMainWrapper;

  @NonNull
  public final LinearLayout llMakeOrder;

  @NonNull
  public final LinearLayout llOrderTvPrice;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llShippingPrompt;

  @NonNull
  public final ImageView orderIvCheckAll;

  @NonNull
  public final TextView orderTvPriceDetial;

  @NonNull
  public final TextView orderTvPriceTotal;

  @NonNull
  public final SmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Binding for the included footer subtree, built by LayoutClassicSwipFooterBinding.bind on the
   * view found under swipe_load_more_footer.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGotoTip;

  @NonNull
  public final TextView tvLabelHave;

  @NonNull
  public final TextView tvOrderTvPriceTitle;

  @NonNull
  public final TextView tvShippingDes;

  @NonNull
  public final TextView tvShippingPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBgBreak;

  @NonNull
  public final View vDummy;

  /**
   * Private so that instances come only from bind, which has checked each argument for null before
   * calling; each argument maps one-to-one onto the field of the same name.
   */
  private FragmentUserCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editIvCheckAll, @NonNull TextView editTvDelete,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView imgCoupon, @NonNull ImageView ivBack,
      @NonNull ImageView ivGotoTop, @NonNull ImageView ivShippingNotRemind,
      @NonNull PopDiscountDetailBinding layoutDiscount, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCoupon1, @NonNull LinearLayout llEdited,
      @NonNull LinearLayout llFavourableDetail, @NonNull LinearLayout llMainWrapper,
      @NonNull LinearLayout llMakeOrder, @NonNull LinearLayout llOrderTvPrice,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llShippingPrompt,
      @NonNull ImageView orderIvCheckAll, @NonNull TextView orderTvPriceDetial,
      @NonNull TextView orderTvPriceTotal, @NonNull SmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMain,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull RecyclerView swipeTarget, @NonNull LinearLayout title, @NonNull TextView tvCount,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponName, @NonNull TextView tvEdit,
      @NonNull TextView tvGotoTip, @NonNull TextView tvLabelHave,
      @NonNull TextView tvOrderTvPriceTitle, @NonNull TextView tvShippingDes,
      @NonNull TextView tvShippingPrompt, @NonNull TextView tvTitle, @NonNull View vBgBreak,
      @NonNull View vDummy) {
    this.rootView = rootView;
    this.editIvCheckAll = editIvCheckAll;
    this.editTvDelete = editTvDelete;
    this.errorLayout = errorLayout;
    this.imgCoupon = imgCoupon;
    this.ivBack = ivBack;
    this.ivGotoTop = ivGotoTop;
    this.ivShippingNotRemind = ivShippingNotRemind;
    this.layoutDiscount = layoutDiscount;
    this.llCoupon = llCoupon;
    this.llCoupon1 = llCoupon1;
    this.llEdited = llEdited;
    this.llFavourableDetail = llFavourableDetail;
    this.llMainWrapper = llMainWrapper;
    this.llMakeOrder = llMakeOrder;
    this.llOrderTvPrice = llOrderTvPrice;
    this.llPay = llPay;
    this.llShippingPrompt = llShippingPrompt;
    this.orderIvCheckAll = orderIvCheckAll;
    this.orderTvPriceDetial = orderTvPriceDetial;
    this.orderTvPriceTotal = orderTvPriceTotal;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCoupon = tvCoupon;
    this.tvCouponName = tvCouponName;
    this.tvEdit = tvEdit;
    this.tvGotoTip = tvGotoTip;
    this.tvLabelHave = tvLabelHave;
    this.tvOrderTvPriceTitle = tvOrderTvPriceTitle;
    this.tvShippingDes = tvShippingDes;
    this.tvShippingPrompt = tvShippingPrompt;
    this.tvTitle = tvTitle;
    this.vBgBreak = vBgBreak;
    this.vDummy = vDummy;
  }

  /**
   * Declared to return RelativeLayout rather than View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the root is not attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the three-argument overload never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root rather than
    // parent. When parent is given, it still supplies layout params for the root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_user_car, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, because bind searches only under
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids and whose root is a RelativeLayout;
   * the casts to RelativeLayout throw ClassCastException otherwise. findViewById also matches the
   * root itself, so an id carried by the root counts as found.
   */
  @NonNull
  public static FragmentUserCarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup breaks out of the block below,
    // the error path can name exactly the view that was missing.
    int id;
    // Labeled block: each break jumps past the return to the error path. Lookups run in the order
    // shown, so when several views are absent only the first is reported; if editTvDelete and
    // errorLayout are both missing, the message names editTvDelete.
    missingId: {
      id = R.id.editIvCheckAll;
      ImageView editIvCheckAll = rootView.findViewById(R.id.editIvCheckAll);
      if (editIvCheckAll == null) {
        break missingId;
      }

      id = R.id.editTvDelete;
      TextView editTvDelete = rootView.findViewById(R.id.editTvDelete);
      if (editTvDelete == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = rootView.findViewById(R.id.imgCoupon);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goto_top;
      ImageView ivGotoTop = rootView.findViewById(R.id.iv_goto_top);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.ivShippingNotRemind;
      ImageView ivShippingNotRemind = rootView.findViewById(R.id.ivShippingNotRemind);
      if (ivShippingNotRemind == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View and then handed to its own binding
      // class.
      id = R.id.layoutDiscount;
      View layoutDiscount = rootView.findViewById(R.id.layoutDiscount);
      if (layoutDiscount == null) {
        break missingId;
      }
      // This nested bind checks the included layout's children and throws its own exception if one
      // is missing, before any later id here is tried.
      PopDiscountDetailBinding binding_layoutDiscount = PopDiscountDetailBinding.bind(layoutDiscount);

      id = 2131297537;
      LinearLayout llCoupon = rootView.findViewById(2131297537);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon1 = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon1 == null) {
        break missingId;
      }

      id = R.id.llEdited;
      LinearLayout llEdited = rootView.findViewById(R.id.llEdited);
      if (llEdited == null) {
        break missingId;
      }

      id = R.id.llFavourableDetail;
      LinearLayout llFavourableDetail = rootView.findViewById(R.id.llFavourableDetail);
      if (llFavourableDetail == null) {
        break missingId;
      }

      id = R.id.llMainWrapper;
      LinearLayout llMainWrapper = rootView.findViewById(R.id.llMainWrapper);
      if (llMainWrapper == null) {
        break missingId;
      }

      id = R.id.llMakeOrder;
      LinearLayout llMakeOrder = rootView.findViewById(R.id.llMakeOrder);
      if (llMakeOrder == null) {
        break missingId;
      }

      id = R.id.llOrderTvPrice;
      LinearLayout llOrderTvPrice = rootView.findViewById(R.id.llOrderTvPrice);
      if (llOrderTvPrice == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(R.id.llPay);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llShippingPrompt;
      LinearLayout llShippingPrompt = rootView.findViewById(R.id.llShippingPrompt);
      if (llShippingPrompt == null) {
        break missingId;
      }

      id = R.id.orderIvCheckAll;
      ImageView orderIvCheckAll = rootView.findViewById(R.id.orderIvCheckAll);
      if (orderIvCheckAll == null) {
        break missingId;
      }

      id = R.id.orderTvPriceDetial;
      TextView orderTvPriceDetial = rootView.findViewById(R.id.orderTvPriceDetial);
      if (orderTvPriceDetial == null) {
        break missingId;
      }

      id = R.id.orderTvPriceTotal;
      TextView orderTvPriceTotal = rootView.findViewById(R.id.orderTvPriceTotal);
      if (orderTvPriceTotal == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SmartRefreshHeader refreshHeader = rootView.findViewById(R.id.refreshHeader);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is needed because rlMain is the root itself. This cast is where a root that is
      // not a RelativeLayout fails, and it happens before the remaining ids are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(R.id.swipe_load_more_footer);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Same pattern as layoutDiscount: the footer subtree is bound separately, and its binding,
      // not the raw view, is stored.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(R.id.swipe_target);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGotoTip;
      TextView tvGotoTip = rootView.findViewById(R.id.tvGotoTip);
      if (tvGotoTip == null) {
        break missingId;
      }

      id = R.id.tv_label_have;
      TextView tvLabelHave = rootView.findViewById(R.id.tv_label_have);
      if (tvLabelHave == null) {
        break missingId;
      }

      id = R.id.tvOrderTvPriceTitle;
      TextView tvOrderTvPriceTitle = rootView.findViewById(R.id.tvOrderTvPriceTitle);
      if (tvOrderTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvShippingDes;
      TextView tvShippingDes = rootView.findViewById(R.id.tvShippingDes);
      if (tvShippingDes == null) {
        break missingId;
      }

      id = R.id.tvShippingPrompt;
      TextView tvShippingPrompt = rootView.findViewById(R.id.tvShippingPrompt);
      if (tvShippingPrompt == null) {
        break missingId;
      }

      // tvTitle is resolved through the R class of com.dordavio.zui, not this app's R, so the view in
      // the layout must carry that id.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBgBreak;
      View vBgBreak = rootView.findViewById(R.id.vBgBreak);
      if (vBgBreak == null) {
        break missingId;
      }

      id = R.id.vDummy;
      View vDummy = rootView.findViewById(R.id.vDummy);
      if (vDummy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null; the
      // root cast here repeats the one already made for rlMain.
      return new FragmentUserCarBinding((RelativeLayout) rootView, editIvCheckAll, editTvDelete,
          errorLayout, imgCoupon, ivBack, ivGotoTop, ivShippingNotRemind, binding_layoutDiscount,
          llCoupon, llCoupon1, llEdited, llFavourableDetail, llMainWrapper, llMakeOrder,
          llOrderTvPrice, llPay, llShippingPrompt, orderIvCheckAll, orderTvPriceDetial,
          orderTvPriceTotal, refreshHeader, refreshLayout, rlMain, binding_swipeLoadMoreFooter,
          swipeTarget, title, tvCount, tvCoupon, tvCouponName, tvEdit, tvGotoTip, tvLabelHave,
          tvOrderTvPriceTitle, tvShippingDes, tvShippingPrompt, tvTitle, vBgBreak, vDummy);
    }
    // Maps the failing id back to its resource name through the root's Resources to give a
    // readable message; getResourceName throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the null that findViewById returned for this id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

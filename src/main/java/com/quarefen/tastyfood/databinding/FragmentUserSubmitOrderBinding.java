/*
 * Inflates the layout R.layout.fragment_user_submit_order, or takes an already inflated tree, and
 * gathers its views into one object with a final field for each view. Both inflate overloads lead
 * into bind. bind looks up each id in a fixed order and passes the results to the private
 * constructor, which is the only place the fields are set. bind fails fast: the first id with no
 * matching view ends the lookups and throws a NullPointerException that names it, so any instance
 * it returns has every field non-null. The root of the tree must be a RelativeLayout, because it
 * is kept both as the value of getRoot and as rlMain. Nothing is cached, so each bind call repeats
 * all lookups and returns a new object.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

/**
 * Instances come only from bind, so each one reflects a single view tree captured at bind time.
 * The fields never change after construction, so if views are later removed or replaced in that
 * tree, these references still point at the objects found when bind ran.
 */
public final class FragmentUserSubmitOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it holds
   * the same object that bind also stores in rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final HorizontalListView horizonListview;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceCheck;

  @NonNull
  public final ImageView ivCloseWeighTip;

  @NonNull
  public final ImageView ivGoodsPromotion;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivIntegrationTip;

  @NonNull
  public final ImageView ivNearStationNotRemind;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final ImageView ivThirdCheck;

  @NonNull
  public final ImageView ivThirdPay;

  @NonNull
  public final LinearLayout llAccountBalancePay;

  @NonNull
  public final LinearLayout llAccountCards;

  @NonNull
  public final LinearLayout llAccoutCardTotalPrice;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  @NonNull
  public final LinearLayout llDiscountCouponTotalPrice;

  @NonNull
  public final LinearLayout llFreightFree;

  @NonNull
  public final LinearLayout llFreightInfo;

  @NonNull
  public final LinearLayout llGuigeSumbit;

  @NonNull
  public final LinearLayout llIntegrationTotalPrice;

  /**
   * Its declared type is RelativeLayout, while most ll fields are LinearLayout. The view with id
   * llNearStation must therefore be a RelativeLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNearStation;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPromotionDiscountPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout lltexte;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relPayType;

  @NonNull
  public final RelativeLayout relThirdPay;

  /**
   * Not looked up by id: bind stores the root view itself here, so rlMain and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOrderTip;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as an ImageView, so the view with id swIntegration must be an ImageView or a subclass
   * of it; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView swIntegration;

  @NonNull
  public final TextView tvAccountBalancePay;

  @NonNull
  public final TextView tvAccountCardsMsg;

  @NonNull
  public final TextView tvAccoutCardTotalPrice;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDiscountCouponMsg;

  @NonNull
  public final TextView tvDiscountCouponPrice;

  @NonNull
  public final TextView tvDiscountCouponTotalPrice;

  @NonNull
  public final TextView tvFreightFree;

  @NonNull
  public final TextView tvFreightFreeTitle;

  @NonNull
  public final TextView tvFreightMsg1;

  @NonNull
  public final TextView tvFreightMsg2;

  @NonNull
  public final TextView tvFreightTotalPrice;

  @NonNull
  public final TextView tvGoodTotalPrice;

  @NonNull
  public final TextView tvIntegrationMsg;

  @NonNull
  public final TextView tvIntegrationMsg1;

  @NonNull
  public final TextView tvIntegrationTotalPrice;

  @NonNull
  public final TextView tvNearDes;

  @NonNull
  public final TextView tvNearStationLook;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPromotionDiscountPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubMit;

  @NonNull
  public final TextView tvThirdPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDelivery;

  @NonNull
  public final TextView tvTotalPriceTitel;

  @NonNull
  public final TextView tvWeighTip;

  @NonNull
  public final TextView tvWorkStationName;

  /**
   * These last three fields use plain View, so a view of any class with these ids satisfies bind.
   * Callers get only the View API on them unless they cast.
   */
  @NonNull
  public final View vBottomYellow;

  @NonNull
  public final View vGoodsCover;

  @NonNull
  public final View vSelectTome;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Arguments must follow
   * this parameter order exactly, because many neighbouring parameters share a type; a swap would
   * still compile but wire the wrong view to a field.
   */
  private FragmentUserSubmitOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull HorizontalListView horizonListview,
      @NonNull ImageView ivBalance, @NonNull ImageView ivBalanceCheck,
      @NonNull ImageView ivCloseWeighTip, @NonNull ImageView ivGoodsPromotion,
      @NonNull ImageView ivIconBank, @NonNull ImageView ivIntegrationTip,
      @NonNull ImageView ivNearStationNotRemind, @NonNull ImageView ivPayTypeIcon,
      @NonNull ImageView ivThirdCheck, @NonNull ImageView ivThirdPay,
      @NonNull LinearLayout llAccountBalancePay, @NonNull LinearLayout llAccountCards,
      @NonNull LinearLayout llAccoutCardTotalPrice, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llDiscountCoupon, @NonNull LinearLayout llDiscountCouponTotalPrice,
      @NonNull LinearLayout llFreightFree, @NonNull LinearLayout llFreightInfo,
      @NonNull LinearLayout llGuigeSumbit, @NonNull LinearLayout llIntegrationTotalPrice,
      @NonNull RelativeLayout llNearStation, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPromotionDiscountPrice, @NonNull LinearLayout llTime,
      @NonNull LinearLayout lltexte, @NonNull RecyclerRefreshLayout refreshLayout,
      @NonNull RelativeLayout relPayType, @NonNull RelativeLayout relThirdPay,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlOrderTip,
      @NonNull ScrollView scrollView, @NonNull ImageView swIntegration,
      @NonNull TextView tvAccountBalancePay, @NonNull TextView tvAccountCardsMsg,
      @NonNull TextView tvAccoutCardTotalPrice, @NonNull TextView tvActive,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvBalance,
      @NonNull TextView tvDiscountCouponMsg, @NonNull TextView tvDiscountCouponPrice,
      @NonNull TextView tvDiscountCouponTotalPrice, @NonNull TextView tvFreightFree,
      @NonNull TextView tvFreightFreeTitle, @NonNull TextView tvFreightMsg1,
      @NonNull TextView tvFreightMsg2, @NonNull TextView tvFreightTotalPrice,
      @NonNull TextView tvGoodTotalPrice, @NonNull TextView tvIntegrationMsg,
      @NonNull TextView tvIntegrationMsg1, @NonNull TextView tvIntegrationTotalPrice,
      @NonNull TextView tvNearDes, @NonNull TextView tvNearStationLook, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvPromotionDiscountPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvSubMit, @NonNull TextView tvThirdPay,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDelivery,
      @NonNull TextView tvTotalPriceTitel, @NonNull TextView tvWeighTip,
      @NonNull TextView tvWorkStationName, @NonNull View vBottomYellow,
      @NonNull View vGoodsCover, @NonNull View vSelectTome) {
    // Plain assignments with no checks: the non-null guarantee rests entirely on bind having
    // rejected null lookups first.
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.horizonListview = horizonListview;
    this.ivBalance = ivBalance;
    this.ivBalanceCheck = ivBalanceCheck;
    this.ivCloseWeighTip = ivCloseWeighTip;
    this.ivGoodsPromotion = ivGoodsPromotion;
    this.ivIconBank = ivIconBank;
    this.ivIntegrationTip = ivIntegrationTip;
    this.ivNearStationNotRemind = ivNearStationNotRemind;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.ivThirdCheck = ivThirdCheck;
    this.ivThirdPay = ivThirdPay;
    this.llAccountBalancePay = llAccountBalancePay;
    this.llAccountCards = llAccountCards;
    this.llAccoutCardTotalPrice = llAccoutCardTotalPrice;
    this.llAddress = llAddress;
    this.llDiscountCoupon = llDiscountCoupon;
    this.llDiscountCouponTotalPrice = llDiscountCouponTotalPrice;
    this.llFreightFree = llFreightFree;
    this.llFreightInfo = llFreightInfo;
    this.llGuigeSumbit = llGuigeSumbit;
    this.llIntegrationTotalPrice = llIntegrationTotalPrice;
    this.llNearStation = llNearStation;
    this.llPay = llPay;
    this.llPromotionDiscountPrice = llPromotionDiscountPrice;
    this.llTime = llTime;
    this.lltexte = lltexte;
    this.refreshLayout = refreshLayout;
    this.relPayType = relPayType;
    this.relThirdPay = relThirdPay;
    this.rlMain = rlMain;
    this.rlOrderTip = rlOrderTip;
    this.scrollView = scrollView;
    this.swIntegration = swIntegration;
    this.tvAccountBalancePay = tvAccountBalancePay;
    this.tvAccountCardsMsg = tvAccountCardsMsg;
    this.tvAccoutCardTotalPrice = tvAccoutCardTotalPrice;
    this.tvActive = tvActive;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBalance = tvBalance;
    this.tvDiscountCouponMsg = tvDiscountCouponMsg;
    this.tvDiscountCouponPrice = tvDiscountCouponPrice;
    this.tvDiscountCouponTotalPrice = tvDiscountCouponTotalPrice;
    this.tvFreightFree = tvFreightFree;
    this.tvFreightFreeTitle = tvFreightFreeTitle;
    this.tvFreightMsg1 = tvFreightMsg1;
    this.tvFreightMsg2 = tvFreightMsg2;
    this.tvFreightTotalPrice = tvFreightTotalPrice;
    this.tvGoodTotalPrice = tvGoodTotalPrice;
    this.tvIntegrationMsg = tvIntegrationMsg;
    this.tvIntegrationMsg1 = tvIntegrationMsg1;
    this.tvIntegrationTotalPrice = tvIntegrationTotalPrice;
    this.tvNearDes = tvNearDes;
    this.tvNearStationLook = tvNearStationLook;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPromotionDiscountPrice = tvPromotionDiscountPrice;
    this.tvRecommend = tvRecommend;
    this.tvSubMit = tvSubMit;
    this.tvThirdPay = tvThirdPay;
    this.tvTime = tvTime;
    this.tvTimeDelivery = tvTimeDelivery;
    this.tvTotalPriceTitel = tvTotalPriceTitel;
    this.tvWeighTip = tvWeighTip;
    this.tvWorkStationName = tvWorkStationName;
    this.vBottomYellow = vBottomYellow;
    this.vGoodsCover = vGoodsCover;
    this.vSelectTome = vSelectTome;
  }

  /**
   * Returns the RelativeLayout that bind received as its root. This is the view a caller places on
   * screen, and repeated calls give the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout parameters for the root from its XML
   * attributes against a container. The tree comes back detached and without them until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentUserSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent: with parent null and attachToParent true, the
   * parent.addView call below throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentUserSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach hard-coded to false even when the caller asked to attach, so the
    // returned view is the layout's own root. The parent is still passed so LayoutInflater can
    // create fitting layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_user_submit_order, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view, which bind needs. An
    // attached inflate would instead return the parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree in both branches. A layout missing a required id therefore fails
    // here, and when attachToParent is true the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. findViewById searches rootView and its
   * descendants; when the tree holds the same id twice, only the view that search reaches first is
   * bound.
   */
  @NonNull
  public static FragmentUserSubmitOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // id is declared outside the block so it stays readable after a break. Java's definite
    // assignment rules are satisfied because id is set before every break, and the only normal way
    // out of the block is the return at its end.
    missingId: {
      // Lookups run in the fixed order below, so when several ids are missing the message names
      // the earliest. For example, if both errorLayout and tvPay are absent, the break just below
      // happens first and the error names errorLayout.
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        // A null result means no view in the tree carries this id. The remaining lookups are
        // skipped and the constructor is never called, so no partly filled binding can exist.
        break missingId;
      }

      id = R.id.horizon_listview;
      // findViewById is generic, so the cast to the local's declared type happens at this
      // assignment. A view with this id but an unrelated class throws ClassCastException here, not
      // the missing-view exception.
      HorizontalListView horizonListview = rootView.findViewById(R.id.horizon_listview);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = rootView.findViewById(R.id.ivBalance);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivBalanceCheck;
      ImageView ivBalanceCheck = rootView.findViewById(R.id.ivBalanceCheck);
      if (ivBalanceCheck == null) {
        break missingId;
      }

      id = R.id.ivCloseWeighTip;
      ImageView ivCloseWeighTip = rootView.findViewById(R.id.ivCloseWeighTip);
      if (ivCloseWeighTip == null) {
        break missingId;
      }

      id = R.id.ivGoodsPromotion;
      ImageView ivGoodsPromotion = rootView.findViewById(R.id.ivGoodsPromotion);
      if (ivGoodsPromotion == null) {
        break missingId;
      }

      id = R.id.ivIconBank;
      ImageView ivIconBank = rootView.findViewById(R.id.ivIconBank);
      if (ivIconBank == null) {
        break missingId;
      }

      id = R.id.ivIntegrationTip;
      ImageView ivIntegrationTip = rootView.findViewById(R.id.ivIntegrationTip);
      if (ivIntegrationTip == null) {
        break missingId;
      }

      id = R.id.ivNearStationNotRemind;
      ImageView ivNearStationNotRemind = rootView.findViewById(R.id.ivNearStationNotRemind);
      if (ivNearStationNotRemind == null) {
        break missingId;
      }

      id = R.id.ivPayTypeIcon;
      ImageView ivPayTypeIcon = rootView.findViewById(R.id.ivPayTypeIcon);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivThirdCheck;
      ImageView ivThirdCheck = rootView.findViewById(R.id.ivThirdCheck);
      if (ivThirdCheck == null) {
        break missingId;
      }

      id = R.id.ivThirdPay;
      ImageView ivThirdPay = rootView.findViewById(R.id.ivThirdPay);
      if (ivThirdPay == null) {
        break missingId;
      }

      id = R.id.llAccountBalancePay;
      LinearLayout llAccountBalancePay = rootView.findViewById(R.id.llAccountBalancePay);
      if (llAccountBalancePay == null) {
        break missingId;
      }

      id = R.id.llAccountCards;
      LinearLayout llAccountCards = rootView.findViewById(R.id.llAccountCards);
      if (llAccountCards == null) {
        break missingId;
      }

      id = R.id.llAccoutCardTotalPrice;
      LinearLayout llAccoutCardTotalPrice = rootView.findViewById(R.id.llAccoutCardTotalPrice);
      if (llAccoutCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(R.id.llAddress);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llDiscountCoupon;
      LinearLayout llDiscountCoupon = rootView.findViewById(R.id.llDiscountCoupon);
      if (llDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.llDiscountCouponTotalPrice;
      LinearLayout llDiscountCouponTotalPrice = rootView.findViewById(R.id.llDiscountCouponTotalPrice);
      if (llDiscountCouponTotalPrice == null) {
        break missingId;
      }

      id = R.id.llFreightFree;
      LinearLayout llFreightFree = rootView.findViewById(R.id.llFreightFree);
      if (llFreightFree == null) {
        break missingId;
      }

      id = R.id.llFreightInfo;
      LinearLayout llFreightInfo = rootView.findViewById(R.id.llFreightInfo);
      if (llFreightInfo == null) {
        break missingId;
      }

      id = R.id.llGuigeSumbit;
      LinearLayout llGuigeSumbit = rootView.findViewById(R.id.llGuigeSumbit);
      if (llGuigeSumbit == null) {
        break missingId;
      }

      id = R.id.llIntegrationTotalPrice;
      LinearLayout llIntegrationTotalPrice = rootView.findViewById(R.id.llIntegrationTotalPrice);
      if (llIntegrationTotalPrice == null) {
        break missingId;
      }

      // The local is typed RelativeLayout to match its field, so this lookup also requires the
      // found view to be a RelativeLayout.
      id = R.id.llNearStation;
      RelativeLayout llNearStation = rootView.findViewById(R.id.llNearStation);
      if (llNearStation == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(R.id.llPay);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPromotionDiscountPrice;
      LinearLayout llPromotionDiscountPrice = rootView.findViewById(R.id.llPromotionDiscountPrice);
      if (llPromotionDiscountPrice == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(R.id.llTime);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lltexte;
      LinearLayout lltexte = rootView.findViewById(R.id.lltexte);
      if (lltexte == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relPayType;
      RelativeLayout relPayType = rootView.findViewById(R.id.relPayType);
      if (relPayType == null) {
        break missingId;
      }

      id = R.id.relThirdPay;
      RelativeLayout relThirdPay = rootView.findViewById(R.id.relThirdPay);
      if (relThirdPay == null) {
        break missingId;
      }

      // There is no lookup and no id update for rlMain; the root itself is cast. If rootView is
      // not a RelativeLayout, this throws ClassCastException after all the lookups above have
      // already run, and no missing-id message is produced.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // Lookups resume here, and id is reassigned before each remaining check, so a later break
      // still names the view that was actually missing.
      id = R.id.rlOrderTip;
      RelativeLayout rlOrderTip = rootView.findViewById(R.id.rlOrderTip);
      if (rlOrderTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swIntegration;
      ImageView swIntegration = rootView.findViewById(R.id.swIntegration);
      if (swIntegration == null) {
        break missingId;
      }

      id = R.id.tvAccountBalancePay;
      TextView tvAccountBalancePay = rootView.findViewById(R.id.tvAccountBalancePay);
      if (tvAccountBalancePay == null) {
        break missingId;
      }

      id = R.id.tvAccountCardsMsg;
      TextView tvAccountCardsMsg = rootView.findViewById(R.id.tvAccountCardsMsg);
      if (tvAccountCardsMsg == null) {
        break missingId;
      }

      id = R.id.tvAccoutCardTotalPrice;
      TextView tvAccoutCardTotalPrice = rootView.findViewById(R.id.tvAccoutCardTotalPrice);
      if (tvAccoutCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(R.id.tvActive);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = rootView.findViewById(R.id.tvAddressInfo);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponMsg;
      TextView tvDiscountCouponMsg = rootView.findViewById(R.id.tvDiscountCouponMsg);
      if (tvDiscountCouponMsg == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponPrice;
      TextView tvDiscountCouponPrice = rootView.findViewById(R.id.tvDiscountCouponPrice);
      if (tvDiscountCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponTotalPrice;
      TextView tvDiscountCouponTotalPrice = rootView.findViewById(R.id.tvDiscountCouponTotalPrice);
      if (tvDiscountCouponTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvFreightFree;
      TextView tvFreightFree = rootView.findViewById(R.id.tvFreightFree);
      if (tvFreightFree == null) {
        break missingId;
      }

      id = R.id.tvFreightFreeTitle;
      TextView tvFreightFreeTitle = rootView.findViewById(R.id.tvFreightFreeTitle);
      if (tvFreightFreeTitle == null) {
        break missingId;
      }

      id = R.id.tvFreightMsg1;
      TextView tvFreightMsg1 = rootView.findViewById(R.id.tvFreightMsg1);
      if (tvFreightMsg1 == null) {
        break missingId;
      }

      id = R.id.tvFreightMsg2;
      TextView tvFreightMsg2 = rootView.findViewById(R.id.tvFreightMsg2);
      if (tvFreightMsg2 == null) {
        break missingId;
      }

      id = R.id.tvFreightTotalPrice;
      TextView tvFreightTotalPrice = rootView.findViewById(R.id.tvFreightTotalPrice);
      if (tvFreightTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodTotalPrice;
      TextView tvGoodTotalPrice = rootView.findViewById(R.id.tvGoodTotalPrice);
      if (tvGoodTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvIntegrationMsg;
      TextView tvIntegrationMsg = rootView.findViewById(R.id.tvIntegrationMsg);
      if (tvIntegrationMsg == null) {
        break missingId;
      }

      id = R.id.tvIntegrationMsg1;
      TextView tvIntegrationMsg1 = rootView.findViewById(R.id.tvIntegrationMsg1);
      if (tvIntegrationMsg1 == null) {
        break missingId;
      }

      id = R.id.tvIntegrationTotalPrice;
      TextView tvIntegrationTotalPrice = rootView.findViewById(R.id.tvIntegrationTotalPrice);
      if (tvIntegrationTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvNearDes;
      TextView tvNearDes = rootView.findViewById(R.id.tvNearDes);
      if (tvNearDes == null) {
        break missingId;
      }

      id = R.id.tvNearStationLook;
      TextView tvNearStationLook = rootView.findViewById(R.id.tvNearStationLook);
      if (tvNearStationLook == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(R.id.tvPay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(R.id.tvPayType);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPromotionDiscountPrice;
      TextView tvPromotionDiscountPrice = rootView.findViewById(R.id.tvPromotionDiscountPrice);
      if (tvPromotionDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(R.id.tvRecommend);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSubMit;
      TextView tvSubMit = rootView.findViewById(R.id.tvSubMit);
      if (tvSubMit == null) {
        break missingId;
      }

      id = R.id.tvThirdPay;
      TextView tvThirdPay = rootView.findViewById(R.id.tvThirdPay);
      if (tvThirdPay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDelivery;
      TextView tvTimeDelivery = rootView.findViewById(R.id.tvTimeDelivery);
      if (tvTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitel;
      TextView tvTotalPriceTitel = rootView.findViewById(R.id.tvTotalPriceTitel);
      if (tvTotalPriceTitel == null) {
        break missingId;
      }

      id = R.id.tvWeighTip;
      TextView tvWeighTip = rootView.findViewById(R.id.tvWeighTip);
      if (tvWeighTip == null) {
        break missingId;
      }

      id = R.id.tvWorkStationName;
      TextView tvWorkStationName = rootView.findViewById(R.id.tvWorkStationName);
      if (tvWorkStationName == null) {
        break missingId;
      }

      id = R.id.vBottomYellow;
      View vBottomYellow = rootView.findViewById(R.id.vBottomYellow);
      if (vBottomYellow == null) {
        break missingId;
      }

      id = R.id.vGoodsCover;
      View vGoodsCover = rootView.findViewById(R.id.vGoodsCover);
      if (vGoodsCover == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every looked-up id
      // matched a view in the tree.
      id = R.id.vSelectTome;
      View vSelectTome = rootView.findViewById(R.id.vSelectTome);
      if (vSelectTome == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument. It already passed the same
      // cast for rlMain, so this cast cannot fail, and the binding holds the root under two names.
      return new FragmentUserSubmitOrderBinding((RelativeLayout) rootView, errorLayout,
          horizonListview, ivBalance, ivBalanceCheck, ivCloseWeighTip, ivGoodsPromotion, ivIconBank,
          ivIntegrationTip, ivNearStationNotRemind, ivPayTypeIcon, ivThirdCheck, ivThirdPay,
          llAccountBalancePay, llAccountCards, llAccoutCardTotalPrice, llAddress, llDiscountCoupon,
          llDiscountCouponTotalPrice, llFreightFree, llFreightInfo, llGuigeSumbit,
          llIntegrationTotalPrice, llNearStation, llPay, llPromotionDiscountPrice, llTime, lltexte,
          refreshLayout, relPayType, relThirdPay, rlMain, rlOrderTip, scrollView, swIntegration,
          tvAccountBalancePay, tvAccountCardsMsg, tvAccoutCardTotalPrice, tvActive, tvAddressInfo,
          tvBalance, tvDiscountCouponMsg, tvDiscountCouponPrice, tvDiscountCouponTotalPrice,
          tvFreightFree, tvFreightFreeTitle, tvFreightMsg1, tvFreightMsg2, tvFreightTotalPrice,
          tvGoodTotalPrice, tvIntegrationMsg, tvIntegrationMsg1, tvIntegrationTotalPrice,
          tvNearDes, tvNearStationLook, tvPay, tvPayType, tvPromotionDiscountPrice, tvRecommend,
          tvSubMit, tvThirdPay, tvTime, tvTimeDelivery, tvTotalPriceTitel, tvWeighTip,
          tvWorkStationName, vBottomYellow, vGoodsCover, vSelectTome);
    }
    // Reached only through a break out of the labeled block. getResourceName gives the full name
    // in package:type/entry form, for example "com.quarefen.tastyfood:id/tvPay" when tvPay was the view
    // not found, which makes the message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, so callers that must
    // handle a layout lacking these ids have to catch the exception. The local missingId does not
    // clash with the label of the same name, because Java keeps labels and variables in separate
    // namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

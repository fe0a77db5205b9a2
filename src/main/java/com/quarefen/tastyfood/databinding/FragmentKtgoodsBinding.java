/*
 * Binds the views of the R.layout.fragment_ktgoods layout to typed final fields, so callers reach
 * each view without looking it up again. The inflate methods build the view tree without attaching
 * it, attach it by hand if asked, and then pass the root to bind. bind looks up every required id
 * in a fixed order. It either builds the holder from all of them or throws, naming the first id it
 * could not find. Three entries are nested holders built by their own classes' bind methods rather
 * than plain views. Nothing changes after construction, and getRoot hands back the layout's
 * outermost FrameLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout2;
import com.quarefen.tastyfood.widget.TagGroup;

/**
 * Holds one reference per looked-up view plus the root; it is created only through bind, so a live
 * instance always has every field set.
 */
public final class FragmentKtgoodsBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; bind casts whatever root it receives to
   * FrameLayout, so a root of another class fails with ClassCastException before any field is
   * stored.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the matching element in the layout may be any view class and bind
   * still accepts it.
   */
  @NonNull
  public final View VBgPop;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View bgShadowSimilarGoods;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final EmptyLayout2 errorLayout;

  /**
   * bind assigns the found view straight into a TextView variable, so if the view with this id is
   * not a TextView or a subclass, bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TextView etNum;

  @NonNull
  public final ImageView iVCar;

  @NonNull
  public final ImageView ivCloseIcon;

  /**
   * Declared as LottieAnimationView, so the element behind ivFav must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested holder rather than a View; its children are looked up by
   * LayoutGoodsDetailPlaceholderBinding.bind inside the view found under the layoutPlaceHolder id.
   */
  @NonNull
  public final LayoutGoodsDetailPlaceholderBinding layoutPlaceHolder;

  @NonNull
  public final RelativeLayout layoutRecommend;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final LinearLayout linBuy;

  @NonNull
  public final LinearLayout linGoodBottom;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llGotoCar;

  @NonNull
  public final LinearLayout llNavWrap;

  @NonNull
  public final LinearLayout llShowSimli;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Nested holder for the view under swipe_load_more_footer, built by
   * LayoutClassicSwipFooterBinding.bind.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  /**
   * Nested holder for the view under swipe_refresh_header, built by
   * LayoutSwipeRefreshHeaderBinding.bind.
   */
  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  /**
   * The RecyclerView found under the swipe_target id; bind requires it like every other entry.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final LinearLayout textBottom;

  @NonNull
  public final TagGroup tgSPU;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final View tvCarCountock;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailAddCart;

  @NonNull
  public final TextView tvDetailAddCartBottom;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGoodsPrice11;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPriceSpecialIcon;

  @NonNull
  public final ImageView tvMaxMark;

  @NonNull
  public final TextView tvMinCount;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vEvaluate;

  @NonNull
  public final View vProduce;

  @NonNull
  public final View vRecommend;

  private FragmentKtgoodsBinding(@NonNull FrameLayout rootView, @NonNull View VBgPop,
      @NonNull TextView amount, @NonNull View bgShadowSimilarGoods, @NonNull ImageView btnAdd,
      @NonNull ImageView btnReduce, @NonNull EmptyLayout2 errorLayout, @NonNull TextView etNum,
      @NonNull ImageView iVCar, @NonNull ImageView ivCloseIcon, @NonNull LottieAnimationView ivFav,
      @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivGotoTop, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutGoodsDetailPlaceholderBinding layoutPlaceHolder,
      @NonNull RelativeLayout layoutRecommend, @NonNull TextView leftTime,
      @NonNull LinearLayout linBuy, @NonNull LinearLayout linGoodBottom,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llGotoCar, @NonNull LinearLayout llNavWrap,
      @NonNull LinearLayout llShowSimli, @NonNull RelativeLayout rlActionBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlEvaluate, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlShare,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull LinearLayout textBottom, @NonNull TagGroup tgSPU, @NonNull TextView tvCarCount,
      @NonNull View tvCarCountock, @NonNull TextView tvDetail, @NonNull TextView tvDetailAddCart,
      @NonNull TextView tvDetailAddCartBottom, @NonNull TextView tvEvaluate,
      @NonNull TextView tvGoodsPrice11, @NonNull TextView tvGoodsPrice2,
      @NonNull TextView tvGoodsPriceSpecialIcon, @NonNull ImageView tvMaxMark,
      @NonNull TextView tvMinCount, @NonNull TextView tvProduce, @NonNull TextView tvRecommend,
      @NonNull TextView tvTopTips, @NonNull View vBottom, @NonNull View vDetail,
      @NonNull View vEvaluate, @NonNull View vProduce, @NonNull View vRecommend) {
    // Plain copies with no checks of their own, since bind has already rejected nulls and wrong
    // types before calling here.
    this.rootView = rootView;
    this.VBgPop = VBgPop;
    this.amount = amount;
    this.bgShadowSimilarGoods = bgShadowSimilarGoods;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.errorLayout = errorLayout;
    this.etNum = etNum;
    this.iVCar = iVCar;
    this.ivCloseIcon = ivCloseIcon;
    this.ivFav = ivFav;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivGotoTop = ivGotoTop;
    this.ivSearch = ivSearch;
    this.layoutBottom = layoutBottom;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutRecommend = layoutRecommend;
    this.leftTime = leftTime;
    this.linBuy = linBuy;
    this.linGoodBottom = linGoodBottom;
    this.llCustomerService = llCustomerService;
    this.llFav = llFav;
    this.llGotoCar = llGotoCar;
    this.llNavWrap = llNavWrap;
    this.llShowSimli = llShowSimli;
    this.rlActionBar = rlActionBar;
    this.rlBack = rlBack;
    this.rlDetail = rlDetail;
    this.rlEvaluate = rlEvaluate;
    this.rlMain = rlMain;
    this.rlProduce = rlProduce;
    this.rlShare = rlShare;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.textBottom = textBottom;
    this.tgSPU = tgSPU;
    this.tvCarCount = tvCarCount;
    this.tvCarCountock = tvCarCountock;
    this.tvDetail = tvDetail;
    this.tvDetailAddCart = tvDetailAddCart;
    this.tvDetailAddCartBottom = tvDetailAddCartBottom;
    this.tvEvaluate = tvEvaluate;
    this.tvGoodsPrice11 = tvGoodsPrice11;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPriceSpecialIcon = tvGoodsPriceSpecialIcon;
    this.tvMaxMark = tvMaxMark;
    this.tvMinCount = tvMinCount;
    this.tvProduce = tvProduce;
    this.tvRecommend = tvRecommend;
    this.tvTopTips = tvTopTips;
    this.vBottom = vBottom;
    this.vDetail = vDetail;
    this.vEvaluate = vEvaluate;
    this.vProduce = vProduce;
    this.vRecommend = vRecommend;
  }

  /**
   * Meets the ViewBinding contract by returning the same FrameLayout instance on every call, so
   * callers can hand it to a fragment or activity as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the root then gets no layout params from a parent
   * and must be added somewhere by the caller.
   */
  @NonNull
  public static FragmentKtgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, the parent is used only by the inflater,
   * for example to build layout params, and is not changed.
   */
  @NonNull
  public static FragmentKtgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; inflating with attachment on would
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_ktgoods, parent, false);
    // With attachToParent true and a null parent, the call below throws NullPointerException; the
    // annotation on parent does not guard this pairing.
    if (attachToParent) {
      // Adds the root after inflation, so the parent ends up with the new tree as its last child,
      // as addView without an index does.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id makes inflate throw just as
    // a direct bind call would.
    return bind(root);
  }

  /**
   * rootView must be the layout's root, a FrameLayout, and each required id must be found in its
   * subtree; otherwise this throws instead of returning null.
   */
  @NonNull
  public static FragmentKtgoodsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a check breaks out of the block, it still holds
    // the failed id, which the error message below reports.
    int id;
    // A labelled block used for early exit; any break skips the constructor call and lands on the
    // error path after the block.
    missingId: {
      id = R.id.VBgPop;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds whichever match the search reaches first.
      View VBgPop = rootView.findViewById(id);
      // Lookups stop at the first null, so only one missing id is ever reported; if amount and
      // btnAdd were both absent, the message would name amount only.
      if (VBgPop == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bgShadowSimilarGoods;
      View bgShadowSimilarGoods = rootView.findViewById(id);
      if (bgShadowSimilarGoods == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout2 errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.et_num;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iV_car;
      ImageView iVCar = rootView.findViewById(id);
      if (iVCar == null) {
        break missingId;
      }

      id = R.id.ivCloseIcon;
      ImageView ivCloseIcon = rootView.findViewById(id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivFav;
      LottieAnimationView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ivGotoTop;
      ImageView ivGotoTop = rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutPlaceHolder;
      // Only the nested root is checked here; its own children are checked by the nested bind call
      // next.
      View layoutPlaceHolder = rootView.findViewById(id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error, which propagates out of this method
      // unchanged and names an id from the nested layout.
      LayoutGoodsDetailPlaceholderBinding binding_layoutPlaceHolder = LayoutGoodsDetailPlaceholderBinding.bind(layoutPlaceHolder);

      id = R.id.layoutRecommend;
      RelativeLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.leftTime;
      TextView leftTime = rootView.findViewById(id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.lin_buy;
      LinearLayout linBuy = rootView.findViewById(id);
      if (linBuy == null) {
        break missingId;
      }

      id = R.id.lin_good_bottom;
      LinearLayout linGoodBottom = rootView.findViewById(id);
      if (linGoodBottom == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llGotoCar;
      LinearLayout llGotoCar = rootView.findViewById(id);
      if (llGotoCar == null) {
        break missingId;
      }

      id = R.id.ll_nav_wrap;
      LinearLayout llNavWrap = rootView.findViewById(id);
      if (llNavWrap == null) {
        break missingId;
      }

      id = R.id.ll_show_simli;
      LinearLayout llShowSimli = rootView.findViewById(id);
      if (llShowSimli == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = rootView.findViewById(id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_produce;
      RelativeLayout rlProduce = rootView.findViewById(id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Same pattern as layoutPlaceHolder: first check that the container view exists, then bind
      // its children through the nested class.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Any failure inside LayoutClassicSwipFooterBinding.bind propagates from here before the
      // remaining lookups run.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      // The refresh header is found and bound after the footer, so if both are broken, the
      // footer's error is the one reported.
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Nested children are bound now, so every field of the returned holder is ready once the
      // outer constructor runs.
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The containing SwipeToLoadLayout is checked after its header, footer and swipe_target,
      // following the fixed lookup order rather than the view hierarchy.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.textBottom;
      LinearLayout textBottom = rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      // The id and the field name differ, tg_s_p_u against tgSPU; the error message uses the id's
      // resource name, not the field name.
      id = R.id.tg_s_p_u;
      TagGroup tgSPU = rootView.findViewById(id);
      if (tgSPU == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvCarCountock;
      View tvCarCountock = rootView.findViewById(id);
      if (tvCarCountock == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_add_cart;
      TextView tvDetailAddCart = rootView.findViewById(id);
      if (tvDetailAddCart == null) {
        break missingId;
      }

      id = R.id.tv_detail_add_cart_bottom;
      TextView tvDetailAddCartBottom = rootView.findViewById(id);
      if (tvDetailAddCartBottom == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_1_1;
      TextView tvGoodsPrice11 = rootView.findViewById(id);
      if (tvGoodsPrice11 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_2;
      TextView tvGoodsPrice2 = rootView.findViewById(id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_special_icon;
      TextView tvGoodsPriceSpecialIcon = rootView.findViewById(id);
      if (tvGoodsPriceSpecialIcon == null) {
        break missingId;
      }

      id = R.id.tvMaxMark;
      ImageView tvMaxMark = rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvMinCount;
      TextView tvMinCount = rootView.findViewById(id);
      if (tvMinCount == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = rootView.findViewById(id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = rootView.findViewById(id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_detail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_evaluate;
      View vEvaluate = rootView.findViewById(id);
      if (vEvaluate == null) {
        break missingId;
      }

      id = R.id.v_produce;
      View vProduce = rootView.findViewById(id);
      if (vProduce == null) {
        break missingId;
      }

      // The last required lookup; getting past it means every id in the list was found with a
      // matching type.
      id = R.id.v_recommend;
      View vRecommend = rootView.findViewById(id);
      if (vRecommend == null) {
        break missingId;
      }

      // Runs only on the success path; the cast assumes the caller passed the layout's root, and
      // the argument order must match the constructor's parameter order exactly.
      return new FragmentKtgoodsBinding((FrameLayout) rootView, VBgPop, amount,
          bgShadowSimilarGoods, btnAdd, btnReduce, errorLayout, etNum, iVCar, ivCloseIcon, ivFav,
          ivGoodsIcon, ivGotoTop, ivSearch, layoutBottom, binding_layoutPlaceHolder, layoutRecommend,
          leftTime, linBuy, linGoodBottom, llCustomerService, llFav, llGotoCar, llNavWrap,
          llShowSimli, rlActionBar, rlBack, rlDetail, rlEvaluate, rlMain, rlProduce, rlShare,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          textBottom, tgSPU, tvCarCount, tvCarCountock, tvDetail, tvDetailAddCart,
          tvDetailAddCartBottom, tvEvaluate, tvGoodsPrice11, tvGoodsPrice2, tvGoodsPriceSpecialIcon,
          tvMaxMark, tvMinCount, tvProduce, tvRecommend, tvTopTips, vBottom, vDetail, vEvaluate,
          vProduce, vRecommend);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name, of the form package:id/name, so a failed et_num lookup is reported with a name ending
    // in id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a half-filled holder; a missing
    // view shows up at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the views of the fragment_goods2 layout once and keeps typed, final references to them,
 * so callers use fields instead of repeated findViewById calls. Both inflate overloads build the
 * view tree and pass it to bind, and bind is the only caller of the private constructor. bind
 * checks each id in a fixed order and wraps three included sub-layouts in their own binding
 * objects. It either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. The root view must be a FrameLayout,
 * since bind casts it to that type.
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

public final class FragmentGoods2Binding implements ViewBinding {
  /**
   * The inflated tree's root is kept private and exposed only through getRoot, which is the view a
   * caller attaches or returns as the fragment's content.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast; the same
   * holds for bgShadowSimilarGoods, tvCarCountock and the v-prefixed fields below.
   */
  @NonNull
  public final View VBgPop;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View bgShadowSimilarGoods;

  @NonNull
  public final EmptyLayout2 errorLayout;

  @NonNull
  public final ImageView iVCar;

  /**
   * Typed as LottieAnimationView rather than ImageView, so the Lottie animation API can be called
   * on it directly.
   */
  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by id and binds its
   * children through LayoutGoodsDetailPlaceholderBinding.bind.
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
   * A nested binding for the view with id swipe_load_more_footer; the underscored id maps to this
   * camel-case field name.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  /**
   * A nested binding for the view with id swipe_refresh_header, built the same way as
   * swipeLoadMoreFooter.
   */
  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  /**
   * Bound from the id swipe_target and typed as RecyclerView, so adapters and layout managers can
   * be set on it without a cast.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final LinearLayout textBottom;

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
  public final TextView tvProduce;

  @NonNull
  public final TextView tvRecommend;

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

  /**
   * Private, so instances come only from bind, which passes a reference for every parameter only
   * after checking that each lookup succeeded.
   */
  private FragmentGoods2Binding(@NonNull FrameLayout rootView, @NonNull View VBgPop,
      @NonNull TextView amount, @NonNull View bgShadowSimilarGoods,
      @NonNull EmptyLayout2 errorLayout, @NonNull ImageView iVCar,
      @NonNull LottieAnimationView ivFav, @NonNull ImageView ivGotoTop, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutGoodsDetailPlaceholderBinding layoutPlaceHolder,
      @NonNull RelativeLayout layoutRecommend, @NonNull TextView leftTime,
      @NonNull LinearLayout linBuy, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llGotoCar, @NonNull LinearLayout llNavWrap,
      @NonNull LinearLayout llShowSimli, @NonNull RelativeLayout rlActionBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlEvaluate, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlShare,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull LinearLayout textBottom, @NonNull TextView tvCarCount,
      @NonNull View tvCarCountock, @NonNull TextView tvDetail, @NonNull TextView tvDetailAddCart,
      @NonNull TextView tvDetailAddCartBottom, @NonNull TextView tvEvaluate,
      @NonNull TextView tvProduce, @NonNull TextView tvRecommend, @NonNull View vBottom,
      @NonNull View vDetail, @NonNull View vEvaluate, @NonNull View vProduce,
      @NonNull View vRecommend) {
    // Every field is final and assigned exactly once here; the references point at the views that
    // existed when bind ran.
    this.rootView = rootView;
    this.VBgPop = VBgPop;
    this.amount = amount;
    this.bgShadowSimilarGoods = bgShadowSimilarGoods;
    this.errorLayout = errorLayout;
    this.iVCar = iVCar;
    this.ivFav = ivFav;
    this.ivGotoTop = ivGotoTop;
    this.ivSearch = ivSearch;
    this.layoutBottom = layoutBottom;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutRecommend = layoutRecommend;
    this.leftTime = leftTime;
    this.linBuy = linBuy;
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
    this.tvCarCount = tvCarCount;
    this.tvCarCountock = tvCarCountock;
    this.tvDetail = tvDetail;
    this.tvDetailAddCart = tvDetailAddCart;
    this.tvDetailAddCartBottom = tvDetailAddCartBottom;
    this.tvEvaluate = tvEvaluate;
    this.tvProduce = tvProduce;
    this.tvRecommend = tvRecommend;
    this.vBottom = vBottom;
    this.vDetail = vDetail;
    this.vEvaluate = vEvaluate;
    this.vProduce = vProduce;
    this.vRecommend = vRecommend;
  }

  /**
   * Returns the narrower FrameLayout type; this still satisfies ViewBinding.getRoot, which
   * declares View, because Java allows covariant return types.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates with no parent and no attach, so the root gets no layout params
   * from a container until it is added to one.
   */
  @NonNull
  public static FragmentGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, even when a parent is given, so LayoutInflater returns the
    // layout's own root rather than the parent. The parent still supplies layout params during
    // inflation, and bind receives the correct root.
    View root = inflater.inflate(R.layout.fragment_goods2, parent, false);
    // Attaching is done here instead of through the inflater, so the same inflated root is both
    // added to the parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate, so a view tree built elsewhere can also be passed
    // straight to bind.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id. The order of checks decides which id is reported
   * when several are absent. On success, rootView is cast to FrameLayout, which throws
   * ClassCastException if the root has another type.
   */
  @NonNull
  public static FragmentGoods2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check leaves this labeled block with a break and skips the constructor call.
    // Only the id held in that moment reaches the error path after the block.
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.VBgPop;
      View VBgPop = rootView.findViewById(id);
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

      id = R.id.errorLayout;
      EmptyLayout2 errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iVCar;
      ImageView iVCar = rootView.findViewById(id);
      if (iVCar == null) {
        break missingId;
      }

      id = R.id.ivFav;
      LottieAnimationView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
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
      // Looked up as a plain View because only its presence is needed here; its children are
      // resolved by the nested binding on the next step.
      View layoutPlaceHolder = rootView.findViewById(id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      // Binding the included layout here means a missing child inside it is reported by
      // LayoutGoodsDetailPlaceholderBinding.bind, not by this method.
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

      id = R.id.linBuy;
      LinearLayout linBuy = rootView.findViewById(id);
      if (linBuy == null) {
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

      id = R.id.llNavWrap;
      LinearLayout llNavWrap = rootView.findViewById(id);
      if (llNavWrap == null) {
        break missingId;
      }

      id = R.id.llShowSimli;
      LinearLayout llShowSimli = rootView.findViewById(id);
      if (llShowSimli == null) {
        break missingId;
      }

      id = R.id.rlActionBar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlDetail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rlEvaluate;
      RelativeLayout rlEvaluate = rootView.findViewById(id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlProduce;
      RelativeLayout rlProduce = rootView.findViewById(id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // The include root is found by its underscored id, and then its contents are bound with
      // LayoutClassicSwipFooterBinding.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // As with the other includes, this nested bind can throw for a view missing inside the
      // header, before the remaining ids in this method are checked.
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      // The ids swipeToLoadLayout and swipe_target use different naming styles; each lookup must
      // use the exact id declared in the layout.
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.textBottom;
      LinearLayout textBottom = rootView.findViewById(id);
      if (textBottom == null) {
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

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailAddCart;
      TextView tvDetailAddCart = rootView.findViewById(id);
      if (tvDetailAddCart == null) {
        break missingId;
      }

      id = R.id.tvDetailAddCartBottom;
      TextView tvDetailAddCartBottom = rootView.findViewById(id);
      if (tvDetailAddCartBottom == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvProduce;
      TextView tvProduce = rootView.findViewById(id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vDetail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vEvaluate;
      View vEvaluate = rootView.findViewById(id);
      if (vEvaluate == null) {
        break missingId;
      }

      id = R.id.vProduce;
      View vProduce = rootView.findViewById(id);
      if (vProduce == null) {
        break missingId;
      }

      // Last check in the sequence. For example, if only vRecommend is absent, all earlier lookups
      // succeed, id still holds R.id.vRecommend when the break runs, and that name is the one
      // reported.
      id = R.id.vRecommend;
      View vRecommend = rootView.findViewById(id);
      if (vRecommend == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument here is non-null. The cast is the
      // one place where the root's type is enforced.
      return new FragmentGoods2Binding((FrameLayout) rootView, VBgPop, amount, bgShadowSimilarGoods,
          errorLayout, iVCar, ivFav, ivGotoTop, ivSearch, layoutBottom, binding_layoutPlaceHolder,
          layoutRecommend, leftTime, linBuy, llCustomerService, llFav, llGotoCar, llNavWrap,
          llShowSimli, rlActionBar, rlBack, rlDetail, rlEvaluate, rlMain, rlProduce, rlShare,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          textBottom, tvCarCount, tvCarCountock, tvDetail, tvDetailAddCart, tvDetailAddCartBottom,
          tvEvaluate, tvProduce, tvRecommend, vBottom, vDetail, vEvaluate, vProduce, vRecommend);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message names the
    // id exactly as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a partly
    // bound object; the exception marks a mismatch between this class and the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

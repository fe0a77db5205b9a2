/*
 * Binds the views of the fragment_goods_view_vertical layout to typed, non-null fields so callers
 * can use them without their own lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves every id in a fixed order, wraps the refresh header and load-more footer
 * in their own binding objects, and only then calls the private constructor. The first id that
 * cannot be found stops binding with a NullPointerException naming it, so an instance exists only
 * when every field was found. The root must be a RelativeLayout, and the same object also serves
 * as rlMain.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

/**
 * Holds only final references, so the fields stay tied to the one view tree that was passed to
 * bind; a freshly inflated tree needs a new bind call and a new instance.
 */
public final class FragmentGoodsViewVerticalBinding implements ViewBinding {
  /**
   * Same object as rlMain, because bind casts the passed root for both fields; getRoot hands this
   * reference out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View VBgPop;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView iVCar;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llGotoCar;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout llNavWrap;

  @NonNull
  public final LinearLayout llShowSimli;

  @NonNull
  public final LinearLayout llUnPublishedReason;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlEvaluate;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlRecipe;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * A nested binding built over the view with id swipe_load_more_footer, not the view itself, so
   * that view's own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  /**
   * Like the footer, a nested binding built over the view with id swipe_refresh_header rather than
   * the raw view.
   */
  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCarCount;

  /**
   * Typed as View, unlike the tv-prefixed TextView fields around it, so only View methods are
   * available here without a cast.
   */
  @NonNull
  public final View tvCarCountock;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvUnPublishedReason;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vEvaluate;

  @NonNull
  public final View vProduce;

  @NonNull
  public final View vRecipe;

  private FragmentGoodsViewVerticalBinding(@NonNull RelativeLayout rootView, @NonNull View VBgPop,
      @NonNull LinearLayout bottom, @NonNull EmptyLayout errorLayout, @NonNull ImageView iVCar,
      @NonNull ImageView ivFav, @NonNull ImageView ivGoodsIcon,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llGotoCar, @NonNull LinearLayout llGroupBuy,
      @NonNull LinearLayout llNavWrap, @NonNull LinearLayout llShowSimli,
      @NonNull LinearLayout llUnPublishedReason, @NonNull RelativeLayout rlActionBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlEvaluate, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlRecipe,
      @NonNull RelativeLayout rlShare, @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvAddCart, @NonNull TextView tvCarCount, @NonNull View tvCarCountock,
      @NonNull TextView tvDetail, @NonNull TextView tvEvaluate, @NonNull TextView tvGroupPrice,
      @NonNull TextView tvProduce, @NonNull TextView tvRecipe, @NonNull TextView tvRemind,
      @NonNull TextView tvUnPublishedReason, @NonNull View vBottom, @NonNull View vDetail,
      @NonNull View vEvaluate, @NonNull View vProduce, @NonNull View vRecipe) {
    this.rootView = rootView;
    this.VBgPop = VBgPop;
    this.bottom = bottom;
    this.errorLayout = errorLayout;
    this.iVCar = iVCar;
    this.ivFav = ivFav;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llCustomerService = llCustomerService;
    this.llFav = llFav;
    this.llGotoCar = llGotoCar;
    this.llGroupBuy = llGroupBuy;
    this.llNavWrap = llNavWrap;
    this.llShowSimli = llShowSimli;
    this.llUnPublishedReason = llUnPublishedReason;
    this.rlActionBar = rlActionBar;
    this.rlBack = rlBack;
    this.rlDetail = rlDetail;
    this.rlEvaluate = rlEvaluate;
    this.rlMain = rlMain;
    this.rlProduce = rlProduce;
    this.rlRecipe = rlRecipe;
    this.rlShare = rlShare;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvAddCart = tvAddCart;
    this.tvCarCount = tvCarCount;
    this.tvCarCountock = tvCarCountock;
    this.tvDetail = tvDetail;
    this.tvEvaluate = tvEvaluate;
    this.tvGroupPrice = tvGroupPrice;
    this.tvProduce = tvProduce;
    this.tvRecipe = tvRecipe;
    this.tvRemind = tvRemind;
    this.tvUnPublishedReason = tvUnPublishedReason;
    this.vBottom = vBottom;
    this.vDetail = vDetail;
    this.vEvaluate = vEvaluate;
    this.vProduce = vProduce;
    this.vRecipe = vRecipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, typed as RelativeLayout through the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static FragmentGoodsViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no parent can supply LayoutParams for the root's layout_
    // attributes, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets LayoutParams
    // that fit that parent; with true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.fragment_goods_view_vertical, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call below
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the inflated
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one from inflate; findViewById
   * searches the root and all its descendants, and the root itself must be a RelativeLayout or a
   * ClassCastException follows.
   */
  @NonNull
  public static FragmentGoodsViewVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result leaves id naming that view when
    // it breaks out; the lookups stop at the first null, so if both errorLayout and ivFav are
    // absent, only errorLayout is reported.
    missingId: {
      id = R.id.VBgPop;
      View VBgPop = rootView.findViewById(id);
      if (VBgPop == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iVCar;
      ImageView iVCar = rootView.findViewById(id);
      if (iVCar == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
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

      id = R.id.llGroupBuy;
      LinearLayout llGroupBuy = rootView.findViewById(id);
      if (llGroupBuy == null) {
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

      id = R.id.llUnPublishedReason;
      LinearLayout llUnPublishedReason = rootView.findViewById(id);
      if (llUnPublishedReason == null) {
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

      // The root is cast rather than found by id, so a root of another type throws
      // ClassCastException here, but only after the seventeen lookups above have all succeeded; id
      // still holds rlEvaluate, but no break follows, so reporting is unaffected.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlProduce;
      RelativeLayout rlProduce = rootView.findViewById(id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rlRecipe;
      RelativeLayout rlRecipe = rootView.findViewById(id);
      if (rlRecipe == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Fetched as a plain View because it is only passed to the footer binding's bind, which
      // builds the nested binding from it.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces before
      // swipe_refresh_header and every later id has been checked.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Same order effect as the footer: any failure inside this nested bind comes before
      // swipe_target, swipeToLoadLayout and the text views are looked up.
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      // Note that the layout id swipe_target differs from the field name swipeTarget, so renaming
      // the id in the layout must be matched here and in the id constant.
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvCarCountock;
      // Looked up as View, matching the field type, so this check only proves that a view with
      // this id exists, not what kind of view it is.
      View tvCarCountock = rootView.findViewById(id);
      if (tvCarCountock == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView tvGroupPrice = rootView.findViewById(id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tvProduce;
      TextView tvProduce = rootView.findViewById(id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      TextView tvRecipe = rootView.findViewById(id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvUnPublishedReason;
      TextView tvUnPublishedReason = rootView.findViewById(id);
      if (tvUnPublishedReason == null) {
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

      id = R.id.vRecipe;
      View vRecipe = rootView.findViewById(id);
      if (vRecipe == null) {
        break missingId;
      }

      // Casts rootView again for the root field while rlMain already holds the same object, so
      // getRoot and rlMain always return one view.
      return new FragmentGoodsViewVerticalBinding((RelativeLayout) rootView, VBgPop, bottom,
          errorLayout, iVCar, ivFav, ivGoodsIcon, llCustomerService, llFav, llGotoCar, llGroupBuy,
          llNavWrap, llShowSimli, llUnPublishedReason, rlActionBar, rlBack, rlDetail, rlEvaluate,
          rlMain, rlProduce, rlRecipe, rlShare, binding_swipeLoadMoreFooter, binding_swipeRefreshHeader,
          swipeTarget, swipeToLoadLayout, tvAddCart, tvCarCount, tvCarCountock, tvDetail,
          tvEvaluate, tvGroupPrice, tvProduce, tvRecipe, tvRemind, tvUnPublishedReason, vBottom,
          vDetail, vEvaluate, vProduce, vRecipe);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, so a missing
    // bottom is reported as "Missing required view with ID: com.quarefen.tastyfood:id/bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to catch it, and a missing view ends the call unless they do.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

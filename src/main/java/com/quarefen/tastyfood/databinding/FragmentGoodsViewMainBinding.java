/*
 * Connects the views of the fragment_goods_view_main layout to typed, non-null fields, so callers
 * can reach each widget without repeated lookups. A caller either hands an already inflated view
 * tree to bind, or calls one of the inflate methods, which inflate the layout and pass the result
 * to bind. bind looks up every required view id in a fixed order under the given root. Only when
 * all are found does it call the private constructor, so a returned object never holds a null
 * field. The first id that cannot be found stops the search and is reported by resource name in a
 * NullPointerException.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.GoodsCommentLayout;
import com.quarefen.tastyfood.widget.HotGoodsLayout;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.banner.header.GoodsDetialHeaderView;

/**
 * Implements ViewBinding so that code written against that interface can get the layout's
 * top-level view through getRoot; instances come only from bind, since the constructor is private.
 */
public final class FragmentGoodsViewMainBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, typed as RelativeLayout because bind casts its root argument
   * to that type; it is private and exposed through getRoot, unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final NoScrollGridView gridviewCombo;

  @NonNull
  public final NoScrollGridView gridviewGoodsView;

  @NonNull
  public final GoodsDetialHeaderView headerView;

  @NonNull
  public final RelativeLayout headerViewW;

  @NonNull
  public final ImageView ivForeign;

  @NonNull
  public final ImageView ivFreeze;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final LinearLayout llComboActivity;

  @NonNull
  public final LinearLayout llComboReduceInfo;

  @NonNull
  public final GoodsCommentLayout llGoodsComment;

  @NonNull
  public final HotGoodsLayout llGoodsHot;

  @NonNull
  public final LinearLayout llGotoDetail;

  @NonNull
  public final LinearLayout llInspection;

  @NonNull
  public final LinearLayout llLastTimeInfo;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llRawPrice;

  @NonNull
  public final LinearLayout llSalesPromotion;

  @NonNull
  public final LinearLayout llSelectedSPU;

  @NonNull
  public final ListViewForScrollView lvSalesPromotion;

  /**
   * Holds a nested binding rather than a view: bind finds the footer view by the
   * swipe_load_more_footer id and wraps it with LayoutClassicSwipFooterBinding.bind, so callers
   * reach the footer's own children through this object.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  /**
   * Looked up under the swipe_target id, whose spelling differs from the field name; it is
   * declared as a CustomerScrollView, so the view carrying that id must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomerScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvComboActivityName;

  @NonNull
  public final TextView tvComboActivityName2;

  @NonNull
  public final TextView tvComboRawPrice;

  @NonNull
  public final TextView tvComboReduce;

  @NonNull
  public final TextView tvGoodsPrice1;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPrice3;

  @NonNull
  public final TextView tvGoodsPriceSpecialIcon;

  @NonNull
  public final TextView tvGoodsPriceSpecialtext;

  @NonNull
  public final TextView tvLastTimeInfo;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceTitle;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSubtitle;

  @NonNull
  public final TextView tvRawPrice;

  @NonNull
  public final TextView tvRawPriceTitle;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSelectedSPU;

  /**
   * Despite the tv prefix it shares with the text fields, this is typed as a TearDownLinearLayout,
   * so only that class's methods are available on it, not those of TextView.
   */
  @NonNull
  public final TearDownLinearLayout tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Only stores the references it is given, in an order that matches the field list; it does no
   * checks itself and relies on bind to have confirmed every argument non-null. Adding a view
   * means changing the fields, this parameter list, the assignments and the call in bind together.
   */
  private FragmentGoodsViewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull NoScrollGridView gridviewCombo,
      @NonNull NoScrollGridView gridviewGoodsView, @NonNull GoodsDetialHeaderView headerView,
      @NonNull RelativeLayout headerViewW, @NonNull ImageView ivForeign,
      @NonNull ImageView ivFreeze, @NonNull ImageView ivGotoTop,
      @NonNull LinearLayout llComboActivity, @NonNull LinearLayout llComboReduceInfo,
      @NonNull GoodsCommentLayout llGoodsComment, @NonNull HotGoodsLayout llGoodsHot,
      @NonNull LinearLayout llGotoDetail, @NonNull LinearLayout llInspection,
      @NonNull LinearLayout llLastTimeInfo, @NonNull LinearLayout llMarketPrice,
      @NonNull LinearLayout llMax, @NonNull LinearLayout llRawPrice,
      @NonNull LinearLayout llSalesPromotion, @NonNull LinearLayout llSelectedSPU,
      @NonNull ListViewForScrollView lvSalesPromotion,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull CustomerScrollView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvComboActivityName, @NonNull TextView tvComboActivityName2,
      @NonNull TextView tvComboRawPrice, @NonNull TextView tvComboReduce,
      @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsPrice2,
      @NonNull TextView tvGoodsPrice3, @NonNull TextView tvGoodsPriceSpecialIcon,
      @NonNull TextView tvGoodsPriceSpecialtext, @NonNull TextView tvLastTimeInfo,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketPriceTitle,
      @NonNull TextView tvMax, @NonNull TextView tvMaxUnit, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSubtitle, @NonNull TextView tvRawPrice,
      @NonNull TextView tvRawPriceTitle, @NonNull TextView tvReminder,
      @NonNull TextView tvSaleCount, @NonNull TextView tvSelectedSPU,
      @NonNull TearDownLinearLayout tvTime, @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.gridviewCombo = gridviewCombo;
    this.gridviewGoodsView = gridviewGoodsView;
    this.headerView = headerView;
    this.headerViewW = headerViewW;
    this.ivForeign = ivForeign;
    this.ivFreeze = ivFreeze;
    this.ivGotoTop = ivGotoTop;
    this.llComboActivity = llComboActivity;
    this.llComboReduceInfo = llComboReduceInfo;
    this.llGoodsComment = llGoodsComment;
    this.llGoodsHot = llGoodsHot;
    this.llGotoDetail = llGotoDetail;
    this.llInspection = llInspection;
    this.llLastTimeInfo = llLastTimeInfo;
    this.llMarketPrice = llMarketPrice;
    this.llMax = llMax;
    this.llRawPrice = llRawPrice;
    this.llSalesPromotion = llSalesPromotion;
    this.llSelectedSPU = llSelectedSPU;
    this.lvSalesPromotion = lvSalesPromotion;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvComboActivityName = tvComboActivityName;
    this.tvComboActivityName2 = tvComboActivityName2;
    this.tvComboRawPrice = tvComboRawPrice;
    this.tvComboReduce = tvComboReduce;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPrice3 = tvGoodsPrice3;
    this.tvGoodsPriceSpecialIcon = tvGoodsPriceSpecialIcon;
    this.tvGoodsPriceSpecialtext = tvGoodsPriceSpecialtext;
    this.tvLastTimeInfo = tvLastTimeInfo;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvProductName = tvProductName;
    this.tvProductSubtitle = tvProductSubtitle;
    this.tvRawPrice = tvRawPrice;
    this.tvRawPriceTitle = tvRawPriceTitle;
    this.tvReminder = tvReminder;
    this.tvSaleCount = tvSaleCount;
    this.tvSelectedSPU = tvSelectedSPU;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  /**
   * Returns the same root that was passed to bind, narrowed from the View type that the interface
   * declares to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout parameters
   * from a container; callers add getRoot to a parent themselves if they need to.
   */
  @NonNull
  public static FragmentGoodsViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When a parent is given, the inflater uses it to
   * build layout parameters for the root, even though attachment is handled separately below.
   */
  @NonNull
  public static FragmentGoodsViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than the
    // parent; with true, LayoutInflater would return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_goods_view_main, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when the lookups happen the views are already in the
    // parent's hierarchy; if an id is missing the exception still propagates, and the root stays
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, whether it came from inflate or
   * from a tree inflated elsewhere. Every id is required and none is optional, so removing one
   * from the layout makes this method throw on every call.
   */
  @NonNull
  public static FragmentGoodsViewMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control jumps out of the labeled
    // block, it still holds the id that was being searched for, which the error message needs.
    int id;
    // Each null check breaks out of this block instead of returning, so all failures share the
    // single throw at the end; the only normal exit is the return at the bottom, reached once
    // every lookup has succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view: if both errorLayout and
      // tvTime2 were absent, only errorLayout would be named. findViewById checks the root itself
      // and then its descendants and returns the first match, so a duplicated id binds to
      // whichever view is reached first.
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.gridviewCombo;
      NoScrollGridView gridviewCombo = rootView.findViewById(id);
      if (gridviewCombo == null) {
        break missingId;
      }

      id = R.id.gridviewGoodsView;
      NoScrollGridView gridviewGoodsView = rootView.findViewById(id);
      if (gridviewGoodsView == null) {
        break missingId;
      }

      id = R.id.headerView;
      GoodsDetialHeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.headerViewW;
      RelativeLayout headerViewW = rootView.findViewById(id);
      if (headerViewW == null) {
        break missingId;
      }

      id = R.id.ivForeign;
      ImageView ivForeign = rootView.findViewById(id);
      if (ivForeign == null) {
        break missingId;
      }

      id = R.id.ivFreeze;
      ImageView ivFreeze = rootView.findViewById(id);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.ivGotoTop;
      ImageView ivGotoTop = rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.llComboActivity;
      LinearLayout llComboActivity = rootView.findViewById(id);
      if (llComboActivity == null) {
        break missingId;
      }

      id = R.id.llComboReduceInfo;
      LinearLayout llComboReduceInfo = rootView.findViewById(id);
      if (llComboReduceInfo == null) {
        break missingId;
      }

      id = R.id.llGoodsComment;
      GoodsCommentLayout llGoodsComment = rootView.findViewById(id);
      if (llGoodsComment == null) {
        break missingId;
      }

      id = R.id.llGoodsHot;
      HotGoodsLayout llGoodsHot = rootView.findViewById(id);
      if (llGoodsHot == null) {
        break missingId;
      }

      id = R.id.llGotoDetail;
      LinearLayout llGotoDetail = rootView.findViewById(id);
      if (llGotoDetail == null) {
        break missingId;
      }

      id = R.id.llInspection;
      LinearLayout llInspection = rootView.findViewById(id);
      if (llInspection == null) {
        break missingId;
      }

      id = R.id.llLastTimeInfo;
      LinearLayout llLastTimeInfo = rootView.findViewById(id);
      if (llLastTimeInfo == null) {
        break missingId;
      }

      id = R.id.llMarketPrice;
      LinearLayout llMarketPrice = rootView.findViewById(id);
      if (llMarketPrice == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = rootView.findViewById(id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.llRawPrice;
      LinearLayout llRawPrice = rootView.findViewById(id);
      if (llRawPrice == null) {
        break missingId;
      }

      id = R.id.llSalesPromotion;
      LinearLayout llSalesPromotion = rootView.findViewById(id);
      if (llSalesPromotion == null) {
        break missingId;
      }

      id = R.id.llSelectedSPU;
      LinearLayout llSelectedSPU = rootView.findViewById(id);
      if (llSelectedSPU == null) {
        break missingId;
      }

      id = R.id.lvSalesPromotion;
      ListViewForScrollView lvSalesPromotion = rootView.findViewById(id);
      if (lvSalesPromotion == null) {
        break missingId;
      }

      // The footer is fetched as a plain View because it is handed on to its own binding class
      // rather than stored directly.
      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Wrapping happens at once, before the remaining lookups; if
      // LayoutClassicSwipFooterBinding.bind throws, that exception propagates from here instead of
      // going through the missingId break, so its message comes from that class.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_target;
      CustomerScrollView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The ids are checked independently, so this method does not confirm that the swipe_target
      // and footer views are children of this layout, only that each exists somewhere under the
      // root.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvComboActivityName;
      TextView tvComboActivityName = rootView.findViewById(id);
      if (tvComboActivityName == null) {
        break missingId;
      }

      id = R.id.tvComboActivityName2;
      TextView tvComboActivityName2 = rootView.findViewById(id);
      if (tvComboActivityName2 == null) {
        break missingId;
      }

      id = R.id.tvComboRawPrice;
      TextView tvComboRawPrice = rootView.findViewById(id);
      if (tvComboRawPrice == null) {
        break missingId;
      }

      id = R.id.tvComboReduce;
      TextView tvComboReduce = rootView.findViewById(id);
      if (tvComboReduce == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice2;
      TextView tvGoodsPrice2 = rootView.findViewById(id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice3;
      TextView tvGoodsPrice3 = rootView.findViewById(id);
      if (tvGoodsPrice3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpecialIcon;
      TextView tvGoodsPriceSpecialIcon = rootView.findViewById(id);
      if (tvGoodsPriceSpecialIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpecialtext;
      TextView tvGoodsPriceSpecialtext = rootView.findViewById(id);
      if (tvGoodsPriceSpecialtext == null) {
        break missingId;
      }

      id = R.id.tvLastTimeInfo;
      TextView tvLastTimeInfo = rootView.findViewById(id);
      if (tvLastTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketPriceTitle;
      TextView tvMarketPriceTitle = rootView.findViewById(id);
      if (tvMarketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxUnit;
      TextView tvMaxUnit = rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSubtitle;
      TextView tvProductSubtitle = rootView.findViewById(id);
      if (tvProductSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRawPrice;
      TextView tvRawPrice = rootView.findViewById(id);
      if (tvRawPrice == null) {
        break missingId;
      }

      id = R.id.tvRawPriceTitle;
      TextView tvRawPriceTitle = rootView.findViewById(id);
      if (tvRawPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedSPU;
      TextView tvSelectedSPU = rootView.findViewById(id);
      if (tvSelectedSPU == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TearDownLinearLayout tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups; a root of any other view
      // type passes every lookup and then fails with a ClassCastException rather than the
      // missing-id error.
      return new FragmentGoodsViewMainBinding((RelativeLayout) rootView, errorLayout,
          gridviewCombo, gridviewGoodsView, headerView, headerViewW, ivForeign, ivFreeze, ivGotoTop,
          llComboActivity, llComboReduceInfo, llGoodsComment, llGoodsHot, llGotoDetail,
          llInspection, llLastTimeInfo, llMarketPrice, llMax, llRawPrice, llSalesPromotion,
          llSelectedSPU, lvSalesPromotion, binding_swipeLoadMoreFooter, swipeTarget,
          swipeToLoadLayout, tvComboActivityName, tvComboActivityName2, tvComboRawPrice,
          tvComboReduce, tvGoodsPrice1, tvGoodsPrice2, tvGoodsPrice3, tvGoodsPriceSpecialIcon,
          tvGoodsPriceSpecialtext, tvLastTimeInfo, tvMarketPrice, tvMarketPriceTitle, tvMax,
          tvMaxUnit, tvProductName, tvProductSubtitle, tvRawPrice, tvRawPriceTitle, tvReminder,
          tvSaleCount, tvSelectedSPU, tvTime, tvTime1, tvTime2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing tvReminder would yield a message ending in a name of the form package:id/tvReminder.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a dedicated exception type signals the missing view;
    // concat joins the fixed prefix and the resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the promotion layout to typed final fields so callers can reach them without
 * their own lookups. Either inflate overload inflates R.layout.frament_activity_promotion and
 * hands the root to bind. bind fetches 32 views by id, one at a time in a fixed order, and throws
 * at the first one that is not found, naming that id's resource. Only when every lookup succeeds
 * does bind call the private constructor, so a built binding holds a non-null reference in every
 * field. The root must be a RelativeLayout, and it is stored twice, as rootView and as rlMain.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * A view binding class for the layout R.layout.frament_activity_promotion.
 */
@SuppressWarnings("unused")
public final class FramentActivityPromotionBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind also passes this same object as rlMain, so both
   * fields point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allPage;

  @NonNull
  public final TextView cuntPage;

  @NonNull
  public final ImageView ivAllChoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoToTop;

  @NonNull
  public final View keybordShow;

  /**
   * Holds the stub as bind found it; the binding keeps this reference even after the stub is
   * inflated and removed from the tree.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llEdited;

  @NonNull
  public final LinearLayout llFreeShippingInfo;

  @NonNull
  public final LinearLayout llGoToWrapper;

  @NonNull
  public final LinearLayout llPageWrapper;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortDef;

  @NonNull
  public final LinearLayout llSortNew;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final LinearLayout llSortSaleCount;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AbsoluteLayout top1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarPrice1;

  @NonNull
  public final TextView tvCarPrice2;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFreeActivity;

  @NonNull
  public final TextView tvFreeShippingBack;

  @NonNull
  public final TextView tvFreeShippingNeedPrice;

  @NonNull
  public final TextView tvSortDef;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSaleCount;

  @NonNull
  public final SearchView viewSearcher;

  @NonNull
  public final View vwe;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; it
   * stores each argument unchanged and does no checks of its own.
   */
  private FramentActivityPromotionBinding(@NonNull RelativeLayout rootView, @NonNull TextView allPage,
      @NonNull TextView cuntPage, @NonNull ImageView ivAllChoice, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoToTop, @NonNull View keybordShow, @NonNull ViewStub layContent,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llEdited,
      @NonNull LinearLayout llFreeShippingInfo, @NonNull LinearLayout llGoToWrapper,
      @NonNull LinearLayout llPageWrapper, @NonNull RelativeLayout llSearch,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llSortDef, @NonNull LinearLayout llSortNew,
      @NonNull LinearLayout llSortPrice, @NonNull LinearLayout llSortSaleCount,
      @NonNull RelativeLayout rlMain, @NonNull AbsoluteLayout top1, @NonNull TextView tvCancel,
      @NonNull TextView tvCarPrice1, @NonNull TextView tvCarPrice2, @NonNull TextView tvDetails,
      @NonNull TextView tvFreeActivity, @NonNull TextView tvFreeShippingBack,
      @NonNull TextView tvFreeShippingNeedPrice, @NonNull TextView tvSortDef,
      @NonNull TextView tvSortNew, @NonNull TextView tvSortPrice, @NonNull TextView tvSortSaleCount,
      @NonNull SearchView viewSearcher, @NonNull View vwe) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.cuntPage = cuntPage;
    this.ivAllChoice = ivAllChoice;
    this.ivBack = ivBack;
    this.ivGoToTop = ivGoToTop;
    this.keybordShow = keybordShow;
    this.layContent = layContent;
    this.llCategory = llCategory;
    this.llEdited = llEdited;
    this.llFreeShippingInfo = llFreeShippingInfo;
    this.llGoToWrapper = llGoToWrapper;
    this.llPageWrapper = llPageWrapper;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llSortDef = llSortDef;
    this.llSortNew = llSortNew;
    this.llSortPrice = llSortPrice;
    this.llSortSaleCount = llSortSaleCount;
    this.rlMain = rlMain;
    this.top1 = top1;
    this.tvCancel = tvCancel;
    this.tvCarPrice1 = tvCarPrice1;
    this.tvCarPrice2 = tvCarPrice2;
    this.tvDetails = tvDetails;
    this.tvFreeActivity = tvFreeActivity;
    this.tvFreeShippingBack = tvFreeShippingBack;
    this.tvFreeShippingNeedPrice = tvFreeShippingNeedPrice;
    this.tvSortDef = tvSortDef;
    this.tvSortNew = tvSortNew;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSaleCount = tvSortSaleCount;
    this.viewSearcher = viewSearcher;
    this.vwe = vwe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that inflate created or that was passed to bind; the binding never detaches
    // or replaces it.
    return rootView;
  }

  @NonNull
  public static FramentActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached;
    // the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params for the root's attributes, and attaching is done separately below, so the
    // returned view is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.frament_activity_promotion, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentActivityPromotionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each step sets id before its lookup, and later views are not checked after a break. Example:
    // if allPage, cuntPage, ivAllChoice and ivBack resolve but ivGoToTop does not, the break
    // leaves R.id.ivGoToTop in id and the remaining lookups are skipped.
    missingId: {
      id = R.id.allPage;
      TextView allPage = rootView.findViewById(id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.cuntPage;
      TextView cuntPage = rootView.findViewById(id);
      if (cuntPage == null) {
        break missingId;
      }

      id = R.id.ivAllChoice;
      ImageView ivAllChoice = rootView.findViewById(id);
      if (ivAllChoice == null) {
        break missingId;
      }

      // The id constant is iv_back while the field is ivBack; lay_content and view_searcher below
      // follow the same pattern, so the layout must declare the underscored ids.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoToTop;
      ImageView ivGoToTop = rootView.findViewById(id);
      if (ivGoToTop == null) {
        break missingId;
      }

      id = R.id.keybordShow;
      View keybordShow = rootView.findViewById(id);
      if (keybordShow == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llEdited;
      LinearLayout llEdited = rootView.findViewById(id);
      if (llEdited == null) {
        break missingId;
      }

      id = R.id.llFreeShippingInfo;
      LinearLayout llFreeShippingInfo = rootView.findViewById(id);
      if (llFreeShippingInfo == null) {
        break missingId;
      }

      id = R.id.llGoToWrapper;
      LinearLayout llGoToWrapper = rootView.findViewById(id);
      if (llGoToWrapper == null) {
        break missingId;
      }

      id = R.id.llPageWrapper;
      LinearLayout llPageWrapper = rootView.findViewById(id);
      if (llPageWrapper == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.llSortDef;
      LinearLayout llSortDef = rootView.findViewById(id);
      if (llSortDef == null) {
        break missingId;
      }

      id = R.id.llSortNew;
      LinearLayout llSortNew = rootView.findViewById(id);
      if (llSortNew == null) {
        break missingId;
      }

      id = R.id.llSortPrice;
      LinearLayout llSortPrice = rootView.findViewById(id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.llSortSaleCount;
      LinearLayout llSortSaleCount = rootView.findViewById(id);
      if (llSortSaleCount == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type makes bind throw ClassCastException instead
      // of the missing-view error. No id is assigned at this step, so a failure in a later lookup
      // still reports that later id.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.top1;
      AbsoluteLayout top1 = rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCarPrice1;
      TextView tvCarPrice1 = rootView.findViewById(id);
      if (tvCarPrice1 == null) {
        break missingId;
      }

      id = R.id.tvCarPrice2;
      TextView tvCarPrice2 = rootView.findViewById(id);
      if (tvCarPrice2 == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFreeActivity;
      TextView tvFreeActivity = rootView.findViewById(id);
      if (tvFreeActivity == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingBack;
      TextView tvFreeShippingBack = rootView.findViewById(id);
      if (tvFreeShippingBack == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingNeedPrice;
      TextView tvFreeShippingNeedPrice = rootView.findViewById(id);
      if (tvFreeShippingNeedPrice == null) {
        break missingId;
      }

      id = R.id.tvSortDef;
      TextView tvSortDef = rootView.findViewById(id);
      if (tvSortDef == null) {
        break missingId;
      }

      id = R.id.tvSortNew;
      TextView tvSortNew = rootView.findViewById(id);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.tvSortPrice;
      TextView tvSortPrice = rootView.findViewById(id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tvSortSaleCount;
      TextView tvSortSaleCount = rootView.findViewById(id);
      if (tvSortSaleCount == null) {
        break missingId;
      }

      id = R.id.view_searcher;
      SearchView viewSearcher = rootView.findViewById(id);
      if (viewSearcher == null) {
        break missingId;
      }

      id = R.id.vwe;
      View vwe = rootView.findViewById(id);
      if (vwe == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. The root is passed twice, once cast for
      // rootView and once through rlMain.
      return new FramentActivityPromotionBinding((RelativeLayout) rootView, allPage, cuntPage,
          ivAllChoice, ivBack, ivGoToTop, keybordShow, layContent, llCategory, llEdited,
          llFreeShippingInfo, llGoToWrapper, llPageWrapper, llSearch, llSort, llSortDef, llSortNew,
          llSortPrice, llSortSaleCount, rlMain, top1, tvCancel, tvCarPrice1, tvCarPrice2, tvDetails,
          tvFreeActivity, tvFreeShippingBack, tvFreeShippingNeedPrice, tvSortDef, tvSortNew,
          tvSortPrice, tvSortSaleCount, viewSearcher, vwe);
    }
    // getResourceName turns the saved int back into its package:type/entry form, which ends in
    // id/ivGoToTop for the example above, so the message names the view. It runs only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

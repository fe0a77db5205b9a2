/*
 * Binds seventeen views of R.layout.fragments_category_second to public fields, among them four
 * RecyclerViews, a CoordinatorLayout, an AppBarLayout, a NestedScrollView and two plain View
 * fields. inflate builds the tree and hands its root to bind. bind looks up each id in a fixed
 * order, stops at the first one not found and throws a NullPointerException with that id's
 * resource name. One lookup, recyclerView, uses an R class from another package while the rest use
 * the app's R. Every field is fixed once the constructor runs.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentsCategorySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View alphaFirstView;

  @NonNull
  public final View alphaView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coorLayout;

  /**
   * Bound whatever its visibility; bind checks only that a view with this id exists, not whether
   * it is shown.
   */
  @NonNull
  public final NestedScrollView emptyLayout;

  /**
   * Same banner type as the order-success binding's headerView, but found in this layout's own
   * tree.
   */
  @NonNull
  public final AdvertisementBannerView headerView;

  @NonNull
  public final ImageView ivMoreThird;

  @NonNull
  public final LinearLayout llFirstDetail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llThirdCategory;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMain;

  /**
   * Declared as LinearLayout, and the lookup in bind casts to that type, so the element with this
   * id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGuid;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvThirdCategory;

  /**
   * The eighteen parameters are matched by position, and recyclerView, recyclerViewMain,
   * rvFirstCategory and rvThirdCategory share one type, so reordering the call in bind would
   * compile and bind the wrong lists.
   */
  private FragmentsCategorySecondBinding(@NonNull LinearLayout rootView,
      @NonNull View alphaFirstView, @NonNull View alphaView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coorLayout, @NonNull NestedScrollView emptyLayout,
      @NonNull AdvertisementBannerView headerView, @NonNull ImageView ivMoreThird,
      @NonNull LinearLayout llFirstDetail, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llThirdCategory, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMain,
      @NonNull LinearLayout refreshLayout, @NonNull RelativeLayout rlGuid,
      @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvThirdCategory) {
    this.rootView = rootView;
    this.alphaFirstView = alphaFirstView;
    this.alphaView = alphaView;
    this.appBarLayout = appBarLayout;
    this.coorLayout = coorLayout;
    this.emptyLayout = emptyLayout;
    this.headerView = headerView;
    this.ivMoreThird = ivMoreThird;
    this.llFirstDetail = llFirstDetail;
    this.llMore = llMore;
    this.llThirdCategory = llThirdCategory;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewMain = recyclerViewMain;
    this.refreshLayout = refreshLayout;
    this.rlGuid = rlGuid;
    this.rvFirstCategory = rvFirstCategory;
    this.rvThirdCategory = rvThirdCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent;
    // any attachment is done by addView just below.
    View root = inflater.inflate(R.layout.fragments_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsCategorySecondBinding bind(@NonNull View rootView) {
    // Set before each lookup so the break path knows which id was being searched; all seventeen
    // lookups share this one variable.
    int id;
    missingId: {
      id = R.id.alphaFirstView;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so an id repeated in the tree binds whichever copy is met first.
      View alphaFirstView = rootView.findViewById(R.id.alphaFirstView);
      if (alphaFirstView == null) {
        break missingId;
      }

      id = R.id.alphaView;
      View alphaView = rootView.findViewById(R.id.alphaView);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coorLayout;
      CoordinatorLayout coorLayout = rootView.findViewById(R.id.coorLayout);
      if (coorLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      NestedScrollView emptyLayout = rootView.findViewById(R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      AdvertisementBannerView headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivMoreThird;
      ImageView ivMoreThird = rootView.findViewById(R.id.ivMoreThird);
      if (ivMoreThird == null) {
        break missingId;
      }

      id = R.id.llFirstDetail;
      LinearLayout llFirstDetail = rootView.findViewById(R.id.llFirstDetail);
      if (llFirstDetail == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(R.id.llMore);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llThirdCategory;
      LinearLayout llThirdCategory = rootView.findViewById(R.id.llThirdCategory);
      if (llThirdCategory == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not the app's R. The layout must use that package's
      // recyclerView id, and a failure here is reported under that package's name.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up through the app's R, unlike recyclerView above. A view has only one id, so this
      // layout must hold four distinct RecyclerViews for these four lookups to succeed.
      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = rootView.findViewById(R.id.recyclerViewMain);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlGuid;
      RelativeLayout rlGuid = rootView.findViewById(R.id.rlGuid);
      if (rlGuid == null) {
        break missingId;
      }

      id = R.id.rvFirstCategory;
      RecyclerView rvFirstCategory = rootView.findViewById(R.id.rvFirstCategory);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.rvThirdCategory;
      RecyclerView rvThirdCategory = rootView.findViewById(R.id.rvThirdCategory);
      if (rvThirdCategory == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException here, not as a missing-id error.
      return new FragmentsCategorySecondBinding((LinearLayout) rootView, alphaFirstView, alphaView,
          appBarLayout, coorLayout, emptyLayout, headerView, ivMoreThird, llFirstDetail, llMore,
          llThirdCategory, mainLayout, recyclerView, recyclerViewMain, refreshLayout, rlGuid,
          rvFirstCategory, rvThirdCategory);
    }
    // Only reached through a break. Resolves id against the root's resources, which must know the
    // id, including the com.dordavio.share one, or this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; e.g. with both mainLayout and rlGuid
    // absent, the message names mainLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_category_list layout: a ConstraintLayout root and twenty-three child views,
 * among them an AppBarLayout, a NestedScrollView, four RecyclerViews and the app's own
 * CircleImageView and AdvertisementBannerView. Both inflate overloads end in bind, which resolves
 * every id under the given root in a fixed order. bind throws on the first id it cannot find and
 * otherwise passes all the views to the private constructor. The binding keeps only final
 * references, so it stays tied to the views found at bind time.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CircleImageView;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCategoryListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot is the only public way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once. bind constructs the binding only after
   * every lookup returned non-null, so none of these fields is null.
   */
  @NonNull
  public final View alphaFirstView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView categoryOneIcon;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final LinearLayout firstCategoryMore;

  @NonNull
  public final RecyclerView goodsListRecyclerView;

  /**
   * Typed as the app's AdvertisementBannerView, so the view under R.id.header_view must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AdvertisementBannerView headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMoreFirstCategoryName;

  @NonNull
  public final ImageView ivMoreThird;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llFirstDetail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llThirdCategory;

  /**
   * Filled from R.id.rv_first_category, not from R.id.rvFirstCategory as in
   * FragmentCategoryBinding, so the two bindings resolve different ids for the same field name.
   */
  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final View statusHeight;

  @NonNull
  public final View thirdAlphaView;

  @NonNull
  public final RecyclerView thirdCategoryRecyclerView;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvFirstCategoryName;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private FragmentCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alphaFirstView, @NonNull AppBarLayout appBarLayout,
      @NonNull CircleImageView categoryOneIcon, @NonNull RecyclerView categoryRecyclerView,
      @NonNull NestedScrollView emptyLayout, @NonNull LinearLayout firstCategoryMore,
      @NonNull RecyclerView goodsListRecyclerView, @NonNull AdvertisementBannerView headerView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivMoreFirstCategoryName, @NonNull ImageView ivMoreThird,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llActionbar,
      @NonNull LinearLayout llFirstDetail, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llThirdCategory, @NonNull RecyclerView rvFirstCategory,
      @NonNull View statusHeight, @NonNull View thirdAlphaView,
      @NonNull RecyclerView thirdCategoryRecyclerView, @NonNull TextView tvCartCount,
      @NonNull TextView tvFirstCategoryName) {
    this.rootView = rootView;
    this.alphaFirstView = alphaFirstView;
    this.appBarLayout = appBarLayout;
    this.categoryOneIcon = categoryOneIcon;
    this.categoryRecyclerView = categoryRecyclerView;
    this.emptyLayout = emptyLayout;
    this.firstCategoryMore = firstCategoryMore;
    this.goodsListRecyclerView = goodsListRecyclerView;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivMoreFirstCategoryName = ivMoreFirstCategoryName;
    this.ivMoreThird = ivMoreThird;
    this.ivSearch = ivSearch;
    this.llActionbar = llActionbar;
    this.llFirstDetail = llFirstDetail;
    this.llMore = llMore;
    this.llThirdCategory = llThirdCategory;
    this.rvFirstCategory = rvFirstCategory;
    this.statusHeight = statusHeight;
    this.thirdAlphaView = thirdAlphaView;
    this.thirdCategoryRecyclerView = thirdCategoryRecyclerView;
    this.tvCartCount = tvCartCount;
    this.tvFirstCategoryName = tvFirstCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the inflated root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; with true it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call and lands on
    // the error path below.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.alpha_first_view;
      View alphaFirstView = rootView.findViewById(id);
      if (alphaFirstView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // The generic findViewById result is cast to AppBarLayout here. A view of a different class
      // under this id throws ClassCastException instead of reaching the break.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_one_icon;
      // Same rule as above: the view under R.id.category_one_icon must be a CircleImageView.
      CircleImageView categoryOneIcon = rootView.findViewById(id);
      if (categoryOneIcon == null) {
        break missingId;
      }

      id = R.id.category_recyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The view under R.id.empty_layout must be a NestedScrollView for this assignment to
      // succeed.
      NestedScrollView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.first_category_more;
      LinearLayout firstCategoryMore = rootView.findViewById(id);
      if (firstCategoryMore == null) {
        break missingId;
      }

      id = R.id.goods_list_recyclerView;
      RecyclerView goodsListRecyclerView = rootView.findViewById(id);
      if (goodsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      AdvertisementBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_more_first_category_name;
      ImageView ivMoreFirstCategoryName = rootView.findViewById(id);
      if (ivMoreFirstCategoryName == null) {
        break missingId;
      }

      id = R.id.ivMoreThird;
      ImageView ivMoreThird = rootView.findViewById(id);
      if (ivMoreThird == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      LinearLayout llActionbar = rootView.findViewById(id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.ll_first_detail;
      LinearLayout llFirstDetail = rootView.findViewById(id);
      if (llFirstDetail == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_third_category;
      LinearLayout llThirdCategory = rootView.findViewById(id);
      if (llThirdCategory == null) {
        break missingId;
      }

      id = R.id.rv_first_category;
      RecyclerView rvFirstCategory = rootView.findViewById(id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.statusHeight;
      View statusHeight = rootView.findViewById(id);
      if (statusHeight == null) {
        break missingId;
      }

      id = R.id.third_alpha_view;
      View thirdAlphaView = rootView.findViewById(id);
      if (thirdAlphaView == null) {
        break missingId;
      }

      id = R.id.third_category_recyclerView;
      RecyclerView thirdCategoryRecyclerView = rootView.findViewById(id);
      if (thirdCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_first_category_name;
      TextView tvFirstCategoryName = rootView.findViewById(id);
      if (tvFirstCategoryName == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new FragmentCategoryListBinding((ConstraintLayout) rootView, alphaFirstView, appBarLayout,
          categoryOneIcon, categoryRecyclerView, emptyLayout, firstCategoryMore, goodsListRecyclerView, headerView, ivBack, ivCart,
          ivMoreFirstCategoryName, ivMoreThird, ivSearch, llActionbar, llFirstDetail, llMore,
          llThirdCategory, rvFirstCategory, statusHeight, thirdAlphaView, thirdCategoryRecyclerView,
          tvCartCount, tvFirstCategoryName);
    }
    // The resource name of the first missing id goes into the message. For example, a missing
    // ivCart would be reported as "com.quarefen.tastyfood:id/ivCart".
    String missingId = rootView.getResources().getResourceName(id);
    // If both ivBack and ivCart were absent, ivBack is looked up first, so the loop breaks there
    // and the message ends in id/ivBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

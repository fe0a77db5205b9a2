/*
 * Wraps the view tree of the fragment_goods_list layout, which has a RelativeLayout root, and
 * holds a non-null, typed reference to each view the class needs from it. Both inflate overloads
 * inflate the layout and pass the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up the views by ID in a fixed order. It either builds the instance from
 * all of them at once or throws on the first one it cannot find, so an instance never exists with
 * a view missing. The fields are final and refer to the views in the tree itself.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentGoodsListBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivGoToCategory;

  @NonNull
  public final ImageView ivGoToTop;

  /**
   * Holds the ViewStub itself. Inflating a stub removes it from its parent, so the inflated
   * content has to be taken from the stub's inflate() result, while this field keeps pointing at
   * the stub.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llFishExpository;

  @NonNull
  public final LinearLayout llFreeShippingInfo;

  @NonNull
  public final LinearLayout llGoToSkiphop;

  @NonNull
  public final LinearLayout llGoToWrapper;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMaxTip;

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

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Not a separate child: bind fills this with the root view itself, so rlMain and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvFreeShippingBack;

  @NonNull
  public final TextView tvFreeShippingCarPrice;

  @NonNull
  public final TextView tvFreeShippingNeedPrice;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxTipLook;

  @NonNull
  public final TextView tvSortDef;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSaleCount;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vSortPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the references are stored exactly as given.
   */
  private FragmentGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivGoToCategory,
      @NonNull ImageView ivGoToTop, @NonNull ViewStub layContent,
      @NonNull LinearLayout llFishExpository, @NonNull LinearLayout llFreeShippingInfo,
      @NonNull LinearLayout llGoToSkiphop, @NonNull LinearLayout llGoToWrapper,
      @NonNull LinearLayout llMax, @NonNull LinearLayout llMaxTip, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llSortDef, @NonNull LinearLayout llSortNew,
      @NonNull LinearLayout llSortPrice, @NonNull LinearLayout llSortSaleCount,
      @NonNull LinearLayout llSuggest, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvActivityDescription, @NonNull TextView tvCarCount,
      @NonNull TextView tvFreeShippingBack, @NonNull TextView tvFreeShippingCarPrice,
      @NonNull TextView tvFreeShippingNeedPrice, @NonNull TextView tvGoodsDes,
      @NonNull TextView tvIcon, @NonNull TextView tvMax, @NonNull TextView tvMaxTipLook,
      @NonNull TextView tvSortDef, @NonNull TextView tvSortNew, @NonNull TextView tvSortPrice,
      @NonNull TextView tvSortSaleCount, @NonNull TextView tvSuggest, @NonNull TextView tvTip,
      @NonNull View vSortPrice) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.ivGoToCategory = ivGoToCategory;
    this.ivGoToTop = ivGoToTop;
    this.layContent = layContent;
    this.llFishExpository = llFishExpository;
    this.llFreeShippingInfo = llFreeShippingInfo;
    this.llGoToSkiphop = llGoToSkiphop;
    this.llGoToWrapper = llGoToWrapper;
    this.llMax = llMax;
    this.llMaxTip = llMaxTip;
    this.llSort = llSort;
    this.llSortDef = llSortDef;
    this.llSortNew = llSortNew;
    this.llSortPrice = llSortPrice;
    this.llSortSaleCount = llSortSaleCount;
    this.llSuggest = llSuggest;
    this.rlMain = rlMain;
    this.tvActivityDescription = tvActivityDescription;
    this.tvCarCount = tvCarCount;
    this.tvFreeShippingBack = tvFreeShippingBack;
    this.tvFreeShippingCarPrice = tvFreeShippingCarPrice;
    this.tvFreeShippingNeedPrice = tvFreeShippingNeedPrice;
    this.tvGoodsDes = tvGoodsDes;
    this.tvIcon = tvIcon;
    this.tvMax = tvMax;
    this.tvMaxTipLook = tvMaxTipLook;
    this.tvSortDef = tvSortDef;
    this.tvSortNew = tvSortNew;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSaleCount = tvSortSaleCount;
    this.tvSuggest = tvSuggest;
    this.tvTip = tvTip;
    this.vSortPrice = vSortPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach forced to false, so it only shapes the root's
   * layout params; attaching is done by the explicit addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the root and its descendants and returns the first match, so a
   * duplicated ID yields only one view. The first missing ID ends the search, and the IDs after it
   * are never checked.
   */
  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the exception below, with id still holding the ID that
    // failed. Example: if ivCarIcon and ivGoToCategory are found but ivGoToTop is not, id is
    // R.id.ivGoToTop at the break, and that entry is the one reported.
    missingId: {
      id = R.id.ivCarIcon;
      ImageView ivCarIcon = rootView.findViewById(R.id.ivCarIcon);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.ivGoToCategory;
      ImageView ivGoToCategory = rootView.findViewById(R.id.ivGoToCategory);
      if (ivGoToCategory == null) {
        break missingId;
      }

      id = R.id.ivGoToTop;
      ImageView ivGoToTop = rootView.findViewById(R.id.ivGoToTop);
      if (ivGoToTop == null) {
        break missingId;
      }

      // This succeeds only while the stub, or another view carrying lay_content, is in the tree;
      // binding a root again after the stub has been inflated can stop here.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(R.id.lay_content);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.ll_fish_expository;
      LinearLayout llFishExpository = rootView.findViewById(R.id.ll_fish_expository);
      if (llFishExpository == null) {
        break missingId;
      }

      id = R.id.llFreeShippingInfo;
      LinearLayout llFreeShippingInfo = rootView.findViewById(R.id.llFreeShippingInfo);
      if (llFreeShippingInfo == null) {
        break missingId;
      }

      id = R.id.llGoToSkiphop;
      LinearLayout llGoToSkiphop = rootView.findViewById(R.id.llGoToSkiphop);
      if (llGoToSkiphop == null) {
        break missingId;
      }

      id = R.id.llGoToWrapper;
      LinearLayout llGoToWrapper = rootView.findViewById(R.id.llGoToWrapper);
      if (llGoToWrapper == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = rootView.findViewById(R.id.llMax);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.llMaxTip;
      LinearLayout llMaxTip = rootView.findViewById(R.id.llMaxTip);
      if (llMaxTip == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(R.id.llSort);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.llSortDef;
      LinearLayout llSortDef = rootView.findViewById(R.id.llSortDef);
      if (llSortDef == null) {
        break missingId;
      }

      id = R.id.llSortNew;
      LinearLayout llSortNew = rootView.findViewById(R.id.llSortNew);
      if (llSortNew == null) {
        break missingId;
      }

      id = R.id.llSortPrice;
      LinearLayout llSortPrice = rootView.findViewById(R.id.llSortPrice);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.llSortSaleCount;
      LinearLayout llSortSaleCount = rootView.findViewById(R.id.llSortSaleCount);
      if (llSortSaleCount == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = rootView.findViewById(R.id.llSuggest);
      if (llSuggest == null) {
        break missingId;
      }

      // No lookup here. The cast throws ClassCastException, not the missing-view error, when the
      // root is not a RelativeLayout, and it runs before the remaining TextView lookups.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvActivityDescription;
      TextView tvActivityDescription = rootView.findViewById(R.id.tvActivityDescription);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(R.id.tvCarCount);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingBack;
      TextView tvFreeShippingBack = rootView.findViewById(R.id.tvFreeShippingBack);
      if (tvFreeShippingBack == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingCarPrice;
      TextView tvFreeShippingCarPrice = rootView.findViewById(R.id.tvFreeShippingCarPrice);
      if (tvFreeShippingCarPrice == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingNeedPrice;
      TextView tvFreeShippingNeedPrice = rootView.findViewById(R.id.tvFreeShippingNeedPrice);
      if (tvFreeShippingNeedPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsDes;
      TextView tvGoodsDes = rootView.findViewById(R.id.tvGoodsDes);
      if (tvGoodsDes == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(R.id.tvIcon);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(R.id.tvMax);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxTipLook;
      TextView tvMaxTipLook = rootView.findViewById(R.id.tvMaxTipLook);
      if (tvMaxTipLook == null) {
        break missingId;
      }

      id = R.id.tvSortDef;
      TextView tvSortDef = rootView.findViewById(R.id.tvSortDef);
      if (tvSortDef == null) {
        break missingId;
      }

      id = R.id.tvSortNew;
      TextView tvSortNew = rootView.findViewById(R.id.tvSortNew);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.tvSortPrice;
      TextView tvSortPrice = rootView.findViewById(R.id.tvSortPrice);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tvSortSaleCount;
      TextView tvSortSaleCount = rootView.findViewById(R.id.tvSortSaleCount);
      if (tvSortSaleCount == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = rootView.findViewById(R.id.tvSuggest);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // Fetched as View, so any view class passes. The typed lookups above assign findViewById's
      // generic result to a concrete class and throw ClassCastException when a view of another
      // class has their ID.
      id = R.id.vSortPrice;
      View vSortPrice = rootView.findViewById(R.id.vSortPrice);
      if (vSortPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
      // rlMain.
      return new FragmentGoodsListBinding((RelativeLayout) rootView, ivCarIcon, ivGoToCategory,
          ivGoToTop, layContent, llFishExpository, llFreeShippingInfo, llGoToSkiphop, llGoToWrapper,
          llMax, llMaxTip, llSort, llSortDef, llSortNew, llSortPrice, llSortSaleCount, llSuggest,
          rlMain, tvActivityDescription, tvCarCount, tvFreeShippingBack, tvFreeShippingCarPrice,
          tvFreeShippingNeedPrice, tvGoodsDes, tvIcon, tvMax, tvMaxTipLook, tvSortDef, tvSortNew,
          tvSortPrice, tvSortSaleCount, tvSuggest, tvTip, vSortPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example ending in
    // id/tvTip, and throws Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the single view
    // that stopped the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

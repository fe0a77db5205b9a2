/*
 * Holds typed references to the views of one inflated screen layout: a search bar, a sort row,
 * coupon and cart panels, and a ViewStub for content inflated later. The one-argument inflate
 * forwards with no parent and no attaching. The three-argument inflate inflates, optionally adds
 * the result to the parent itself, then calls bind. bind resolves each of the 32 ids in field
 * order, fills rlMain with the root itself, and throws on the first id that is absent, so each
 * field of a returned binding is non-null. The binding keeps no other state, and its references
 * belong to the one view tree that was bound.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentCouponGoodListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponTip;

  @NonNull
  public final ImageView iconCar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the stub itself. ViewStub.inflate returns the layout it inflates, and this field
   * does not track that layout, so callers keep the returned view themselves.
   */
  @NonNull
  public final ViewStub layContent;

  /**
   * Typed as RelativeLayout, so the view under this id must be one for the lookup's cast to
   * succeed.
   */
  @NonNull
  public final RelativeLayout linCart;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final LinearLayout llEdited;

  @NonNull
  public final LinearLayout llMax;

  /**
   * Also typed RelativeLayout. bind's cast requires that type whatever the field is called.
   */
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
   * Not looked up by id. bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCanUseMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitMoney;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvSortDef;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSaleCount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view class placed under this id passes the lookup.
   */
  @NonNull
  public final View vSortPrice;

  /**
   * The AppCompat SearchView. A platform android.widget.SearchView under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final SearchView viewSearcher;

  /**
   * Private: instances come only from bind, after all 32 lookups succeed.
   */
  private FragmentCouponGoodListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCouponTip, @NonNull ImageView iconCar,
      @NonNull ImageView ivBack, @NonNull ViewStub layContent, @NonNull RelativeLayout linCart,
      @NonNull LinearLayout llCouponInfo, @NonNull LinearLayout llEdited,
      @NonNull LinearLayout llMax, @NonNull RelativeLayout llSearch,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llSortDef,
      @NonNull LinearLayout llSortNew, @NonNull LinearLayout llSortPrice,
      @NonNull LinearLayout llSortSaleCount, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvCanUseMoney, @NonNull TextView tvCancel, @NonNull TextView tvCarCount,
      @NonNull TextView tvCart, @NonNull TextView tvLimit, @NonNull TextView tvLimitMoney,
      @NonNull TextView tvMax, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvSortDef, @NonNull TextView tvSortNew, @NonNull TextView tvSortPrice,
      @NonNull TextView tvSortSaleCount, @NonNull TextView tvSubTotal, @NonNull TextView tvTime,
      @NonNull View vSortPrice, @NonNull SearchView viewSearcher) {
    this.rootView = rootView;
    this.clCouponTip = clCouponTip;
    this.iconCar = iconCar;
    this.ivBack = ivBack;
    this.layContent = layContent;
    this.linCart = linCart;
    this.llCouponInfo = llCouponInfo;
    this.llEdited = llEdited;
    this.llMax = llMax;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llSortDef = llSortDef;
    this.llSortNew = llSortNew;
    this.llSortPrice = llSortPrice;
    this.llSortSaleCount = llSortSaleCount;
    this.rlMain = rlMain;
    this.tvCanUseMoney = tvCanUseMoney;
    this.tvCancel = tvCancel;
    this.tvCarCount = tvCarCount;
    this.tvCart = tvCart;
    this.tvLimit = tvLimit;
    this.tvLimitMoney = tvLimitMoney;
    this.tvMax = tvMax;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvSortDef = tvSortDef;
    this.tvSortNew = tvSortNew;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSaleCount = tvSortSaleCount;
    this.tvSubTotal = tvSubTotal;
    this.tvTime = tvTime;
    this.vSortPrice = vSortPrice;
    this.viewSearcher = viewSearcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params for the root, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_coupon_good_list, parent, false);
    // Passing true with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponGoodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, and a null result breaks straight to the throw
    // below. The error names only the first gap. For example, with both tvCancel and tvCart
    // absent, the message names tvCancel because it is looked up first. A view found under an id
    // but of the wrong class throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.clCouponTip;
      ConstraintLayout clCouponTip = rootView.findViewById(id);
      if (clCouponTip == null) {
        break missingId;
      }

      id = R.id.icon_car;
      ImageView iconCar = rootView.findViewById(id);
      if (iconCar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Found only while the stub is still in the tree. Once a stub is inflated it is replaced by
      // its layout, so bind must run on the freshly inflated layout before the stub is used.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lin_cart;
      RelativeLayout linCart = rootView.findViewById(id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.llCouponInfo;
      LinearLayout llCouponInfo = rootView.findViewById(id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.llEdited;
      LinearLayout llEdited = rootView.findViewById(id);
      if (llEdited == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = rootView.findViewById(id);
      if (llMax == null) {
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

      // Cast, not looked up: a root that is not a RelativeLayout throws ClassCastException here
      // rather than reaching the missing-view message.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvCanUseMoney;
      TextView tvCanUseMoney = rootView.findViewById(id);
      if (tvCanUseMoney == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitMoney;
      TextView tvLimitMoney = rootView.findViewById(id);
      if (tvLimitMoney == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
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

      id = R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vSortPrice;
      View vSortPrice = rootView.findViewById(id);
      if (vSortPrice == null) {
        break missingId;
      }

      id = R.id.view_searcher;
      SearchView viewSearcher = rootView.findViewById(id);
      if (viewSearcher == null) {
        break missingId;
      }

      // rootView receives the same cast root, so rootView and rlMain are one object.
      return new FragmentCouponGoodListBinding((RelativeLayout) rootView, clCouponTip, iconCar,
          ivBack, layContent, linCart, llCouponInfo, llEdited, llMax, llSearch, llSort, llSortDef,
          llSortNew, llSortPrice, llSortSaleCount, rlMain, tvCanUseMoney, tvCancel, tvCarCount,
          tvCart, tvLimit, tvLimitMoney, tvMax, tvPrice1, tvPrice2, tvSortDef, tvSortNew,
          tvSortPrice, tvSortSaleCount, tvSubTotal, tvTime, vSortPrice, viewSearcher);
    }
    // getResourceName converts the remembered int into its full name of the form package:id/entry.
    // For example, a missing view_searcher produces a message ending in id/view_searcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

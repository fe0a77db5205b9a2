/*
 * Gives typed access to the child views of one inflated list-cell layout, among them text fields,
 * layout groups, two images and two nested RecyclerViews. inflate() creates the view tree and
 * passes its root to bind(), the only code that resolves the references and the only caller of the
 * private constructor. bind() searches for each id in turn and stops at the first one that is
 * absent, throwing a NullPointerException that carries that id's resource name. One id comes from
 * another module's R class; every other id comes from this app's R. The binding only keeps
 * references and configures none of the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellOrderViewGoodBinding implements ViewBinding {
  /**
   * The root passed to bind(), cast to LinearLayout, and the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ModWeight1;

  @NonNull
  public final TextView ModWeight2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llFuture;

  /**
   * bind() fills this with the root view itself rather than a child found by id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Stored exactly as found; the binding sets no adapter or layout manager on this or on rvTips.
   */
  @NonNull
  public final RecyclerView rvChildProduct;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCleanWeigh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutOfStockCompensateTip;

  @NonNull
  public final TextView tvPreWeightTitle;

  @NonNull
  public final TextView tvQueHuoTag;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealMoneyTitle;

  @NonNull
  public final TextView tvRealWeight;

  @NonNull
  public final TextView tvRealWeightTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvWeight;

  private ListCellOrderViewGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView ModWeight1,
      @NonNull TextView ModWeight2, @NonNull ImageView ivIcon, @NonNull ImageView ivMax,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llFuture, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llReal, @NonNull LinearLayout llStandard, @NonNull LinearLayout llTips,
      @NonNull LinearLayout llWeight, @NonNull RecyclerView rvChildProduct,
      @NonNull RecyclerView rvTips, @NonNull TextView tvCleanWeigh, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsTag, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvName, @NonNull TextView tvOutOfStockCompensateTip,
      @NonNull TextView tvPreWeightTitle, @NonNull TextView tvQueHuoTag,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRealMoneyTitle,
      @NonNull TextView tvRealWeight, @NonNull TextView tvRealWeightTitle,
      @NonNull TextView tvSource, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ModWeight1 = ModWeight1;
    this.ModWeight2 = ModWeight2;
    this.ivIcon = ivIcon;
    this.ivMax = ivMax;
    this.llChild = llChild;
    this.llFuture = llFuture;
    this.llMain = llMain;
    this.llReal = llReal;
    this.llStandard = llStandard;
    this.llTips = llTips;
    this.llWeight = llWeight;
    this.rvChildProduct = rvChildProduct;
    this.rvTips = rvTips;
    this.tvCleanWeigh = tvCleanWeigh;
    this.tvCount = tvCount;
    this.tvGoodsTag = tvGoodsTag;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvName = tvName;
    this.tvOutOfStockCompensateTip = tvOutOfStockCompensateTip;
    this.tvPreWeightTitle = tvPreWeightTitle;
    this.tvQueHuoTag = tvQueHuoTag;
    this.tvRealMoney = tvRealMoney;
    this.tvRealMoneyTitle = tvRealMoneyTitle;
    this.tvRealWeight = tvRealWeight;
    this.tvRealWeightTitle = tvRealWeightTitle;
    this.tvSource = tvSource;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind(), whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ListCellOrderViewGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellOrderViewGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: the parent only provides layout params, and the
    // explicit addView below does the attaching; that addView is called on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_order_view_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after the root was added, so a failed lookup leaves the root attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ListCellOrderViewGoodBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup last tried, so after a break it points at the view that
    // was missing, e.g. ModWeight1 found and ModWeight2 null leaves id at R.id.ModWeight2.
    int id;
    missingId: {
      id = R.id.ModWeight1;
      TextView ModWeight1 = (TextView) rootView.findViewById(id);
      if (ModWeight1 == null) {
        break missingId;
      }

      id = R.id.ModWeight2;
      TextView ModWeight2 = (TextView) rootView.findViewById(id);
      if (ModWeight2 == null) {
        break missingId;
      }

      // The icon id comes from the share module's resources
      id = com.dordavio.share.R.id.ivIcon;
      // If this lookup fails, the error message names the id under the other module's package,
      // because getResourceName reports the package that defines the id.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = (ImageView) rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayout llChild = (LinearLayout) rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.llFuture;
      LinearLayout llFuture = (LinearLayout) rootView.findViewById(id);
      if (llFuture == null) {
        break missingId;
      }

      // No lookup here and id stays unchanged; a root of another view type throws
      // ClassCastException before any missing-view check can report it.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llReal;
      LinearLayout llReal = (LinearLayout) rootView.findViewById(id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.llStandard;
      LinearLayout llStandard = (LinearLayout) rootView.findViewById(id);
      if (llStandard == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = (LinearLayout) rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rvChildProduct;
      RecyclerView rvChildProduct = (RecyclerView) rootView.findViewById(id);
      if (rvChildProduct == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = (RecyclerView) rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tvCleanWeigh;
      TextView tvCleanWeigh = (TextView) rootView.findViewById(id);
      if (tvCleanWeigh == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsTag;
      TextView tvGoodsTag = (TextView) rootView.findViewById(id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutOfStockCompensateTip;
      TextView tvOutOfStockCompensateTip = (TextView) rootView.findViewById(id);
      if (tvOutOfStockCompensateTip == null) {
        break missingId;
      }

      id = R.id.tvPreWeightTitle;
      TextView tvPreWeightTitle = (TextView) rootView.findViewById(id);
      if (tvPreWeightTitle == null) {
        break missingId;
      }

      id = R.id.tvQueHuoTag;
      TextView tvQueHuoTag = (TextView) rootView.findViewById(id);
      if (tvQueHuoTag == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = (TextView) rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvRealMoneyTitle;
      TextView tvRealMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvRealMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvRealWeight;
      TextView tvRealWeight = (TextView) rootView.findViewById(id);
      if (tvRealWeight == null) {
        break missingId;
      }

      id = R.id.tvRealWeightTitle;
      TextView tvRealWeightTitle = (TextView) rootView.findViewById(id);
      if (tvRealWeightTitle == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned a view; the root is cast again for the
      // rootView field.
      return new ListCellOrderViewGoodBinding((LinearLayout) rootView, ModWeight1, ModWeight2,
          ivIcon, ivMax, llChild, llFuture, llMain, llReal, llStandard, llTips, llWeight,
          rvChildProduct, rvTips, tvCleanWeigh, tvCount, tvGoodsTag, tvMoney, tvMoneyTitle, tvName,
          tvOutOfStockCompensateTip, tvPreWeightTitle, tvQueHuoTag, tvRealMoney, tvRealMoneyTitle,
          tvRealWeight, tvRealWeightTitle, tvSource, tvWeight);
    }
    // If only tvWeight, the last lookup, is missing, id still equals R.id.tvWeight here, so the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

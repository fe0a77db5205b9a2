/*
 * Binds the views of the item_product_detail layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from that layout and hand its root
 * to bind. bind finds each required child by id, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes every found view to the private
 * constructor. The resulting object holds only final references, so it reflects the tree it was
 * bound to and never looks views up again.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each field then points into one inflated tree.
 */
public final class ItemProductDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in clMain as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself rather than a child found by id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clProductDetail;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final LinearLayout llActualPrice;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields; the lookup in bind assigns to that
   * type, so a different widget class under this id throws ClassCastException instead of being
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout llProductDetail;

  @NonNull
  public final LinearLayout llStockOut;

  @NonNull
  public final LinearLayout llUnitPrice;

  @NonNull
  public final LinearLayout llWeightAndPrice;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvActualWeight;

  @NonNull
  public final TextView tvCleanWeight;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockOut;

  @NonNull
  public final TextView tvUnitPriceTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only stores references and checks nothing, relying on bind to have found every view first.
   */
  private ItemProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clProductDetail,
      @NonNull ImageView ivMax, @NonNull ImageView ivProduct, @NonNull LinearLayout llActual,
      @NonNull LinearLayout llActualPrice, @NonNull LinearLayout llPrice,
      @NonNull ConstraintLayout llProductDetail, @NonNull LinearLayout llStockOut,
      @NonNull LinearLayout llUnitPrice, @NonNull LinearLayout llWeightAndPrice,
      @NonNull TextView tvActualPrice, @NonNull TextView tvActualWeight,
      @NonNull TextView tvCleanWeight, @NonNull TextView tvEstimatedPrice,
      @NonNull TextView tvLabel, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvStock, @NonNull TextView tvStockOut,
      @NonNull TextView tvUnitPriceTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clProductDetail = clProductDetail;
    this.ivMax = ivMax;
    this.ivProduct = ivProduct;
    this.llActual = llActual;
    this.llActualPrice = llActualPrice;
    this.llPrice = llPrice;
    this.llProductDetail = llProductDetail;
    this.llStockOut = llStockOut;
    this.llUnitPrice = llUnitPrice;
    this.llWeightAndPrice = llWeightAndPrice;
    this.tvActualPrice = tvActualPrice;
    this.tvActualWeight = tvActualWeight;
    this.tvCleanWeight = tvCleanWeight;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvStock = tvStock;
    this.tvStockOut = tvStockOut;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root that bind received, typed as its ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to, and
   * the root is not attached anywhere.
   */
  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while false keeps
   * the root detached; attaching happens separately below. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException before any lookup if rootView is not a ConstraintLayout, and
   * NullPointerException if any required child is absent.
   */
  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. For example, with ivMax and tvWeight both absent, the break at ivMax leaves id as
    // R.id.ivMax, and tvWeight is never checked.
    int id;
    // A labeled block: break missingId skips the constructor call and lands on the error path
    // after the block, while full success returns from inside it.
    missingId: {
      id = R.id.clProductDetail;
      // findViewById searches rootView and its descendants, returning null when no view carries
      // the id.
      ConstraintLayout clProductDetail = rootView.findViewById(id);
      if (clProductDetail == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llActual;
      LinearLayout llActual = rootView.findViewById(id);
      if (llActual == null) {
        break missingId;
      }

      id = R.id.llActualPrice;
      LinearLayout llActualPrice = rootView.findViewById(id);
      if (llActualPrice == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProductDetail;
      ConstraintLayout llProductDetail = rootView.findViewById(id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.llStockOut;
      LinearLayout llStockOut = rootView.findViewById(id);
      if (llStockOut == null) {
        break missingId;
      }

      id = R.id.llUnitPrice;
      LinearLayout llUnitPrice = rootView.findViewById(id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.llWeightAndPrice;
      LinearLayout llWeightAndPrice = rootView.findViewById(id);
      if (llWeightAndPrice == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvActualWeight;
      TextView tvActualWeight = rootView.findViewById(id);
      if (tvActualWeight == null) {
        break missingId;
      }

      id = R.id.tvCleanWeight;
      TextView tvCleanWeight = rootView.findViewById(id);
      if (tvCleanWeight == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPrice;
      TextView tvEstimatedPrice = rootView.findViewById(id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvStockOut;
      TextView tvStockOut = rootView.findViewById(id);
      if (tvStockOut == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceTitle;
      TextView tvUnitPriceTitle = rootView.findViewById(id);
      if (tvUnitPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as clMain, so the binding's root and clMain
      // are the same object.
      return new ItemProductDetailBinding((ConstraintLayout) rootView, clMain, clProductDetail, ivMax,
          ivProduct, llActual, llActualPrice, llPrice, llProductDetail, llStockOut, llUnitPrice,
          llWeightAndPrice, tvActualPrice, tvActualWeight, tvCleanWeight, tvEstimatedPrice, tvLabel,
          tvNumber, tvPrice, tvProductName, tvStock, tvStockOut, tvUnitPriceTitle, tvWeight);
    }
    // Gives the package:type/entry form, e.g. com.quarefen.tastyfood:id/tvWeight.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers need not declare or catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

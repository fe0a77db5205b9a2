/*
 * Binds the list_cell_rc_goods layout: a LinearLayout root with an ImageView, a LinearLayout, a
 * RecyclerView and five TextViews. inflate produces the view tree and passes it to bind. bind
 * resolves the eight children in a fixed order and throws a NullPointerException naming the first
 * one not found. The binding only stores references; it sets no text, image, adapter or layout
 * manager, so callers do all of that through the public fields.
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

public final class ListCellRcGoodsBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llServiceTipW;

  /**
   * A nested list inside the cell. This class attaches nothing to it, so the caller must give it
   * an adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvChildProduct;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvTitel;

  private ListCellRcGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llServiceTipW, @NonNull RecyclerView rvChildProduct,
      @NonNull TextView tvEvaluate, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvServiceTip, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llServiceTipW = llServiceTipW;
    this.rvChildProduct = rvChildProduct;
    this.tvEvaluate = tvEvaluate;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvServiceTip = tvServiceTip;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellRcGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellRcGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.list_cell_rc_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellRcGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its search, so a break leaves id on the first missing child. For
    // example, if rvChildProduct is absent, the block exits after two successful lookups, with id
    // equal to R.id.rvChildProduct.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llServiceTipW;
      LinearLayout llServiceTipW = rootView.findViewById(id);
      if (llServiceTipW == null) {
        break missingId;
      }

      id = R.id.rvChildProduct;
      // Assigning findViewById's generic result to a RecyclerView casts it; a different view type
      // under this ID throws ClassCastException instead of returning null.
      RecyclerView rvChildProduct = rootView.findViewById(id);
      if (rvChildProduct == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvServiceTip;
      TextView tvServiceTip = rootView.findViewById(id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tvTitel;
      TextView tvTitel = rootView.findViewById(id);
      if (tvTitel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ListCellRcGoodsBinding((LinearLayout) rootView, ivImg, llServiceTipW,
          rvChildProduct, tvEvaluate, tvPrice, tvQuantity, tvServiceTip, tvTitel);
    }
    // The resource name of the failing ID makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flash-sale cell: inflate builds the LinearLayout tree, and bind collects the image,
 * the overscroll container, the RecyclerView and the two text views. It fails with a
 * NullPointerException that names the first missing id. The fields are final references into that
 * one inflated tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;

public final class ListCellHomeFlashSaleIconBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivFlashSale;

  /**
   * llMain is the same object as the root view, not a separate child.
   */
  public final LinearLayout llMain;

  public final OverScrollLayout overscroll;

  public final RecyclerView rvHomeFlashSale;

  public final TextView tvMore;

  public final TextView tvTitle;

  private ListCellHomeFlashSaleIconBinding(LinearLayout rootView, ImageView ivFlashSale,
      LinearLayout llMain, OverScrollLayout overscroll, RecyclerView rvHomeFlashSale,
      TextView tvMore, TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlashSale = ivFlashSale;
    this.llMain = llMain;
    this.overscroll = overscroll;
    this.rvHomeFlashSale = rvHomeFlashSale;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFlashSaleIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFlashSaleIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.list_cell_home_flash_sale_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFlashSaleIconBinding bind(View rootView) {
    int id;
    // Checks follow the order iv_flash_sale, overscroll, rvHomeFlashSale, tv_more, tv_title; if
    // both tv_more and tv_title are absent, only tv_more is named, because the first break ends
    // the block.
    missingId: {
      id = R.id.iv_flash_sale;
      ImageView ivFlashSale = rootView.findViewById(id);
      if (ivFlashSale == null) {
        break missingId;
      }

      // llMain comes from casting the root rather than from a lookup, so it can never be reported
      // missing; a root that is not a LinearLayout throws ClassCastException here, before
      // overscroll is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.overscroll;
      OverScrollLayout overscroll = rootView.findViewById(id);
      if (overscroll == null) {
        break missingId;
      }

      id = R.id.rvHomeFlashSale;
      RecyclerView rvHomeFlashSale = rootView.findViewById(id);
      if (rvHomeFlashSale == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListCellHomeFlashSaleIconBinding((LinearLayout) rootView, ivFlashSale, llMain,
          overscroll, rvHomeFlashSale, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_order_product layout in an object holding its ConstraintLayout root and fourteen
 * child views, including a nested ConstraintLayout, three LinearLayouts, a HorizontalListView, a
 * RecyclerView and five TextViews. Both inflate overloads funnel into bind, which resolves the
 * children one by one in declaration order and gives them to the private constructor. An absent id
 * stops bind at the first gap and throws a NullPointerException naming it, so a partly matching
 * layout never yields a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;

public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Typed as HorizontalListView, so the view with id horizonListview must be of that class or a
   * subclass for bind to assign it.
   */
  @NonNull
  public final HorizontalListView horizonListview;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final RecyclerView rvProductVertical;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvMoneryState;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vHint;

  @NonNull
  public final View vItemClick;

  /**
   * Takes the fifteen references in the same order as the fields; only bind calls it.
   */
  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull HorizontalListView horizonListview,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llProductDetail, @NonNull LinearLayout llProductList,
      @NonNull RecyclerView rvProductVertical, @NonNull TextView tvHint, @NonNull TextView tvMonery,
      @NonNull TextView tvMoneryState, @NonNull TextView tvNumber, @NonNull TextView tvProductName,
      @NonNull View vHint, @NonNull View vItemClick) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.horizonListview = horizonListview;
    this.ivProduct = ivProduct;
    this.llProduct = llProduct;
    this.llProductDetail = llProductDetail;
    this.llProductList = llProductList;
    this.rvProductVertical = rvProductVertical;
    this.tvHint = tvHint;
    this.tvMonery = tvMonery;
    this.tvMoneryState = tvMoneryState;
    this.tvNumber = tvNumber;
    this.tvProductName = tvProductName;
    this.vHint = vHint;
    this.vItemClick = vItemClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no LayoutParams
    // from its layout_ attributes until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent, which only
    // shapes LayoutParams; addView attaches it afterwards and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The order of lookups decides which id is reported: if both tvHint and vItemClick are absent,
    // the block exits at tvHint with id = R.id.tvHint and vItemClick is never searched.
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.horizonListview;
      // Assigning to the HorizontalListView local casts the found view, so a differently typed
      // view under this id throws ClassCastException here rather than breaking out.
      HorizontalListView horizonListview = rootView.findViewById(id);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llProductDetail;
      LinearLayout llProductDetail = rootView.findViewById(id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.llProductList;
      LinearLayout llProductList = rootView.findViewById(id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.rvProductVertical;
      RecyclerView rvProductVertical = rootView.findViewById(id);
      if (rvProductVertical == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMonery;
      TextView tvMonery = rootView.findViewById(id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tvMoneryState;
      TextView tvMoneryState = rootView.findViewById(id);
      if (tvMoneryState == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vHint;
      View vHint = rootView.findViewById(id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.vItemClick;
      View vItemClick = rootView.findViewById(id);
      if (vItemClick == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, clDetail, horizonListview,
          ivProduct, llProduct, llProductDetail, llProductList, rvProductVertical, tvHint, tvMonery,
          tvMoneryState, tvNumber, tvProductName, vHint, vItemClick);
    }
    // Reached only by a break; id still holds the failed lookup's id, which getResourceName turns
    // into "package:id/name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

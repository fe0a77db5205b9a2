/*
 * Binds a submitted-order goods cell: a LinearLayout root with an image view and a plain spacer
 * view. The inflate overloads inflate the layout, optionally add it to a parent, and then call
 * bind. bind finds ivGood and then vGap, throws a NullPointerException naming the first missing
 * id, and casts the root only when both views are found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellSubmitOrderGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGood;

  /**
   * vGap is a plain View, so only base View properties such as visibility or size can be changed
   * without a cast.
   */
  @NonNull
  public final View vGap;

  private ItemListCellSubmitOrderGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGood, @NonNull View vGap) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellSubmitOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellSubmitOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_cell_submit_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellSubmitOrderGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(R.id.ivGood);
      if (ivGood == null) {
        break missingId;
      }

      // vGap is looked up after ivGood, so if both are missing, only ivGood is named in the error.
      id = R.id.vGap;
      View vGap = rootView.findViewById(R.id.vGap);
      if (vGap == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root with both
      // children present throws ClassCastException.
      return new ItemListCellSubmitOrderGoodBinding((LinearLayout) rootView, ivGood, vGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

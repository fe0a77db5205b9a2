/*
 * Wraps the item_order_pay_list_cell_goods_view_recommand_bottom layout, whose LinearLayout root
 * is the only view this class references; bind does no child lookups and just stores the cast
 * root.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderPayListCellGoodsViewRecommandBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderPayListCellGoodsViewRecommandBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayListCellGoodsViewRecommandBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayListCellGoodsViewRecommandBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the inflated root; addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_pay_list_cell_goods_view_recommand_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayListCellGoodsViewRecommandBottomBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the one case reported here, as a
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new ItemOrderPayListCellGoodsViewRecommandBottomBinding((LinearLayout) rootView);
  }
}

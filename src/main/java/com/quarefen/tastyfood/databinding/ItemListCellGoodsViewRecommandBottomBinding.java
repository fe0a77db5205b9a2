/*
 * Wraps the inflated item_list_cell_goods_view_recommand_bottom layout in a ViewBinding that holds
 * only its LinearLayout root. Both inflate overloads end in bind. bind rejects a null view and
 * casts it, so a root of any other type fails there with a ClassCastException.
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

public final class ItemListCellGoodsViewRecommandBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListCellGoodsViewRecommandBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewRecommandBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewRecommandBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build layout params
    // from the parent without adding the view. The addView below does the attaching, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_recommand_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewRecommandBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListCellGoodsViewRecommandBottomBinding((LinearLayout) rootView);
  }
}

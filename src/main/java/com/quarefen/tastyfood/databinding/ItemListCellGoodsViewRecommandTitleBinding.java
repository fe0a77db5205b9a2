/*
 * Gives a ViewBinding over the item_list_cell_goods_view_recommand_title layout that exposes only
 * its LinearLayout root and no child views. inflate builds the tree and passes it to bind, which
 * checks for null and casts the root.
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

public final class ItemListCellGoodsViewRecommandTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListCellGoodsViewRecommandTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewRecommandTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewRecommandTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_recommand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewRecommandTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListCellGoodsViewRecommandTitleBinding((LinearLayout) rootView);
  }
}

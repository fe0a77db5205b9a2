/*
 * Binds the item_list_cell_goods_view_comment_all layout, whose root is itself the only bound
 * view. bind does no lookups and stores the root both as rootView and as itemView.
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

public final class ItemListCellGoodsViewCommentAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final LinearLayout itemView;

  private ItemListCellGoodsViewCommentAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_comment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewCommentAllBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id case, so the only check is this null guard, which
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout itemView = (LinearLayout) rootView;
    return new ItemListCellGoodsViewCommentAllBinding((LinearLayout) rootView, itemView);
  }
}

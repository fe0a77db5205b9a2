/*
 * Binds the item_list_cell_goods_view_comment_count2 layout, a LinearLayout root with one CardView
 * child, to a typed field. inflate builds the tree and passes its root to bind. bind finds the
 * card by id and throws, naming the id, if it is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellGoodsViewCommentCount2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Under the same id, ItemListCellGoodsViewCommentCountBinding expects a LinearLayout. Each
   * binding must therefore be used only with its own layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView llGoodsComment;

  private ItemListCellGoodsViewCommentCount2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView llGoodsComment) {
    this.rootView = rootView;
    this.llGoodsComment = llGoodsComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewCommentCount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewCommentCount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_comment_count2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewCommentCount2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.llGoodsComment;
      CardView llGoodsComment = rootView.findViewById(R.id.llGoodsComment);
      if (llGoodsComment == null) {
        break missingId;
      }

      // Reached only once the card was found. The cast assumes the layout root is a LinearLayout.
      return new ItemListCellGoodsViewCommentCount2Binding((LinearLayout) rootView, llGoodsComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

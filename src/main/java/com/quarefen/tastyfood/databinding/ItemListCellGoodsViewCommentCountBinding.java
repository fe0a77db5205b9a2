/*
 * Binds the item_list_cell_goods_view_comment_count layout, a LinearLayout root with a more arrow,
 * a comment container and three text views, to typed fields. inflate builds the tree and hands the
 * root to bind. bind looks up the five children in field order and passes them to the private
 * constructor. If any id is missing, bind throws a NullPointerException with that id's resource
 * name, so a constructed instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellGoodsViewCommentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * A LinearLayout here, while ItemListCellGoodsViewCommentCount2Binding binds the same id as a
   * CardView. Binding the wrong layout makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llGoodsComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvGood;

  private ItemListCellGoodsViewCommentCountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llGoodsComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentScore, @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llGoodsComment = llGoodsComment;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentScore = tvCommentScore;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so bind gets the layout
    // root. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivMore, llGoodsComment, tvCommentNum, tvCommentScore, tvGood. For example, if both
   * tvCommentNum and tvGood are absent, binding stops at tvCommentNum and only that id is
   * reported.
   */
  @NonNull
  public static ItemListCellGoodsViewCommentCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llGoodsComment;
      LinearLayout llGoodsComment = rootView.findViewById(R.id.llGoodsComment);
      if (llGoodsComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(R.id.tvCommentNum);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentScore;
      TextView tvCommentScore = rootView.findViewById(R.id.tvCommentScore);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = rootView.findViewById(R.id.tvGood);
      if (tvGood == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemListCellGoodsViewCommentCountBinding((LinearLayout) rootView, ivMore,
          llGoodsComment, tvCommentNum, tvCommentScore, tvGood);
    }
    // Builds the message from the resource name of the id left in id, such as one ending in
    // id/tvGood when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

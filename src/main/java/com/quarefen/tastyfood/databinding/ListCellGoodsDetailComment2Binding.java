/*
 * Binds the list_cell_goods_detail_comment2 layout, a CardView root holding an included child and
 * a RecyclerView. bind finds the included view and wraps it in its own CommentCountBinding. It
 * then finds the RecyclerView and passes both, with the root, to the private constructor. A
 * missing id ends in a NullPointerException naming that id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellGoodsDetailComment2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included child, built by CommentCountBinding.bind rather than holding a
   * raw view.
   */
  @NonNull
  public final CommentCountBinding llGoodsComment;

  @NonNull
  public final RecyclerView recyclerView;

  private ListCellGoodsDetailComment2Binding(@NonNull CardView rootView,
      @NonNull CommentCountBinding llGoodsComment, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llGoodsComment = llGoodsComment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodsDetailComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsDetailComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root is returned. When attachToParent is true it
    // is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_cell_goods_detail_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsDetailComment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llGoodsComment;
      // Looked up as a plain View because it is handed to CommentCountBinding.bind instead of
      // being stored directly.
      View llGoodsComment = rootView.findViewById(R.id.llGoodsComment);
      if (llGoodsComment == null) {
        break missingId;
      }
      // Runs before the recyclerView lookup, so any exception from this nested bind escapes first
      // and recyclerView is never checked.
      CommentCountBinding binding_llGoodsComment = CommentCountBinding.bind(llGoodsComment);

      // The recyclerView id comes from com.dordavio.share.R, so the layout must use that id.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException after all lookups
      // have passed.
      return new ListCellGoodsDetailComment2Binding((CardView) rootView, binding_llGoodsComment,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

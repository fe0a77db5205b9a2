/*
 * Binds the list_cell_goods_detail_comment layout, whose root is an AutoBackHorizontalScrollView
 * holding a RecyclerView and a "more" group made of a LinearLayout, an ImageView and a TextView.
 * The inflate overloads produce the root and pass it to bind. bind looks up four children by id,
 * treats the root itself as refreshLayout, and calls the private constructor only when every
 * lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.AutoBackHorizontalScrollView;

public final class ListCellGoodsDetailCommentBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind passes the root view for both.
   */
  @NonNull
  private final AutoBackHorizontalScrollView rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child lookup: it refers to the root view itself.
   */
  @NonNull
  public final AutoBackHorizontalScrollView refreshLayout;

  @NonNull
  public final TextView tvMore;

  private ListCellGoodsDetailCommentBinding(@NonNull AutoBackHorizontalScrollView rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView,
      @NonNull AutoBackHorizontalScrollView refreshLayout, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public AutoBackHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false. A true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_cell_goods_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsDetailCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup, so the first missing child is named. For example, if
    // tvMore is absent, the three lookups before it pass, id is left at R.id.tvMore, and the code
    // after the block reports it.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(R.id.llMore);
      if (llMore == null) {
        break missingId;
      }

      // The recycler id comes from com.dordavio.share.R, not from this module's R.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root's type is checked by this cast rather than by an id, so id is not updated. A root
      // of another class throws a ClassCastException here before tvMore is looked up.
      AutoBackHorizontalScrollView refreshLayout = (AutoBackHorizontalScrollView) rootView;

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      // Casts the same root again, so getRoot and refreshLayout return one and the same view.
      return new ListCellGoodsDetailCommentBinding((AutoBackHorizontalScrollView) rootView, ivMore,
          llMore, recyclerView, refreshLayout, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

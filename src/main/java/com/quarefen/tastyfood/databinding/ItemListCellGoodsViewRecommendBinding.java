/*
 * Binds item_list_cell_goods_view_recommend: a LinearLayout root, a nested LinearLayout
 * llGoodsRecommend and the TextView tvCommentNum, each held in a final field for callers to fill.
 * inflate creates the view tree and hands it to bind. bind looks up both children by id in a fixed
 * order and, on the first lookup that returns null, throws an exception naming that id. On success
 * the private constructor stores the three views as they are.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellGoodsViewRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsRecommend;

  @NonNull
  public final TextView tvCommentNum;

  private ItemListCellGoodsViewRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsRecommend, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.llGoodsRecommend = llGoodsRecommend;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves the labeled block by break and skips the constructor. For example, if
    // llGoodsRecommend is found but tvCommentNum is not, id still holds R.id.tvCommentNum when
    // control reaches the throw.
    missingId: {
      id = R.id.llGoodsRecommend;
      LinearLayout llGoodsRecommend = rootView.findViewById(id);
      if (llGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      return new ItemListCellGoodsViewRecommendBinding((LinearLayout) rootView, llGoodsRecommend,
          tvCommentNum);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_cell_horizontal_small_goods_submit layout and gives final references to its
 * LinearLayout root, an ImageView, a nested LinearLayout and three TextViews. Both inflate
 * overloads create the row and pass it to bind. bind resolves each id in order and throws on the
 * first absent one, so every field of a returned binding refers to a view that was present.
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

public final class ListCellHorizontalSmallGoodsSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, once all five views have been found.
   */
  private ListCellHorizontalSmallGoodsSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCount, @NonNull TextView tvCount,
      @NonNull TextView tvFreeze, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvFreeze = tvFreeze;
    this.tvPrice = tvPrice;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. With attachToRoot false, the inflated row, not
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.list_cell_horizontal_small_goods_submit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. If llCount and tvPrice were both absent, the
    // exception would name llCount.
    missingId: {
      // This id comes from com.dordavio.share.R rather than the app's R, so the layout's view must
      // carry that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // A view with this id that is not a TextView makes the implicit generic cast throw
      // ClassCastException instead of reaching the missing-view message.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ListCellHorizontalSmallGoodsSubmitBinding((LinearLayout) rootView, ivIcon, llCount,
          tvCount, tvFreeze, tvPrice);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

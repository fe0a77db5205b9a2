/*
 * Wraps the list_cell_horizontal_small_goods_3 layout and gives final references to its
 * LinearLayout root, one ImageView, a nested LinearLayout and two TextViews. Both inflate
 * overloads end in bind, which resolves each view by id in a fixed order and throws on the first
 * one that is absent, so no field of a built binding is null.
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

public final class ListCellHorizontalSmallGoods3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind, once all four lookups have succeeded.
   */
  private ListCellHorizontalSmallGoods3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llMain, @NonNull TextView tvBottom,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHorizontalSmallGoods3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHorizontalSmallGoods3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated row, not parent, is returned and handed to bind.
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.list_cell_horizontal_small_goods_3, parent, false);
    // parent is dereferenced here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHorizontalSmallGoods3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first failure, so if llMain and tvTop were both absent, the message
    // would name llMain.
    missingId: {
      // ivIcon's id comes from com.dordavio.share.R, not this app's R. The layout's view must use the
      // id declared there.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTop;
      // A view with this id that is not a TextView fails with ClassCastException from the implicit
      // generic cast, not with the missing-view message.
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ListCellHorizontalSmallGoods3Binding((LinearLayout) rootView, ivIcon, llMain,
          tvBottom, tvTop);
    }
    // Resolves the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

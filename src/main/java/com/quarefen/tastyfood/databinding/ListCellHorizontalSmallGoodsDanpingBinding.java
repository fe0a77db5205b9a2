/*
 * Binds the list_cell_horizontal_small_goods_danping layout and exposes its LinearLayout root, one
 * ImageView and four TextViews as final fields. inflate builds the row, attaching it to parent
 * when asked, and then calls bind. bind looks up each view under the root in declaration order and
 * throws on the first id it cannot find, so a binding is returned only when all five views exist.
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

public final class ListCellHorizontalSmallGoodsDanpingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvActivityTypeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all five
   * lookups have succeeded.
   */
  private ListCellHorizontalSmallGoodsDanpingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvActivityType,
      @NonNull TextView tvActivityTypeName, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvActivityType = tvActivityType;
    this.tvActivityTypeName = tvActivityTypeName;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsDanpingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the row's own layout_ attributes have nothing to build params against,
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsDanpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The false flag makes inflate return
    // the row itself so bind can search it.
    View root = inflater.inflate(R.layout.list_cell_horizontal_small_goods_danping, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsDanpingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because lookups stop at the first failure, absent tvActivityType and tvNum would be reported
    // as tvActivityType.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvActivityType;
      TextView tvActivityType = rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tvActivityTypeName;
      // tvActivityTypeName has its own id, distinct from tvActivityType, so the two lookups are
      // independent and each must succeed.
      TextView tvActivityTypeName = rootView.findViewById(id);
      if (tvActivityTypeName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListCellHorizontalSmallGoodsDanpingBinding((LinearLayout) rootView, ivCheck,
          tvActivityType, tvActivityTypeName, tvName, tvNum);
    }
    // Turns the id left by the failing check into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

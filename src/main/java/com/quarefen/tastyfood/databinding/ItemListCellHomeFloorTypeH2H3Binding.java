/*
 * Binds an item layout holding three rounded image views and exposes the LinearLayout root a
 * second time as llMain. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds the three images in order and builds the binding only if all are present. A missing image
 * throws a NullPointerException naming its id. llMain needs no lookup because it is the root
 * itself.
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
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListCellHomeFloorTypeH2H3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivIconFirst;

  @NonNull
  public final RCImageView ivIconSecond;

  @NonNull
  public final RCImageView ivIconThird;

  @NonNull
  public final LinearLayout llMain;

  private ItemListCellHomeFloorTypeH2H3Binding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivIconFirst, @NonNull RCImageView ivIconSecond,
      @NonNull RCImageView ivIconThird, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.ivIconThird = ivIconThird;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorTypeH2H3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeH2H3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root that bind expects. Any given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_h2_h3, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeH2H3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The images are looked up first, second, then third, so only the earliest missing one is
      // reported.
      id = R.id.ivIcon_first;
      RCImageView ivIconFirst = rootView.findViewById(R.id.ivIcon_first);
      if (ivIconFirst == null) {
        break missingId;
      }

      id = R.id.ivIcon_second;
      RCImageView ivIconSecond = rootView.findViewById(R.id.ivIcon_second);
      if (ivIconSecond == null) {
        break missingId;
      }

      id = R.id.ivIcon_third;
      RCImageView ivIconThird = rootView.findViewById(R.id.ivIcon_third);
      if (ivIconThird == null) {
        break missingId;
      }

      // llMain is the root view itself, not a child, so no lookup can fail for it. It and
      // getRoot() return the same object.
      LinearLayout llMain = (LinearLayout) rootView;

      // The root must be a LinearLayout for both this cast and the earlier one, or a
      // ClassCastException is thrown.
      return new ItemListCellHomeFloorTypeH2H3Binding((LinearLayout) rootView, ivIconFirst,
          ivIconSecond, ivIconThird, llMain);
    }
    // For example, if ivIcon_first is found but ivIcon_second is not, id is ivIcon_second and the
    // third image is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

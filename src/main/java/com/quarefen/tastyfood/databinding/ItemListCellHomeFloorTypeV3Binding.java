/*
 * Wraps a cell whose whole layout is a single RCImageView. The root and ivIcon are that same
 * object, so bind does no child lookup and only checks for null and casts. The inflate overloads
 * either return the detached view or add it to the parent before binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListCellHomeFloorTypeV3Binding implements ViewBinding {
  @NonNull
  private final RCImageView rootView;

  @NonNull
  public final RCImageView ivIcon;

  private ItemListCellHomeFloorTypeV3Binding(@NonNull RCImageView rootView,
      @NonNull RCImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorTypeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeV3Binding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is the only null guard. It throws
    // before the cast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivIcon is the root cast to RCImageView. A root of any other type throws ClassCastException
    // here.
    RCImageView ivIcon = (RCImageView) rootView;

    return new ItemListCellHomeFloorTypeV3Binding((RCImageView) rootView, ivIcon);
  }
}

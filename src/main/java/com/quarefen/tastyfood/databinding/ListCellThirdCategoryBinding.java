/*
 * Wraps one inflated list_cell_third_category layout, whose LinearLayout root is exposed as
 * llThirdCategory beside an icon and a name TextView. bind looks up the icon by an id from
 * com.quarefen.open.R and the name by this package's R. It builds the instance only when both are
 * found.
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

public final class ListCellThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llThirdCategory;

  @NonNull
  public final TextView tvName;

  private ListCellThirdCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llThirdCategory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.llThirdCategory = llThirdCategory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.list_cell_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellThirdCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.quarefen.open.R, not this package's R. The layout's icon must resolve to
      // it.
      id = com.quarefen.open.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root doubles as llThirdCategory, so no lookup is needed and id is left unchanged. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llThirdCategory = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llThirdCategory are the same object, passed in two slots.
      return new ListCellThirdCategoryBinding((LinearLayout) rootView, icon, llThirdCategory,
          tvName);
    }
    // id holds whichever of icon or tvName was absent. Because icon is searched first, it is the
    // one named when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_cell_work_stations layout, whose LinearLayout root holds five required child
 * views. inflate turns the layout into a view tree and passes the root to bind; bind looks up each
 * child by id and builds the immutable binding. The first absent id ends the lookup with a
 * NullPointerException that names that resource. One id, for ivIcon, comes from an external R
 * class.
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

@SuppressWarnings("ALL")
public final class ListCellWorkStationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreezeBox;

  /**
   * Must be an ImageView in the layout; unlike the other fields, its id is not taken from the
   * app's R.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ListCellWorkStationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreezeBox, @NonNull ImageView ivIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFreezeBox = ivFreezeBox;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params from it; attachToParent true then
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_cell_work_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkStationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each findViewById means a break reports the right view: if tvDistance is
    // missing, id ends as R.id.tvDistance and tvName is not looked up.
    missingId: {
      id = R.id.ivFreezeBox;
      ImageView ivFreezeBox = rootView.findViewById(id);
      if (ivFreezeBox == null) {
        break missingId;
      }

      // This id is taken from com.dordavio.share.R, and the layout must reference that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new ListCellWorkStationsBinding((LinearLayout) rootView, ivFreezeBox, ivIcon,
          tvAddress, tvDistance, tvName);
    }
    // Converts the id stored at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

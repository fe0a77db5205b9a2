/*
 * Gives typed access to the nine child views of one list-cell layout whose root is a LinearLayout.
 * Either inflate overload builds the view tree and hands it to bind, which finds each child by id
 * in a fixed order and stops at the first one missing. On success one object holds the root and
 * every child. On failure the resource name of the missing id goes into a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * All fields are final and set once in the private constructor, so a holder points at the same
 * views for its whole life.
 */
public final class ListCellNearStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAdress;

  @NonNull
  public final ImageView ivCurrentOrderWSID;

  @NonNull
  public final ImageView ivFreezen;

  /**
   * Typed as LinearLayout. bind assigns the found view to this type, so a view of another class
   * under this id throws ClassCastException at assignment.
   */
  @NonNull
  public final LinearLayout rlSelected;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvUserInfo;

  private ListCellNearStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAdress, @NonNull ImageView ivCurrentOrderWSID,
      @NonNull ImageView ivFreezen, @NonNull LinearLayout rlSelected,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvCurrent, @NonNull TextView tvDistance,
      @NonNull TextView tvMy, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnAdress = btnAdress;
    this.ivCurrentOrderWSID = ivCurrentOrderWSID;
    this.ivFreezen = ivFreezen;
    this.rlSelected = rlSelected;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCurrent = tvCurrent;
    this.tvDistance = tvDistance;
    this.tvMy = tvMy;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellNearStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellNearStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.list_cell_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellNearStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the error names the first
      // one, for example btnAdress before any text view.
      id = R.id.btnAdress;
      ImageButton btnAdress = rootView.findViewById(id);
      if (btnAdress == null) {
        break missingId;
      }

      id = R.id.ivCurrentOrderWSID;
      ImageView ivCurrentOrderWSID = rootView.findViewById(id);
      if (ivCurrentOrderWSID == null) {
        break missingId;
      }

      id = R.id.ivFreezen;
      ImageView ivFreezen = rootView.findViewById(id);
      if (ivFreezen == null) {
        break missingId;
      }

      id = R.id.rlSelected;
      LinearLayout rlSelected = rootView.findViewById(id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = rootView.findViewById(id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMy;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root cast runs only after all nine children were found, so a wrong root type shows up
      // as ClassCastException, not as the missing-id error.
      return new ListCellNearStationBinding((LinearLayout) rootView, btnAdress, ivCurrentOrderWSID,
          ivFreezen, rlSelected, tvAddressInfo, tvCurrent, tvDistance, tvMy, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_order_cabinet layout in an object holding typed references to its root and five
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id in a fixed order and hands them to the private constructor, so callers read the
 * final fields instead of searching the tree again.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class ItemOrderCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollGridView gvCabinetBox;

  @NonNull
  public final LinearLayout llCabinetBox;

  @NonNull
  public final TextView tvCabinetBox;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View vCabinetDiv;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private ItemOrderCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView gvCabinetBox, @NonNull LinearLayout llCabinetBox,
      @NonNull TextView tvCabinetBox, @NonNull TextView tvLocation, @NonNull View vCabinetDiv) {
    this.rootView = rootView;
    this.gvCabinetBox = gvCabinetBox;
    this.llCabinetBox = llCabinetBox;
    this.tvCabinetBox = tvCabinetBox;
    this.tvLocation = tvLocation;
    this.vCabinetDiv = vCabinetDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so a container that
    // later adds the view supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent, while a given
    // parent still shapes the LayoutParams; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_order_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCabinetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break from this block skips the return with id still set to the first id not found; e.g.
    // if only tvLocation is absent, id is R.id.tvLocation and the message ends in
    // ":id/tvLocation".
    missingId: {
      id = R.id.gvCabinetBox;
      NoScrollGridView gvCabinetBox = rootView.findViewById(id);
      if (gvCabinetBox == null) {
        break missingId;
      }

      id = R.id.llCabinetBox;
      LinearLayout llCabinetBox = rootView.findViewById(id);
      if (llCabinetBox == null) {
        break missingId;
      }

      id = R.id.tvCabinetBox;
      TextView tvCabinetBox = rootView.findViewById(id);
      if (tvCabinetBox == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.vCabinetDiv;
      View vCabinetDiv = rootView.findViewById(id);
      if (vCabinetDiv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ItemOrderCabinetBinding((ConstraintLayout) rootView, gvCabinetBox, llCabinetBox,
          tvCabinetBox, tvLocation, vCabinetDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

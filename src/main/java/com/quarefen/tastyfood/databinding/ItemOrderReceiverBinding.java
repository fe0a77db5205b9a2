/*
 * Wraps the item_order_receiver layout in an object holding its ConstraintLayout root and seven
 * child views: a nested ConstraintLayout, an ImageView, three TextViews and two plain Views.
 * inflate builds the tree and bind finds each child by id in declaration order. The private
 * constructor stores the results in public final fields that the caller reads directly.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final View vClickLocation;

  @NonNull
  public final View vReceiverDiv;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ItemOrderReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStation, @NonNull ImageView ivLocation,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName,
      @NonNull TextView tvStationTitle, @NonNull View vClickLocation, @NonNull View vReceiverDiv) {
    this.rootView = rootView;
    this.clStation = clStation;
    this.ivLocation = ivLocation;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationTitle = tvStationTitle;
    this.vClickLocation = vClickLocation;
    this.vReceiverDiv = vReceiverDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller receives a detached root whose
    // LayoutParams come from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the item's own root; attaching is done by addView, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReceiverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // findViewById searches rootView and its descendants; the first null result exits the block
    // with id still set. E.g. an absent vClickLocation leaves id = R.id.vClickLocation, skips
    // vReceiverDiv, and the thrown message ends in ":id/vClickLocation".
    missingId: {
      id = R.id.clStation;
      ConstraintLayout clStation = rootView.findViewById(id);
      if (clStation == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvStationTitle;
      TextView tvStationTitle = rootView.findViewById(id);
      if (tvStationTitle == null) {
        break missingId;
      }

      id = R.id.vClickLocation;
      View vClickLocation = rootView.findViewById(id);
      if (vClickLocation == null) {
        break missingId;
      }

      id = R.id.vReceiverDiv;
      View vReceiverDiv = rootView.findViewById(id);
      if (vReceiverDiv == null) {
        break missingId;
      }

      // The root element of item_order_receiver must be a ConstraintLayout, otherwise this cast
      // throws ClassCastException.
      return new ItemOrderReceiverBinding((ConstraintLayout) rootView, clStation, ivLocation,
          tvStationAddress, tvStationName, tvStationTitle, vClickLocation, vReceiverDiv);
    }
    // Resources.getResourceName gives the id in "package:type/entry" form, so the exception names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

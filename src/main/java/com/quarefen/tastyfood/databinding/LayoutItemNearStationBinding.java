/*
 * Holds typed references to the views of layout_item_near_station: a FlexboxLayout of tags, two
 * images and five text views under a LinearLayout root. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each view by id in a fixed order and stops at the first
 * one missing. On success it wraps the root and all eight views in a new binding; on failure it
 * throws a NullPointerException whose message carries the resource name of the missing id.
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
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutItemNearStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayoutTagSet;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemNearStationBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayoutTagSet, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSelected, @NonNull TextView tvDistance,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexBoxLayoutTagSet = flexBoxLayoutTagSet;
    this.ivLocation = ivLocation;
    this.ivSelected = ivSelected;
    this.tvDistance = tvDistance;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNearStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNearStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the parent only supplies layout params.
    // The view is added afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNearStationBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block every lookup assigns id first, so a break leaves id pointing at the
    // view that was not found and skips the constructor call.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first in this
      // sequence is reported; for example, with the tag FlexboxLayout and tvTitle both absent the
      // message names flex_box_layout_tag_set.
      id = R.id.flex_box_layout_tag_set;
      FlexboxLayout flexBoxLayoutTagSet = rootView.findViewById(id);
      if (flexBoxLayoutTagSet == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      id = R.id.tvTimeTip;
      TextView tvTimeTip = rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.dordavio.zui.R, so the title view in the
      // layout must use that value.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // eight lookups have passed.
      return new LayoutItemNearStationBinding((LinearLayout) rootView, flexBoxLayoutTagSet,
          ivLocation, ivSelected, tvDistance, tvStationAddress, tvStationName, tvTimeTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing ivSelected is reported only after the two lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

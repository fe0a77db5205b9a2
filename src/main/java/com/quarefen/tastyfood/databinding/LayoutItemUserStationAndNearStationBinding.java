/*
 * Binds the seven child views of layout_item_user_station_and_near_station under a LinearLayout
 * root: a FlexboxLayout of station flags, a check image, four text views and a plain View stored
 * as vSplit. Both inflate overloads feed the inflated root to bind. bind looks each view up by id
 * in order and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class LayoutItemUserStationAndNearStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayoutStationFlag;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceFlag;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final View vSplit;

  private LayoutItemUserStationAndNearStationBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayoutStationFlag, @NonNull ImageView ivChecked,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceFlag,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName, @NonNull View vSplit) {
    this.rootView = rootView;
    this.flexBoxLayoutStationFlag = flexBoxLayoutStationFlag;
    this.ivChecked = ivChecked;
    this.tvDistance = tvDistance;
    this.tvDistanceFlag = tvDistanceFlag;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent, if any, supplies layout params only. The
    // view joins the parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_user_station_and_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that failed.
    missingId: {
      id = R.id.flex_box_layout_station_flag;
      FlexboxLayout flexBoxLayoutStationFlag = rootView.findViewById(id);
      if (flexBoxLayoutStationFlag == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceFlag;
      TextView tvDistanceFlag = rootView.findViewById(id);
      if (tvDistanceFlag == null) {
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

      // vSplit is typed as View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // This line runs only when all seven lookups returned non-null, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutItemUserStationAndNearStationBinding((LinearLayout) rootView,
          flexBoxLayoutStationFlag, ivChecked, tvDistance, tvDistanceFlag, tvStationAddress,
          tvStationName, vSplit);
    }
    // If, say, tvDistance and vSplit were both absent, id would hold R.id.tvDistance here, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

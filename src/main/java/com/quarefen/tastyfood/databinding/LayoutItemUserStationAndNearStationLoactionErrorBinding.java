/*
 * Binds layout_item_user_station_and_near_station_loaction_error, a LinearLayout root holding one
 * TextView, tvLocation. inflate creates the tree, and bind looks up tvLocation by id. bind returns
 * the binding or throws a NullPointerException that names the missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutItemUserStationAndNearStationLoactionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocation;

  private LayoutItemUserStationAndNearStationLoactionErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationLoactionErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationLoactionErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional parent only informs layout params, and
    // attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_item_user_station_and_near_station_loaction_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationLoactionErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure message here names tvLocation.
      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutItemUserStationAndNearStationLoactionErrorBinding((LinearLayout) rootView,
          tvLocation);
    }
    // getResourceName converts the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

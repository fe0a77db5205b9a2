/*
 * Binds layout_item_user_station_and_near_station_net_error, a LinearLayout root with one TextView
 * exposed as tvRefresh. inflate builds the tree and calls bind. bind finds tvRefresh by id and
 * either returns the binding or throws a NullPointerException carrying the missing id's name.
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

public final class LayoutItemUserStationAndNearStationNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefresh;

  private LayoutItemUserStationAndNearStationNetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationNetErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationNetErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params; adding it
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_user_station_and_near_station_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports tvRefresh.
      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutItemUserStationAndNearStationNetErrorBinding((LinearLayout) rootView,
          tvRefresh);
    }
    // id still holds the failed lookup here, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

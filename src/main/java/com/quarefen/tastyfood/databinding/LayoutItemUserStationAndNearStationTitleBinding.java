/*
 * Binds layout_item_user_station_and_near_station_title, a FrameLayout root containing one
 * TextView exposed as tvTitle. inflate builds the tree and passes its root to bind. bind finds the
 * title by id and returns a binding, or throws a NullPointerException with the missing id's
 * resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutItemUserStationAndNearStationTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemUserStationAndNearStationTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params, and attaching
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_item_user_station_and_near_station_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.dordavio.zui.R, not the app's R, so the layout's title must use that id
      // value for the lookup to succeed.
      id = com.dordavio.zui.R.id.tvTitle;
      // findViewById searches the root and all its descendants, so the title may sit at any depth
      // under the FrameLayout.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new LayoutItemUserStationAndNearStationTitleBinding((FrameLayout) rootView, tvTitle);
    }
    // Control arrives here only through the break, with id still set to the title lookup, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_item_user_station_and_near_station_not_login, a LinearLayout root containing a
 * single TextView, tvLogin. inflate produces the view tree and hands it to bind. bind finds
 * tvLogin by id and builds the binding, or throws a NullPointerException naming the id when the
 * view is missing.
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

public final class LayoutItemUserStationAndNearStationNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogin;

  private LayoutItemUserStationAndNearStationNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationNotLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationNotLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only shapes layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_user_station_and_near_station_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserStationAndNearStationNotLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvLogin is the only required view, so any error message names its id.
      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a LinearLayout.
      return new LayoutItemUserStationAndNearStationNotLoginBinding((LinearLayout) rootView, tvLogin);
    }
    // The break leaves id set to the failed lookup, which getResourceName converts into the text
    // of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

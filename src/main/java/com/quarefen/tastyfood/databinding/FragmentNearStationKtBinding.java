/*
 * Has the same shape as FragmentNearStationBinding but inflates R.layout.fragment_near_station_kt.
 * Both classes look up R.id.lay_content, so either bind accepts any LinearLayout root that has a
 * ViewStub with that id beneath it. layContent refers to the stub object found at bind time.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentNearStationKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub layContent;

  private FragmentNearStationKtBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layContent) {
    this.rootView = rootView;
    this.layContent = layContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearStationKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearStationKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; addView then attaches it only on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_near_station_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearStationKtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_content;
      // findViewById is generic, so a view with lay_content that is not a ViewStub fails the cast
      // on assignment instead of breaking to the error path.
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the stub is found.
      return new FragmentNearStationKtBinding((LinearLayout) rootView, layContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the map_navigation_icon layout and keeps only its LinearLayout root. There are no child
 * fields and no id lookups.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class MapNavigationIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MapNavigationIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind does no lookups here, so inflating succeeds whenever the layout's root is a
    // LinearLayout, whatever children it holds.
    View root = inflater.inflate(R.layout.map_navigation_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationIconBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check and the cast below are the only failure paths. The
    // NullPointerException message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapNavigationIconBinding((LinearLayout) rootView);
  }
}

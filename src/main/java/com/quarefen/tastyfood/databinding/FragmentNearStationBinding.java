/*
 * Wraps the fragment_near_station layout, a LinearLayout root with one ViewStub under lay_content.
 * bind throws a NullPointerException naming lay_content if the stub is absent; otherwise it stores
 * the stub for later inflation. Once a ViewStub inflates, it removes itself from the tree. After
 * that, binding the same root again finds lay_content only if the inflated view carries that id.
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

public final class FragmentNearStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub layContent;

  private FragmentNearStationBinding(@NonNull LinearLayout rootView, @NonNull ViewStub layContent) {
    this.rootView = rootView;
    this.layContent = layContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      // A single lookup guards this, and the cast requires a LinearLayout root.
      return new FragmentNearStationBinding((LinearLayout) rootView, layContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

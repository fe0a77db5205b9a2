/*
 * Binds the views of the layout fragment_user_selecte_time, whose root is a LinearLayout. inflate
 * builds the tree and passes it to bind, which looks up six required ids in order and hands them
 * to the private constructor. A missing id stops bind and throws a NullPointerException naming
 * that resource, so no partial binding is built.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserSelecteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNearStationNotRemind;

  /**
   * Holds the ViewStub object itself; once the stub is inflated it removes itself from the
   * hierarchy, so this field still refers to the stub, not to the view that replaced it.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llNearStation;

  @NonNull
  public final TextView tvNearStationLook;

  @NonNull
  public final TextView tvStationTip;

  @NonNull
  public final TextView tvTip;

  private FragmentUserSelecteTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNearStationNotRemind, @NonNull ViewStub layContent,
      @NonNull LinearLayout llNearStation, @NonNull TextView tvNearStationLook,
      @NonNull TextView tvStationTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivNearStationNotRemind = ivNearStationNotRemind;
    this.layContent = layContent;
    this.llNearStation = llNearStation;
    this.tvNearStationLook = tvNearStationLook;
    this.tvStationTip = tvStationTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelecteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelecteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root rather than parent; parent is
    // added to by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_selecte_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelecteTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that was not
      // found.
      id = R.id.ivNearStationNotRemind;
      ImageView ivNearStationNotRemind = rootView.findViewById(id);
      if (ivNearStationNotRemind == null) {
        break missingId;
      }

      // The resource id is lay_content, while the field is named layContent.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.llNearStation;
      LinearLayout llNearStation = rootView.findViewById(id);
      if (llNearStation == null) {
        break missingId;
      }

      id = R.id.tvNearStationLook;
      TextView tvNearStationLook = rootView.findViewById(id);
      if (tvNearStationLook == null) {
        break missingId;
      }

      id = R.id.tvStationTip;
      TextView tvStationTip = rootView.findViewById(id);
      if (tvStationTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new FragmentUserSelecteTimeBinding((LinearLayout) rootView,
          ivNearStationNotRemind, layContent, llNearStation, tvNearStationLook, tvStationTip,
          tvTip);
    }
    // Only the first missing id in lookup order is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

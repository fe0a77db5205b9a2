/*
 * Binds the four child views of the activity detail layout, which has a RelativeLayout root, to
 * typed fields. inflate creates the layout and passes its root to bind. bind checks each id in
 * order and returns a binding only when all four views exist. Otherwise it throws, naming the
 * missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public final class FragmentActivityDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarCount;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field is
   * ever null.
   */
  private FragmentActivityDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivCarIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCarCount) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivCarIcon = ivCarIcon;
    this.recyclerView = recyclerView;
    this.tvCarCount = tvCarCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here even when attaching, so the call returns the inflated root itself; the
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_activity_detial, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityDetialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if iv_car_icon is missing, errorLayout is found first and the exception names
    // iv_car_icon.
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = rootView.findViewById(id);
      if (ivCarIcon == null) {
        break missingId;
      }

      // Resolved through com.dordavio.share.R, so the layout must use that module's recyclerView id.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentActivityDetialBinding((RelativeLayout) rootView, errorLayout, ivCarIcon,
          recyclerView, tvCarCount);
    }
    // The resource name, in package:id/entry form, makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_home_fixed layout: the same error layout, icons,
 * count text and RecyclerView that the config binding exposes, but with no swipe-to-load
 * container, header or footer. inflate hands the inflated root to bind, which checks every view by
 * ID and builds the binding.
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

public final class FragmentHomeFixedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivGoToTop;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvCarCount;

  private FragmentHomeFixedBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivCarIcon, @NonNull ImageView ivGoToTop,
      @NonNull RecyclerView swipeTarget, @NonNull TextView tvCarCount) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivCarIcon = ivCarIcon;
    this.ivGoToTop = ivGoToTop;
    this.swipeTarget = swipeTarget;
    this.tvCarCount = tvCarCount;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout root itself. The parent, if any, supplies layout
    // params and receives the root below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFixedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to the view just searched, so a layout missing
    // both ivGoToTop and tv_car_count reports ivGoToTop.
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

      id = R.id.ivGoToTop;
      ImageView ivGoToTop = rootView.findViewById(id);
      if (ivGoToTop == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      // Cast only after all lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentHomeFixedBinding((RelativeLayout) rootView, errorLayout, ivCarIcon,
          ivGoToTop, swipeTarget, tvCarCount);
    }
    // getResourceName turns the numeric ID into a readable package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

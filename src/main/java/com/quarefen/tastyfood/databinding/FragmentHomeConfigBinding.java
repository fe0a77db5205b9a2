/*
 * Gives typed access to the views of the fragment_home_config layout through final fields that are
 * set once. Both inflate overloads produce the view tree and pass its root to bind. bind is the
 * only place that looks children up by ID, rejects a missing one and calls the private
 * constructor. The swipe header and footer are kept as nested bindings, so bind hands the views it
 * finds for them to their own bind methods.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public final class FragmentHomeConfigBinding implements ViewBinding {
  /**
   * This is the same object bind received. The RelativeLayout cast runs only after every lookup
   * succeeds, so a root of another type that also lacks a view fails with the missing-ID error
   * instead of a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivGoToTop;

  /**
   * Holds a binding built by LayoutClassicSwipFooterBinding.bind over the view found under
   * swipe_load_more_footer, not that view itself.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvCarCount;

  private FragmentHomeConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivCarIcon, @NonNull ImageView ivGoToTop,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvCarCount) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivCarIcon = ivCarIcon;
    this.ivGoToTop = ivGoToTop;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvCarCount = tvCarCount;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the layout's
    // own root is returned. Attaching is done below, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Only the first missing view is reported.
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

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      return new FragmentHomeConfigBinding((RelativeLayout) rootView, errorLayout, ivCarIcon,
          ivGoToTop, binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget,
          swipeToLoadLayout, tvCarCount);
    }
    // Example: with errorLayout and iv_car_icon present but ivGoToTop absent, id equals
    // R.id.ivGoToTop, and the message ends with that ID's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

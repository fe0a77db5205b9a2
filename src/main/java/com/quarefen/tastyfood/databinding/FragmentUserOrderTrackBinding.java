/*
 * Wraps a view tree whose root is a ConstraintLayout and hands back typed references to four views
 * inside it, plus the root. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order. It either builds the immutable binding through the private constructor or throws an
 * exception naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout2;
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

/**
 * Instances come only from bind, so every field is set once and is non-null by the time a caller
 * receives the binding.
 */
public final class FragmentUserOrderTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very same object as rootView, because bind casts the root instead of searching for
   * it by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout2 errorLayout;

  @NonNull
  public final SmartRefreshHeaderWithPaddingBottom refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrack;

  private FragmentUserOrderTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull EmptyLayout2 errorLayout,
      @NonNull SmartRefreshHeaderWithPaddingBottom refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTrack) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.errorLayout = errorLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvTrack = rvTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so it is added at most once, by the step below.
    View root = inflater.inflate(R.layout.fragment_user_order_track, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the single-argument overload always passes
      // null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderTrackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.error_layout;
      EmptyLayout2 errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      SmartRefreshHeaderWithPaddingBottom refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_track;
      RecyclerView rvTrack = rootView.findViewById(id);
      if (rvTrack == null) {
        break missingId;
      }

      return new FragmentUserOrderTrackBinding((ConstraintLayout) rootView, clMain, errorLayout,
          refreshHeader, refreshLayout, rvTrack);
    }
    // Example: if errorLayout and refreshHeader are found but refresh_layout is not, id still
    // holds R.id.refresh_layout, so the message ends with a name of the form
    // package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

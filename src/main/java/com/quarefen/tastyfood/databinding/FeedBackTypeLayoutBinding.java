/*
 * Connects the feed_back_type_layout layout to code. inflate builds the tree, and bind finds the
 * ListViewForScrollView and the OK text by id. It stores them with the root, cast to LinearLayout,
 * in public final fields for callers to fill and wire up. getRoot returns the same root for
 * hosting.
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
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class FeedBackTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView lvSingleSelector;

  @NonNull
  public final TextView tvOk;

  private FeedBackTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvSingleSelector, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.lvSingleSelector = lvSingleSelector;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the manual addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feed_back_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Two lookups in order. A null from lvSingleSelector breaks out before tvOk is tried, and the
    // exception names lvSingleSelector. If only tvOk is absent, the message ends in id/tvOk.
    missingId: {
      id = R.id.lvSingleSelector;
      ListViewForScrollView lvSingleSelector = (ListViewForScrollView) rootView.findViewById(id);
      if (lvSingleSelector == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new FeedBackTypeLayoutBinding((LinearLayout) rootView, lvSingleSelector, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

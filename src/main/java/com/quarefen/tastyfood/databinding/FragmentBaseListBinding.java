/*
 * Binds the base list layout, with a FrameLayout root, to three typed fields: an error layout, a
 * ListView and the refresh layout around it. inflate creates the layout and passes the root to
 * bind. bind returns a binding only when all three ids are found and otherwise throws, naming the
 * missing one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SuperRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SuperRefreshLayout superRefreshLayout;

  /**
   * Private; bind calls it only after every view is found, so no field is null.
   */
  private FragmentBaseListBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout errorLayout,
      @NonNull ListView listView, @NonNull SuperRefreshLayout superRefreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.superRefreshLayout = superRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root rather than the parent; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup and survives the break. For example, if listView is missing, id
    // is R.id.listView when the block is left, and the exception names it.
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.superRefreshLayout;
      SuperRefreshLayout superRefreshLayout = rootView.findViewById(id);
      if (superRefreshLayout == null) {
        break missingId;
      }

      // Reached only once all three views exist; the cast fails if the root is not a FrameLayout.
      return new FragmentBaseListBinding((FrameLayout) rootView, errorLayout, listView,
          superRefreshLayout);
    }
    // getResourceName turns the integer into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

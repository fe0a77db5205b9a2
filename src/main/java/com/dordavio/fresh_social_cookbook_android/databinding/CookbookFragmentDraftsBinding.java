/*
 * Holds typed references to the drafts screen: a SwipeRefreshLayout that is the layout root, and a
 * RecyclerView inside it. inflate builds R.layout.cookbook_fragment_drafts and hands the result to
 * bind, which finds each view by id and throws if one is absent, so a binding that is returned has
 * both fields set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookFragmentDraftsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private CookbookFragmentDraftsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookFragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookFragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always gets the layout's own
    // root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cookbook_fragment_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookFragmentDraftsBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Each step stores its id and name before the null check, so a break leaves idName holding the
    // first view that was not found.
    missingId: {
      id = R.id.refreshLayout;
      idName = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      idName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast expects the layout root itself; a root of any other view type throws
      // ClassCastException.
      return new CookbookFragmentDraftsBinding((SwipeRefreshLayout) rootView, refreshLayout,
          rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

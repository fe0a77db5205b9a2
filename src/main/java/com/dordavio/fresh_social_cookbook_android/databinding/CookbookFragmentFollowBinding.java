/*
 * Gives typed access to the follow list screen, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate creates R.layout.cookbook_fragment_follow and calls bind, which resolves
 * both views by id and fails with the name of the first one that is missing.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookFragmentFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private CookbookFragmentFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookFragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookFragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root pointing at the
    // layout's top view; the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cookbook_fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookFragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // The labelled block lets any failed lookup jump straight to the throw with idName still set
    // to that view's name.
    missingId: {
      id = R.id.refreshLayout;
      idName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      idName = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // refreshLayout and the cast root may be the same object when the root view carries the
      // refreshLayout id, because findViewById also checks the view it is called on.
      return new CookbookFragmentFollowBinding((SmartRefreshLayout) rootView, refreshLayout, rvList
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

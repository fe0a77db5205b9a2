/*
 * Binds the root LinearLayout of list_cell_home_new_member and one ImageView found by id. llMain
 * is not looked up: bind sets it to the root, so llMain and getRoot refer to the same view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeNewMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewMember;

  @NonNull
  public final LinearLayout llMain;

  private ListCellHomeNewMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewMember, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.ivNewMember = ivNewMember;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params set on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; when attachToParent is true the view is added below and
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_cell_home_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeNewMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The single lookup, so a failure always names R.id.ivNewMember.
      id = R.id.ivNewMember;
      ImageView ivNewMember = rootView.findViewById(id);
      if (ivNewMember == null) {
        break missingId;
      }

      // Cast rather than found; a root of another type throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ListCellHomeNewMemberBinding((LinearLayout) rootView, ivNewMember, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

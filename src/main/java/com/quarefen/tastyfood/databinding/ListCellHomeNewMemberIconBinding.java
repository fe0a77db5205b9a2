/*
 * Binds the root LinearLayout of list_cell_home_new_member_icon and an ImageView looked up by id.
 * llNewMember is the root itself, cast rather than searched, so it is the same object getRoot
 * returns.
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

public final class ListCellHomeNewMemberIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewMember;

  @NonNull
  public final LinearLayout llNewMember;

  /**
   * rootView and llNewMember receive the same reference from bind.
   */
  private ListCellHomeNewMemberIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewMember, @NonNull LinearLayout llNewMember) {
    this.rootView = rootView;
    this.ivNewMember = ivNewMember;
    this.llNewMember = llNewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeNewMemberIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML layout params of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeNewMemberIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call; the root is added to parent afterwards only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_cell_home_new_member_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeNewMemberIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only searched id, so a failed bind always reports R.id.ivNewMember.
      id = R.id.ivNewMember;
      ImageView ivNewMember = rootView.findViewById(id);
      if (ivNewMember == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llNewMember = (LinearLayout) rootView;

      return new ListCellHomeNewMemberIconBinding((LinearLayout) rootView, ivNewMember,
          llNewMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

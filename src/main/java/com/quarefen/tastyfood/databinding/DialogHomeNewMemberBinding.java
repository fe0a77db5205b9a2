/*
 * Inflates the dialog_home_new_member resource and binds its RelativeLayout root with two image
 * views, ivClose and ivNewMember. bind searches both by ID and returns the binding only if both
 * exist, otherwise throwing with the missing one's resource name; inflate always goes through
 * bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogHomeNewMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewMember;

  private DialogHomeNewMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNewMember) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNewMember = ivNewMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that only the addView below can attach the root, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNewMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNewMember;
      ImageView ivNewMember = rootView.findViewById(id);
      if (ivNewMember == null) {
        break missingId;
      }

      // The root is cast without a check; it must be a RelativeLayout or this throws
      // ClassCastException.
      return new DialogHomeNewMemberBinding((RelativeLayout) rootView, ivClose, ivNewMember);
    }
    // Example: with ivClose absent the block breaks at once, ivNewMember is never searched, and id
    // names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

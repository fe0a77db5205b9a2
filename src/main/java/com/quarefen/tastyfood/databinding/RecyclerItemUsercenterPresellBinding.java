/*
 * Inflates recycler_item_usercenter_presell and binds an ImageView and four TextViews under a
 * ConstraintLayout root. bind resolves them in field order and stops at the first one not found,
 * throwing a NullPointerException that holds that id's resource name. The holder can only be built
 * through bind, so each public field is set once an instance exists.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Binds recycler_item_usercenter_presell. Two of its ids are read from other packages' R classes
 * instead of com.quarefen.tastyfood.R.
 */
public final class RecyclerItemUsercenterPresellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as TextView, so the view carrying the ivThirdCheck id must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivThirdCheck;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActive2;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemUsercenterPresellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView ivThirdCheck, @NonNull TextView tvActive,
      @NonNull TextView tvActive2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivThirdCheck = ivThirdCheck;
    this.tvActive = tvActive;
    this.tvActive2 = tvActive2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemUsercenterPresellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUsercenterPresellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so inflate returns the inflated root itself, and addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.recycler_item_usercenter_presell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemUsercenterPresellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses the ivIcon id from com.dordavio.share.R, not the app's own R. If it fails,
      // the reported name also comes from that id.
      id = com.dordavio.share.R.id.ivIcon;
      // findViewById matches on the numeric id alone, so this succeeds only when a view in the
      // inflated layout carries that same numeric value.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivThirdCheck;
      TextView ivThirdCheck = rootView.findViewById(id);
      if (ivThirdCheck == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvActive2;
      TextView tvActive2 = rootView.findViewById(id);
      if (tvActive2 == null) {
        break missingId;
      }

      // tvTitle's id is read from com.dordavio.zui.R.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes last, after all five lookups, and a root of
      // another type throws ClassCastException here.
      return new RecyclerItemUsercenterPresellBinding((ConstraintLayout) rootView, ivIcon,
          ivThirdCheck, tvActive, tvActive2, tvTitle);
    }
    // id still holds whichever id failed, including ids taken from the other R classes, and
    // getResourceName resolves it against the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

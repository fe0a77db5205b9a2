/*
 * Binds dialog_private_privileges, whose ConstraintLayout root holds four text buttons, two
 * RelativeLayout panels and four text views. inflate builds the tree, and bind resolves the ten
 * child IDs one by one. The binding exists only if all ten are found, and its final fields never
 * change after construction.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * ViewBinding for {@code R.layout.dialog_private_privileges}.
 */
public final class DialogPrivatePrivilegesBinding implements ViewBinding {
  /**
   * No public field refers to the root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RelativeLayout relDisagreeInfo;

  @NonNull
  public final RelativeLayout relPrivilegesInfo;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDisagreeContent;

  @NonNull
  public final TextView txtPrivileges;

  @NonNull
  public final TextView txtTitle;

  private DialogPrivatePrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnBack, @NonNull TextView btnDisagree,
      @NonNull TextView btnFinish, @NonNull RelativeLayout relDisagreeInfo,
      @NonNull RelativeLayout relPrivilegesInfo, @NonNull TextView txtContent,
      @NonNull TextView txtDisagreeContent, @NonNull TextView txtPrivileges,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnBack = btnBack;
    this.btnDisagree = btnDisagree;
    this.btnFinish = btnFinish;
    this.relDisagreeInfo = relDisagreeInfo;
    this.relPrivilegesInfo = relPrivilegesInfo;
    this.txtContent = txtContent;
    this.txtDisagreeContent = txtDisagreeContent;
    this.txtPrivileges = txtPrivileges;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind expects
    // to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_private_privileges, parent, false);
    // Attaching here, after inflation, needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePrivilegesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks run in the order the fields are declared, and the first null stops the search, so if
    // both btn_back and txt_title were missing only btn_back would be reported. findViewById
    // searches the root and all its descendants, so nesting inside the RelativeLayout panels does
    // not matter.
    missingId: {
      id = R.id.btn_agree;
      // The generic findViewById casts to TextView; a view with this ID but of another type throws
      // ClassCastException instead of reaching the null check.
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rel_disagree_info;
      RelativeLayout relDisagreeInfo = rootView.findViewById(id);
      if (relDisagreeInfo == null) {
        break missingId;
      }

      id = R.id.rel_privileges_info;
      RelativeLayout relPrivilegesInfo = rootView.findViewById(id);
      if (relPrivilegesInfo == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_disagree_content;
      TextView txtDisagreeContent = rootView.findViewById(id);
      if (txtDisagreeContent == null) {
        break missingId;
      }

      id = R.id.txt_privileges;
      TextView txtPrivileges = rootView.findViewById(id);
      if (txtPrivileges == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogPrivatePrivilegesBinding((ConstraintLayout) rootView, btnAgree, btnBack,
          btnDisagree, btnFinish, relDisagreeInfo, relPrivilegesInfo, txtContent,
          txtDisagreeContent, txtPrivileges, txtTitle);
    }
    // id still holds the failed lookup's ID, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

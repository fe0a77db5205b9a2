/*
 * Binds the dialog_new_privilege layout to fields for two image views, three text views, a title
 * and the root LinearLayout. inflate builds the tree and always passes it to bind, and bind can
 * also wrap an existing root. bind resolves the ids one by one, and the first missing view ends
 * the lookups with a NullPointerException that names it. llMain is simply the root.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Fields are public and final and are filled only by bind after every lookup succeeds, so callers
 * can use them without null checks.
 */
public final class DialogNewPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvTitle;

  private DialogNewPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoto, @NonNull LinearLayout llMain, @NonNull TextView tvContent,
      @NonNull TextView tvDetail, @NonNull TextView tvRMB, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoto = ivGoto;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvRMB = tvRMB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, and so without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break reports the right view; for example,
    // if tvDetail is absent, the tvRMB and tvTitle lookups are skipped and tvDetail is named.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoto;
      ImageView ivGoto = rootView.findViewById(id);
      if (ivGoto == null) {
        break missingId;
      }

      // llMain and the constructor's first argument are the same root object; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = rootView.findViewById(id);
      if (tvRMB == null) {
        break missingId;
      }

      // Looked up with com.dordavio.zui's id, so the layout must give tvTitle that id.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewPrivilegeBinding((LinearLayout) rootView, ivClose, ivGoto, llMain,
          tvContent, tvDetail, tvRMB, tvTitle);
    }
    // Only a break from the block reaches here, turning the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_open_notification layout, exposing its close view, message text, OK text,
 * divider and root as final fields. inflate creates the tree and passes it to bind. bind resolves
 * the four child ids in order and throws on the first one absent, and it uses the root itself as
 * llMain.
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

/**
 * Every instance is built by bind after all lookups pass, so no field is ever null.
 */
public final class DialogOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and stored as a TextView, so the layout element with this id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vSplit;

  private DialogOpenNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull LinearLayout llMain, @NonNull TextView message, @NonNull TextView tvOk,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.message = message;
    this.tvOk = tvOk;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root only when asked; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out with id still set to that view's id; if message is absent, id is
    // R.id.message and tvOk is never searched.
    missingId: {
      id = R.id.ivClose;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast serves as llMain and requires a LinearLayout root; any other root fails with
      // ClassCastException before message is looked up.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      return new DialogOpenNotificationBinding((LinearLayout) rootView, ivClose, llMain, message,
          tvOk, vSplit);
    }
    // Gets the package:type/name string for the missing id so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

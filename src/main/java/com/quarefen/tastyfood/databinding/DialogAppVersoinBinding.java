/*
 * Binds the dialog_app_versoin layout, whose FrameLayout root holds a content area, a message, a
 * second text line inside llPerShow, and two button rows: one with a single button and one with a
 * negative and a positive button. Callers get an instance from either inflate overload or from
 * bind on an existing view. bind resolves all nine children by id before building the object, so a
 * layout missing any of them fails at bind time with a NullPointerException naming that id rather
 * than later at first use. Both button rows are always bound together, so the caller can show one
 * row and hide the other at run time.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogAppVersoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llPerShow;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button singleButton;

  @NonNull
  public final LinearLayout singleButtonLayout;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final LinearLayout twoButtonLayout;

  private DialogAppVersoinBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout llPerShow, @NonNull TextView message, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull Button singleButton,
      @NonNull LinearLayout singleButtonLayout, @NonNull TextView tvPer,
      @NonNull LinearLayout twoButtonLayout) {
    this.rootView = rootView;
    this.content = content;
    this.llPerShow = llPerShow;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.singleButton = singleButton;
    this.singleButtonLayout = singleButtonLayout;
    this.tvPer = tvPer;
    this.twoButtonLayout = twoButtonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is the view to hand to a dialog or container; the nine
    // fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static DialogAppVersoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_app_versoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersoinBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order; id is reassigned before each, so the exception below names
    // the first absent view, for example negativeButton when both it and singleButton are missing.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llPerShow;
      LinearLayout llPerShow = (LinearLayout) rootView.findViewById(id);
      if (llPerShow == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = (Button) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.singleButton;
      Button singleButton = (Button) rootView.findViewById(id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.singleButtonLayout;
      LinearLayout singleButtonLayout = (LinearLayout) rootView.findViewById(id);
      if (singleButtonLayout == null) {
        break missingId;
      }

      id = R.id.tvPer;
      TextView tvPer = (TextView) rootView.findViewById(id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.twoButtonLayout;
      LinearLayout twoButtonLayout = (LinearLayout) rootView.findViewById(id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException, not the missing-view error.
      return new DialogAppVersoinBinding((FrameLayout) rootView, content, llPerShow, message,
          negativeButton, positiveButton, singleButton, singleButtonLayout, tvPer, twoButtonLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

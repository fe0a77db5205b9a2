/*
 * Binds dialog_sms_code_image: a LinearLayout root holding an editable verification field, two
 * image views and three text views. inflate creates the tree, and bind finds all six children by
 * ID. It returns the binding only when each child is present, and otherwise throws with the first
 * missing ID's resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * ViewBinding for {@code R.layout.dialog_sms_code_image}.
 */
public final class DialogSmsCodeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  /**
   * Typed EditText, so the view with this ID must be an EditText or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final TextView sumbit;

  @NonNull
  public final TextView tvDetailsError;

  private DialogSmsCodeImageBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull EditText etVerification, @NonNull ImageView ivClose,
      @NonNull ImageView ivVerification, @NonNull TextView sumbit,
      @NonNull TextView tvDetailsError) {
    this.rootView = rootView;
    this.change = change;
    this.etVerification = etVerification;
    this.ivClose = ivClose;
    this.ivVerification = ivVerification;
    this.sumbit = sumbit;
    this.tvDetailsError = tvDetailsError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsCodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the code below, so bind receives the layout root instead of
    // parent.
    View root = inflater.inflate(R.layout.dialog_sms_code_image, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsCodeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The six lookups run in declaration order; the first that returns null ends the block and
    // skips the rest, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = rootView.findViewById(id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.sumbit;
      TextView sumbit = rootView.findViewById(id);
      if (sumbit == null) {
        break missingId;
      }

      id = R.id.tvDetailsError;
      TextView tvDetailsError = rootView.findViewById(id);
      if (tvDetailsError == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSmsCodeImageBinding((LinearLayout) rootView, change, etVerification, ivClose,
          ivVerification, sumbit, tvDetailsError);
    }
    // For example, with change and etVerification found but ivClose missing, id holds R.id.ivClose
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/** A ViewBinding implementation for the activity_user_registration_graph layout. */
public final class ActivityUserRegistrationGraphBinding implements ViewBinding {
  /** The root view object of this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view {@code TextPact} with ID TextPact. */
  @NonNull
  public final TextView TextPact;

  /** The view {@code agree} with ID agree. */
  @NonNull
  public final ImageView agree;

  /** The view {@code etUserName} with ID etUserName. */
  @NonNull
  public final EditText etUserName;

  /** The view {@code etVerification} with ID etVerification. */
  @NonNull
  public final EditText etVerification;

  /** The view {@code ivDelete0} with ID ivDelete0. */
  @NonNull
  public final ImageView ivDelete0;

  /** The view {@code ivDelete1} with ID ivDelete1. */
  @NonNull
  public final ImageView ivDelete1;

  /** The view {@code ivVerification} with ID ivVerification. */
  @NonNull
  public final ImageView ivVerification;

  /** The view {@code llAgreement} with ID llAgreement. */
  @NonNull
  public final LinearLayout llAgreement;

  /** The view {@code llGoLogin} with ID llGoLogin. */
  @NonNull
  public final LinearLayout llGoLogin;

  /** The view {@code tvBindTip} with ID tvBindTip. */
  @NonNull
  public final TextView tvBindTip;

  /** The view {@code tvOK} with ID tvOK. */
  @NonNull
  public final TextView tvOK;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so each
   * public field stays non-null for the life of the binding.
   */
  private ActivityUserRegistrationGraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextPact, @NonNull ImageView agree, @NonNull EditText etUserName,
      @NonNull EditText etVerification, @NonNull ImageView ivDelete0, @NonNull ImageView ivDelete1,
      @NonNull ImageView ivVerification, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llGoLogin, @NonNull TextView tvBindTip, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.TextPact = TextPact;
    this.agree = agree;
    this.etUserName = etUserName;
    this.etVerification = etVerification;
    this.ivDelete0 = ivDelete0;
    this.ivDelete1 = ivDelete1;
    this.ivVerification = ivVerification;
    this.llAgreement = llAgreement;
    this.llGoLogin = llGoLogin;
    this.tvBindTip = tvBindTip;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityUserRegistrationGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root element are not applied to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegistrationGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters generated from it. Attachment
    // is always false here, and adding is done below, so the same root is returned either way.
    View root = inflater.inflate(R.layout.activity_user_registration_graph, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegistrationGraphBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return below and leaves id holding the view that was not found. The lookup
    // order therefore decides which ID is named when several are missing; here TextPact is checked
    // first.
    missingId: {
      id = R.id.TextPact;
      TextView TextPact = rootView.findViewById(id);
      if (TextPact == null) {
        break missingId;
      }

      id = R.id.agree;
      ImageView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivDelete0;
      ImageView ivDelete0 = rootView.findViewById(id);
      if (ivDelete0 == null) {
        break missingId;
      }

      id = R.id.ivDelete1;
      ImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = rootView.findViewById(id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llGoLogin;
      LinearLayout llGoLogin = rootView.findViewById(id);
      if (llGoLogin == null) {
        break missingId;
      }

      id = R.id.tvBindTip;
      TextView tvBindTip = rootView.findViewById(id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ActivityUserRegistrationGraphBinding((LinearLayout) rootView, TextPact, agree,
          etUserName, etVerification, ivDelete0, ivDelete1, ivVerification, llAgreement, llGoLogin,
          tvBindTip, tvOK);
    }
    // If the ID has no entry in these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

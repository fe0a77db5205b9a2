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

/** A ViewBinding implementation for the activity_user_sys_setting layout. */
public final class ActivityUserSysSettingBinding implements ViewBinding {
  /** The root view object of this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** The view {@code img_new_version_hint} with ID img_new_version_hint. */
  @NonNull
  public final ImageView imgNewVersionHint;

  /** The view {@code img_permission_hint} with ID img_permission_hint. */
  @NonNull
  public final ImageView imgPermissionHint;

  /** The view {@code llAboutOur} with ID llAboutOur. */
  @NonNull
  public final LinearLayout llAboutOur;

  /** The view {@code llApplyProvider} with ID llApplyProvider. */
  @NonNull
  public final LinearLayout llApplyProvider;

  /** The view {@code llClearCache} with ID llClearCache. */
  @NonNull
  public final LinearLayout llClearCache;

  /** The view {@code llFeedBack} with ID llFeedBack. */
  @NonNull
  public final LinearLayout llFeedBack;

  /** The view {@code llMySetting} with ID llMySetting. */
  @NonNull
  public final LinearLayout llMySetting;

  /** The view {@code llPermission} with ID llPermission. */
  @NonNull
  public final LinearLayout llPermission;

  /** The view {@code llPrivacyPolicy} with ID llPrivacyPolicy. */
  @NonNull
  public final LinearLayout llPrivacyPolicy;

  /** The view {@code llRemind} with ID llRemind. */
  @NonNull
  public final LinearLayout llRemind;

  /** The view {@code llUpdate} with ID llUpdate. */
  @NonNull
  public final LinearLayout llUpdate;

  /** The view {@code llUserRegistrationProtocol} with ID llUserRegistrationProtocol. */
  @NonNull
  public final LinearLayout llUserRegistrationProtocol;

  /** The view {@code tvAppVersion} with ID tvAppVersion. */
  @NonNull
  public final TextView tvAppVersion;

  /** The view {@code tvCache} with ID tvCache. */
  @NonNull
  public final TextView tvCache;

  /** The view {@code tvLogOut} with ID tvLogOut. */
  @NonNull
  public final TextView tvLogOut;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked as non-null.
   */
  private ActivityUserSysSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNewVersionHint, @NonNull ImageView imgPermissionHint,
      @NonNull LinearLayout llAboutOur, @NonNull LinearLayout llApplyProvider,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llMySetting, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUserRegistrationProtocol,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCache, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.imgNewVersionHint = imgNewVersionHint;
    this.imgPermissionHint = imgPermissionHint;
    this.llAboutOur = llAboutOur;
    this.llApplyProvider = llApplyProvider;
    this.llClearCache = llClearCache;
    this.llFeedBack = llFeedBack;
    this.llMySetting = llMySetting;
    this.llPermission = llPermission;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRemind = llRemind;
    this.llUpdate = llUpdate;
    this.llUserRegistrationProtocol = llUserRegistrationProtocol;
    this.tvAppVersion = tvAppVersion;
    this.tvCache = tvCache;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserSysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time. When the caller asks for it, the root is added
    // below instead, so bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.activity_user_sys_setting, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSysSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The break lands after this block with id set to the ID that failed. The order here is the
    // order of the checks, so only the first missing view, starting from img_new_version_hint, is
    // reported.
    missingId: {
      // Underscored IDs map to camel-case fields, so img_new_version_hint becomes
      // imgNewVersionHint. The error message uses the underscored resource name, not the field
      // name.
      id = R.id.img_new_version_hint;
      ImageView imgNewVersionHint = rootView.findViewById(id);
      if (imgNewVersionHint == null) {
        break missingId;
      }

      id = R.id.img_permission_hint;
      ImageView imgPermissionHint = rootView.findViewById(id);
      if (imgPermissionHint == null) {
        break missingId;
      }

      id = R.id.llAboutOur;
      LinearLayout llAboutOur = rootView.findViewById(id);
      if (llAboutOur == null) {
        break missingId;
      }

      id = R.id.llApplyProvider;
      LinearLayout llApplyProvider = rootView.findViewById(id);
      if (llApplyProvider == null) {
        break missingId;
      }

      id = R.id.llClearCache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.llFeedBack;
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llMySetting;
      LinearLayout llMySetting = rootView.findViewById(id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.llPermission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = rootView.findViewById(id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llUserRegistrationProtocol;
      LinearLayout llUserRegistrationProtocol = rootView.findViewById(id);
      if (llUserRegistrationProtocol == null) {
        break missingId;
      }

      // The lookup also checks the type through the assignment. A view with this ID that is not a
      // TextView throws ClassCastException here instead of being reported as missing.
      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityUserSysSettingBinding((LinearLayout) rootView, imgNewVersionHint,
          imgPermissionHint, llAboutOur, llApplyProvider, llClearCache, llFeedBack, llMySetting,
          llPermission, llPrivacyPolicy, llRemind, llUpdate, llUserRegistrationProtocol,
          tvAppVersion, tvCache, tvLogOut);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

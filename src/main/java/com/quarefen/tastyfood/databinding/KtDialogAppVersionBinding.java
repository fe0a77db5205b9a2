/*
 * Binds the kt_dialog_app_version layout, a LinearLayout holding a close image and four text
 * views, to typed fields. inflate creates the tree and delegates to bind, which resolves the five
 * views in order and throws on the first one missing, naming it by resource name.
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
 * Each public field is final and non-null once construction succeeds, since bind passes only views
 * it has found.
 */
public final class KtDialogAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWifiHint;

  private KtDialogAppVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView negativeButton, @NonNull TextView txtContent, @NonNull TextView txtVersion,
      @NonNull TextView txtWifiHint) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.negativeButton = negativeButton;
    this.txtContent = txtContent;
    this.txtVersion = txtVersion;
    this.txtWifiHint = txtWifiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtDialogAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtDialogAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent supplies only layout params; addView
    // then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kt_dialog_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_close, negativeButton, txt_content, txt_version and txt_wifi_hint in that order.
   * If txt_content is missing, id still holds its value at the break, so the message names
   * txt_content, even if later views are missing too.
   */
  @NonNull
  public static KtDialogAppVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(R.id.negativeButton);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(R.id.txt_content);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(R.id.txt_version);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_wifi_hint;
      TextView txtWifiHint = rootView.findViewById(R.id.txt_wifi_hint);
      if (txtWifiHint == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new KtDialogAppVersionBinding((LinearLayout) rootView, imgClose, negativeButton,
          txtContent, txtVersion, txtWifiHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

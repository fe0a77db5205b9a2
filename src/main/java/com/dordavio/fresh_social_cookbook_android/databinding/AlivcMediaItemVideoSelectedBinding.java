/*
 * Binds a selected-video item layout rooted at a RelativeLayout, exposing two image views and a
 * duration text view. Callers either inflate it through one of the inflate overloads or wrap an
 * existing view with bind. bind resolves the three children in order and throws with the first
 * name it cannot find.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class AlivcMediaItemVideoSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; bind is the only caller, and it calls this only after all three lookups have returned
   * non-null views.
   */
  private AlivcMediaItemVideoSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcMediaItemVideoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcMediaItemVideoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value passed to bind is this layout's root; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.alivc_media_item_video_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcMediaItemVideoSelectedBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    // Any null lookup breaks out here with missingId naming that view; for example, an absent
    // delete icon yields a message ending in "ivDelete".
    missingId: {
      missingId = "ivDelete";
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "tvDuration";
      TextView tvDuration = (TextView) rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the caller passed a view
      // of another type.
      return new AlivcMediaItemVideoSelectedBinding((RelativeLayout) rootView, ivDelete, ivPhoto,
          tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alivc_crop_activity_muti_media layout, whose root must be a FrameLayout, to its one
 * required child, a MultiMediaView with id crop_mediaview. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up the child and either returns a binding or
 * throws a NullPointerException naming the missing view.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.media.MultiMediaView;
import com.dordavio.fresh_social_cookbook_android.R;

public final class AlivcCropActivityMutiMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiMediaView cropMediaview;

  private AlivcCropActivityMutiMediaBinding(@NonNull FrameLayout rootView,
      @NonNull MultiMediaView cropMediaview) {
    this.rootView = rootView;
    this.cropMediaview = cropMediaview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCropActivityMutiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCropActivityMutiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root, not the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.alivc_crop_activity_muti_media, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCropActivityMutiMediaBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      MultiMediaView cropMediaview = rootView.findViewById(R.id.crop_mediaview);
      if (cropMediaview == null) {
        missingId = "cropMediaview";
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AlivcCropActivityMutiMediaBinding((FrameLayout) rootView, cropMediaview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

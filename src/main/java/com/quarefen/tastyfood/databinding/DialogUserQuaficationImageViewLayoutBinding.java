/*
 * Connects the dialog_user_quafication_image_view_layout layout to code. inflate builds the tree,
 * and bind finds the ImagePreviewView and the retry text by id. It stores them with the root, cast
 * to RelativeLayout, in final fields. getRoot returns that RelativeLayout for the dialog to show.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ImagePreviewView;

public final class DialogUserQuaficationImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImagePreviewView image;

  @NonNull
  public final TextView tvReTry;

  private DialogUserQuaficationImageViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImagePreviewView image, @NonNull TextView tvReTry) {
    this.rootView = rootView;
    this.image = image;
    this.tvReTry = tvReTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserQuaficationImageViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserQuaficationImageViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take the parent's layout params, and the addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_user_quafication_image_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserQuaficationImageViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If image is missing, id still holds R.id.image and the exception names it, and tvReTry is
    // never looked up. If only tvReTry is missing, id has moved on and the message ends in
    // id/tvReTry.
    missingId: {
      id = R.id.image;
      ImagePreviewView image = (ImagePreviewView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvReTry;
      TextView tvReTry = (TextView) rootView.findViewById(id);
      if (tvReTry == null) {
        break missingId;
      }

      return new DialogUserQuaficationImageViewLayoutBinding((RelativeLayout) rootView, image,
          tvReTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

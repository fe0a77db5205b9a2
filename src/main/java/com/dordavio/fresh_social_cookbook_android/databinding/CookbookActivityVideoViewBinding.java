/*
 * Holds the three views of the video screen, looked up by id, with no data variables or change
 * tracking. inflate builds the hierarchy and hands it to bind, which looks up each required view
 * and returns a holder only when all three are found.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private CookbookActivityVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static CookbookActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cookbook_activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookActivityVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block early with the name of the first view that is not found.
    String idName;
    missingId: {
      idName = "icBack";
      ImageView icBack = (ImageView) rootView.findViewById(R.id.icBack);
      if (icBack == null) {
        break missingId;
      }

      idName = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      idName = "videoView";
      VideoView videoView = (VideoView) rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CookbookActivityVideoViewBinding((ConstraintLayout) rootView, icBack, tvTitle,
          videoView);
    }
    // idName holds the id of the view whose lookup failed, for example "tvTitle" when icBack was
    // found but tvTitle was not.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}

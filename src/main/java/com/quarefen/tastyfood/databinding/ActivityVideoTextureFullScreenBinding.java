/*
 * Binds the activity_video_texture_full_screen layout to typed references for its FrameLayout root
 * and three children: a cover image, a loading LinearLayout and a PLVideoTextureView player. The
 * inflate overloads build the view tree and hand it to bind, which looks up each child by ID and
 * builds the binding only if all three are found. The first missing child stops the lookup and
 * raises a NullPointerException that names its resource.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/** A ViewBinding implementation for the activity_video_texture_full_screen layout. */
public final class ActivityVideoTextureFullScreenBinding implements ViewBinding {
  /** The root view object of this binding. */
  @NonNull
  private final FrameLayout rootView;

  /** The view {@code CoverView} with ID CoverView. */
  @NonNull
  public final ImageView CoverView;

  /** The view {@code LoadingView} with ID LoadingView. */
  @NonNull
  public final LinearLayout LoadingView;

  /** The view {@code VideoView} with ID VideoView. */
  @NonNull
  public final PLVideoTextureView VideoView;

  private ActivityVideoTextureFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView CoverView, @NonNull LinearLayout LoadingView,
      @NonNull PLVideoTextureView VideoView) {
    this.rootView = rootView;
    this.CoverView = CoverView;
    this.LoadingView = LoadingView;
    this.VideoView = VideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTextureFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTextureFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for that
    // parent; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_video_texture_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTextureFullScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the constructor, and id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.CoverView;
      ImageView CoverView = rootView.findViewById(id);
      if (CoverView == null) {
        break missingId;
      }

      id = R.id.LoadingView;
      LinearLayout LoadingView = rootView.findViewById(id);
      if (LoadingView == null) {
        break missingId;
      }

      id = R.id.VideoView;
      PLVideoTextureView VideoView = rootView.findViewById(id);
      if (VideoView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ActivityVideoTextureFullScreenBinding((FrameLayout) rootView, CoverView,
          LoadingView, VideoView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

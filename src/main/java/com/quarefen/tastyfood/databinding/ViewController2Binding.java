/*
 * Binds eight children of the view_controller2 layout to typed fields under a RelativeLayout root:
 * three ImageViews, one LinearLayout, two SeekBars and two TextViews. Both inflate overloads end
 * in bind. bind looks the children up by id and constructs the binding only when all eight exist,
 * otherwise it throws naming the first missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ViewController2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * sbProgress and sbProgress1 are separate SeekBars found under the distinct ids sb_progress and
   * sb_progress_1, so changing one never affects the other.
   */
  @NonNull
  public final SeekBar sbProgress1;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWatched;

  @NonNull
  public final ImageView voice;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ViewController2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llBottom, @NonNull SeekBar sbProgress,
      @NonNull SeekBar sbProgress1, @NonNull TextView tvTotal, @NonNull TextView tvWatched,
      @NonNull ImageView voice) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.sbProgress = sbProgress;
    this.sbProgress1 = sbProgress1;
    this.tvTotal = tvTotal;
    this.tvWatched = tvWatched;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewController2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewController2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the call returns the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.view_controller2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewController2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookups run top to bottom and the first null breaks out. If two views are missing, only the
    // earlier one in this order is reported.
    missingId: {
      // The ids mix naming styles: ivFullScreen here, iv_play and sb_progress_1 below. Each R.id
      // reference must match the layout's exact id, not the field name.
      id = R.id.ivFullScreen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.sb_progress_1;
      SeekBar sbProgress1 = rootView.findViewById(id);
      if (sbProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_watched;
      TextView tvWatched = rootView.findViewById(id);
      if (tvWatched == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even after all
      // the children were found.
      return new ViewController2Binding((RelativeLayout) rootView, ivFullScreen, ivPlay, llBottom,
          sbProgress, sbProgress1, tvTotal, tvWatched, voice);
    }
    // For example, if only voice is missing, every earlier lookup succeeds and the message ends in
    // com.quarefen.tastyfood:id/voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds seven children of the view_controller layout to typed fields under a RelativeLayout root.
 * It uses the same ids as ViewController2Binding except ivFullScreen, so both bindings read the
 * shared R.id constants such as iv_play and sb_progress. Both inflate overloads end in bind. bind
 * constructs the binding only after every lookup succeeds, and otherwise throws naming the first
 * absent id.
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

public final class ViewControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final SeekBar sbProgress1;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWatched;

  @NonNull
  public final ImageView voice;

  /**
   * Private, so only bind creates instances, and only once all seven views are non-null.
   */
  private ViewControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBottom, @NonNull SeekBar sbProgress, @NonNull SeekBar sbProgress1,
      @NonNull TextView tvTotal, @NonNull TextView tvWatched, @NonNull ImageView voice) {
    this.rootView = rootView;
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
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only contributes layout params. Attaching happens explicitly so that
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControllerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Leaving this labeled block by break keeps id set to the failed lookup. The normal path
    // returns from inside the block and never reaches the throw.
    missingId: {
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

      // The layout must contain both sb_progress and sb_progress_1, because each one is required
      // independently.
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

      // If the root is not a RelativeLayout, this throws ClassCastException.
      return new ViewControllerBinding((RelativeLayout) rootView, ivPlay, llBottom, sbProgress,
          sbProgress1, tvTotal, tvWatched, voice);
    }
    // For example, if iv_play is absent, the message ends in com.quarefen.tastyfood:id/iv_play and
    // no later lookups are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

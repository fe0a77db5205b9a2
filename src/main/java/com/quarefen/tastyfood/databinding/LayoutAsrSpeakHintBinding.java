/*
 * Binds the layout_asr_speak_hint layout: a LinearLayout root holding a RecyclerView, a hint text
 * view and a view of the app's WaveLineView class. inflate creates the tree and delegates to bind,
 * which resolves the three views in order and throws on the first one missing, naming it by
 * resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.baidu_asr.WaveLineView;

public final class LayoutAsrSpeakHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFingerPointerHint;

  /**
   * Must be a WaveLineView in the layout; another class under waveView makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WaveLineView waveView;

  private LayoutAsrSpeakHintBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvFingerPointerHint, @NonNull WaveLineView waveView) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvFingerPointerHint = tvFingerPointerHint;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsrSpeakHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsrSpeakHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_asr_speak_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsrSpeakHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The order is rv, tv_finger_pointer_hint, waveView. If rv and waveView are both missing, only
    // rv is reported, because the first break ends the block.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_finger_pointer_hint;
      TextView tvFingerPointerHint = rootView.findViewById(R.id.tv_finger_pointer_hint);
      if (tvFingerPointerHint == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveLineView waveView = rootView.findViewById(R.id.waveView);
      if (waveView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new LayoutAsrSpeakHintBinding((LinearLayout) rootView, rv, tvFingerPointerHint,
          waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

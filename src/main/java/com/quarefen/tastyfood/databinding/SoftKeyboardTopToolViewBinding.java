/*
 * Binds the views of the soft_keyboard_top_tool_view resource: a LinearLayout root holding a
 * BlurView and a MyRecordTriggerView. inflate creates the tree, optionally adds it to a parent and
 * passes it to bind. bind finds both children and throws naming the first one that is absent. The
 * binding exposes them as blurView and tvSpeech.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.baidu_asr.MyRecordTriggerView;

import eightbitlab.com.blurview.BlurView;

public final class SoftKeyboardTopToolViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * The field name tvSpeech maps to the layout id tv_speech, so searches in the layout must use
   * the underscore form.
   */
  @NonNull
  public final MyRecordTriggerView tvSpeech;

  private SoftKeyboardTopToolViewBinding(@NonNull LinearLayout rootView,
      @NonNull BlurView blurView, @NonNull MyRecordTriggerView tvSpeech) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvSpeech = tvSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftKeyboardTopToolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftKeyboardTopToolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. The addView call below attaches it and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.soft_keyboard_top_tool_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftKeyboardTopToolViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      MyRecordTriggerView tvSpeech = rootView.findViewById(id);
      if (tvSpeech == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SoftKeyboardTopToolViewBinding((LinearLayout) rootView, blurView, tvSpeech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

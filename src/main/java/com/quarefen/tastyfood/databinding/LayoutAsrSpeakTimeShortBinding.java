/*
 * Wraps the layout_asr_speak_time_short layout, a LinearLayout root with no child views referenced
 * by id, so the binding holds only that root. The inflate overloads create the tree and pass it to
 * bind, which checks the root and casts it.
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

public final class LayoutAsrSpeakTimeShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAsrSpeakTimeShortBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsrSpeakTimeShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsrSpeakTimeShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_asr_speak_time_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsrSpeakTimeShortBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here, reported with the message rootView, since
    // there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a LinearLayout.
    return new LayoutAsrSpeakTimeShortBinding((LinearLayout) rootView);
  }
}

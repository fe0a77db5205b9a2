/*
 * Binds the layout_asr_result layout, a LinearLayout root with a single text view under the id
 * tv_result. inflate builds the tree and delegates to bind, which finds tv_result or throws with
 * that id's resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutAsrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  private LayoutAsrResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAsrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAsrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; addView then attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_asr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAsrResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_result;
      // Any TextView subclass is accepted under tv_result; a view of an unrelated class fails this
      // assignment with ClassCastException.
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when tv_result exists; the root must be a LinearLayout or this cast throws.
      return new LayoutAsrResultBinding((LinearLayout) rootView, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

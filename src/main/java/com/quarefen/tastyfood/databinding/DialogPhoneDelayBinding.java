/*
 * Inflates the dialog_phone_delay layout and holds typed references to its two text buttons,
 * message text, divider view and root LinearLayout. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. It builds the binding only when every child is
 * found; otherwise it throws, naming the first missing ID.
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

/**
 * ViewBinding for {@code R.layout.dialog_phone_delay}.
 */
public final class DialogPhoneDelayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and llMain refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final View llSplit;

  @NonNull
  public final TextView tvMessage;

  private DialogPhoneDelayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout llMain, @NonNull View llSplit,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llMain = llMain;
    this.llSplit = llSplit;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. With true, LayoutInflater
    // would return parent itself and bind would search the wrong view, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_phone_delay, parent, false);
    // When true, parent must be non-null; the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // llMain is not looked up: it is the root cast to LinearLayout, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llSplit;
      View llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogPhoneDelayBinding((LinearLayout) rootView, btnLeft, btnRight, llMain,
          llSplit, tvMessage);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, e.g.
    // R.id.llSplit when btnLeft and btnRight were found but llSplit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

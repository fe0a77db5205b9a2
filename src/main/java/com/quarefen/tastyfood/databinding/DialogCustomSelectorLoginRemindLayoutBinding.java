/*
 * Binds dialog_custom_selector_login_remind_layout, which has a single button (btnRight) and a
 * message TextView under a LinearLayout root that is also exposed as llMain. inflate builds the
 * tree and calls bind. bind throws a NullPointerException naming the first required id it cannot
 * find.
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

public final class DialogCustomSelectorLoginRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  private DialogCustomSelectorLoginRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRight, @NonNull LinearLayout llMain, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.llMain = llMain;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSelectorLoginRemindLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSelectorLoginRemindLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens on the next lines, so
    // the inflated root is what reaches bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_selector_login_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSelectorLoginRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // llMain is the root cast to LinearLayout rather than a looked-up child, so it cannot be
      // missing, only of the wrong type.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new DialogCustomSelectorLoginRemindLayoutBinding((LinearLayout) rootView, btnRight,
          llMain, message);
    }
    // If btnRight is present but message is not, id holds message's id. The text is then the
    // prefix followed by a name of the form package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

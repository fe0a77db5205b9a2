/*
 * Binds dialog_custom_selector_no_title_with_phone_layout, with btnLeft, btnRight, message and
 * vSplit resolved under a LinearLayout root that is also exposed as llMain. inflate creates the
 * tree and calls bind, which either returns a binding with all fields set or throws on the first
 * id it cannot find. The fields and their types match the selector binding that has no title.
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

public final class DialogCustomSelectorNoTitleWithPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final View vSplit;

  private DialogCustomSelectorNoTitleWithPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout llMain,
      @NonNull TextView message, @NonNull View vSplit) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llMain = llMain;
    this.message = message;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSelectorNoTitleWithPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSelectorNoTitleWithPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is added to parent afterwards when
    // attachToParent is true, which requires parent to be non-null, and bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_custom_selector_no_title_with_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSelectorNoTitleWithPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // The root doubles as llMain, so there is no null check here. A root of any other type than
      // LinearLayout fails at this cast with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      return new DialogCustomSelectorNoTitleWithPhoneLayoutBinding((LinearLayout) rootView, btnLeft,
          btnRight, llMain, message, vSplit);
    }
    // Only a break reaches this line, and id still holds the failed id. For example, a layout
    // lacking btnLeft stops at the first lookup, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

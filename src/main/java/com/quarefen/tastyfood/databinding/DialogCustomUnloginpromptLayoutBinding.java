/*
 * Inflates the dialog_custom_unloginprompt_layout resource and keeps typed references to its
 * LinearLayout root, three buttons and two text views. inflate always passes the new root to bind,
 * which checks the five children by ID and only then constructs the immutable binding; the first
 * child not found stops the checks and is reported by name. llMain is the root itself rather than
 * a separate child.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogCustomUnloginpromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnMiddle;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes through bind, which has already ensured no argument is null.
   */
  private DialogCustomUnloginpromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull Button btnMiddle, @NonNull Button btnTop,
      @NonNull LinearLayout llMain, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnMiddle = btnMiddle;
    this.btnTop = btnTop;
    this.llMain = llMain;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomUnloginpromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomUnloginpromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's LayoutParams; attachment, if
    // requested, happens through addView afterwards.
    View root = inflater.inflate(R.layout.dialog_custom_unloginprompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomUnloginpromptLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each search, so when a break occurs it names exactly the view that
      // came back null.
      id = R.id.btnBottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      Button btnMiddle = rootView.findViewById(id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here instead of a missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCustomUnloginpromptLayoutBinding((LinearLayout) rootView, btnBottom,
          btnMiddle, btnTop, llMain, message, title);
    }
    // Example: with btnMiddle absent, btnBottom is found, the break leaves id at R.id.btnMiddle,
    // and btnTop, message and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_cmb_web layout, whose single required child is a CMBWebview
 * found by R.id.webview. inflate builds the tree and passes it to bind. bind returns a binding
 * holding the ConstraintLayout root and the web view, or throws NullPointerException naming the id
 * when the web view is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cmbapi.CMBWebview;

import com.quarefen.tastyfood.R;

public final class ActivityCmbWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CMBWebview webview;

  private ActivityCmbWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CMBWebview webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmbWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmbWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root needed by bind. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cmb_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmbWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so a failure here always reports R.id.webview.
    missingId: {
      id = R.id.webview;
      CMBWebview webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityCmbWebBinding((ConstraintLayout) rootView, webview);
    }
    // getResourceName turns the int id into its package:id/webview name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

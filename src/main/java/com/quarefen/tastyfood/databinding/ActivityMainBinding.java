/*
 * Binds the activity_main layout: a FrameLayout root with two FrameLayout children, fagNav and
 * mainContainer, found by id. inflate creates the tree and bind returns a binding holding all
 * three views. If either child is missing, bind throws NullPointerException naming the first one
 * not found, checking fag_nav before main_container.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fagNav;

  @NonNull
  public final FrameLayout mainContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fagNav,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.fagNav = fagNav;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated FrameLayout as the return value for bind. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fag_nav;
      FrameLayout fagNav = rootView.findViewById(id);
      if (fagNav == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast succeeds only while the layout's top element is a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, fagNav, mainContainer);
    }
    // Reports the missing child by its resource name, for example "<package>:id/main_container"
    // when only fag_nav was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

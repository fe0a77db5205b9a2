/*
 * Wraps the fragment_base_title layout as a holder of its LinearLayout root, a ViewStub and a
 * TitleBar. The inflate overloads build the view tree and hand it to bind. bind finds both
 * children by id, in a fixed order, and either builds the holder or throws NullPointerException
 * naming the first id it could not find. layContent holds the stub object itself, not whatever the
 * stub may later inflate.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TitleBar;

public final class FragmentBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TitleBar navTitleBar;

  private FragmentBaseTitleBinding(@NonNull LinearLayout rootView, @NonNull ViewStub layContent,
      @NonNull TitleBar navTitleBar) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root is added by hand
    // below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // satisfies this lookup.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = rootView.findViewById(id);
      if (navTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBaseTitleBinding((LinearLayout) rootView, layContent, navTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: lay_content is present but nav_title_bar is not, so the message carries the
    // resource name of nav_title_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

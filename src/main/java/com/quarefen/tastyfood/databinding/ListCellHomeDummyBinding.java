/*
 * Wraps the home dummy cell, a LinearLayout with no bound children, so bind only checks the root
 * for null and casts it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeDummyBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ListCellHomeDummyBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeDummyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeDummyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached with the parent's layout params; when attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_home_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeDummyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new ListCellHomeDummyBinding((LinearLayout) rootView);
  }
}

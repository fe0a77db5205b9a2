/*
 * Wraps the list_pre_cell_item layout: a LinearLayout root with two plain views and a TextView,
 * exposed as fields once bind finds them by id. inflate builds the tree and hands its root to
 * bind, and bind can also be called directly on a tree that already exists.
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

public final class ListPreCellItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Holds the same LinearLayout object as the private root field. getRoot() and this field return
   * one view, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ListPreCellItemBinding(@NonNull LinearLayout root, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = root;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListPreCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPreCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_pre_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPreCellItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_left;
      View lineLeft = rootView.findViewById(R.id.line_left);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(R.id.line_right);
      if (lineRight == null) {
        break missingId;
      }

      // No lookup is done for this field. The root itself is cast and reused, so it can never be
      // missing. The cast throws ClassCastException if the root is not a LinearLayout, before text
      // is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ListPreCellItemBinding((LinearLayout) rootView, lineLeft, lineRight, rootView_,
          text);
    }
    // getResourceName returns the full name of the last id tried, in package:type/entry form, so
    // the message points at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_add_tag_layout layout: two buttons, a split container, an EditText and a title,
 * under a LinearLayout root. inflate always ends in bind, which resolves the children by id and
 * throws a NullPointerException on the first one that is absent. Callers read the public fields
 * directly after that, with no null checks needed.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogAddTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView title;

  private DialogAddTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout llMain, @NonNull LinearLayout llSplit,
      @NonNull EditText message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llMain = llMain;
    this.llSplit = llSplit;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root view stays
    // free for the caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; attaching happens below only when asked,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_add_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnLeft, btnRight, llSplit, message, title, and id is updated
    // before each one, so a break always leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = (Button) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // llMain is the root itself rather than a child lookup, so it can never be missing; a root
      // that is not a LinearLayout throws ClassCastException here instead of the
      // NullPointerException below.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llSplit;
      LinearLayout llSplit = (LinearLayout) rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = (EditText) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and llMain end up as the same object, so getRoot() and llMain can be used
      // interchangeably.
      return new DialogAddTagLayoutBinding((LinearLayout) rootView, btnLeft, btnRight, llMain,
          llSplit, message, title);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.quarefen.tastyfood:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

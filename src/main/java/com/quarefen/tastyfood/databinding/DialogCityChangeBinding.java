/*
 * Binds the dialog_city_change layout: a LinearLayout root that is also exposed as llMain, with
 * title, message, left and right texts, and a split view between them. bind resolves four children
 * by id and treats the root as llMain. It throws a NullPointerException naming the first child it
 * cannot find, so a returned instance has every public field set.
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

public final class DialogCityChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left and right actions are typed as TextView, so any TextView subclass with these ids
   * binds, and clicks must be set on the TextView.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llMain;

  /**
   * llSplit is typed as a plain View, so the layout may use any view type for it and the lookup
   * below needs no cast.
   */
  @NonNull
  public final View llSplit;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCityChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout llMain, @NonNull View llSplit,
      @NonNull TextView message, @NonNull TextView title) {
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
  public static DialogCityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_city_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btnLeft, btnRight, llSplit, message, title; id is set before each one so
      // the exception names the first absent view.
      id = R.id.btnLeft;
      TextView btnLeft = (TextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // llMain needs no lookup because it is the root, so it is never reported missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llSplit;
      View llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCityChangeBinding((LinearLayout) rootView, btnLeft, btnRight, llMain,
          llSplit, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

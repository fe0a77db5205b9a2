/*
 * Holds the views of the inflated dialog_login_no_select_pro_layout tree, exposing seven required
 * child views as final fields so callers don't repeat lookups. Callers either call inflate, which
 * builds the tree and passes it to bind, or call bind on a root they already have. bind looks up
 * each id in a fixed order and stops at the first one that is absent. The root itself also serves
 * as llMain.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Instances come only from bind, which checks every lookup first, so each field is non-null once
 * the constructor returns.
 */
public final class DialogLoginNoSelectProLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final View vSplit;

  private DialogLoginNoSelectProLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout content,
      @NonNull ImageView icon, @NonNull LinearLayout llMain, @NonNull TextView message,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
    this.icon = icon;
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
  public static DialogLoginNoSelectProLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNoSelectProLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, while attaching is left to
    // the explicit addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_no_select_pro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNoSelectProLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing; if btnLeft is found but btnRight is not, the exception reports btnRight.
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

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This id is taken from com.quarefen.open's R class, not this app's.
      id = com.quarefen.open.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // llMain is the root cast rather than a child lookup, so it is the same object as rootView;
      // a root that is not a LinearLayout throws ClassCastException here.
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

      return new DialogLoginNoSelectProLayoutBinding((LinearLayout) rootView, btnLeft, btnRight,
          content, icon, llMain, message, vSplit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

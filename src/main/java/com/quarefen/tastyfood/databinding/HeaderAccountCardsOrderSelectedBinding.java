/*
 * Wraps the layout named by R.layout.header_account_cards_order_selected, whose root must be a
 * LinearLayout. The single public field llAccountCardsHelp is that root, so bind never searches by
 * id. bind can fail only on a null root or a root of the wrong class.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class HeaderAccountCardsOrderSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the private rootView and as getRoot().
   */
  @NonNull
  public final LinearLayout llAccountCardsHelp;

  private HeaderAccountCardsOrderSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountCardsHelp) {
    this.rootView = rootView;
    this.llAccountCardsHelp = llAccountCardsHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAccountCardsOrderSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; attach is false in the inflate call so
   * that the explicit addView does the attaching.
   */
  @NonNull
  public static HeaderAccountCardsOrderSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_account_cards_order_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAccountCardsOrderSelectedBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so this throws with the message rootView
    // before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout llAccountCardsHelp = (LinearLayout) rootView;

    return new HeaderAccountCardsOrderSelectedBinding((LinearLayout) rootView, llAccountCardsHelp);
  }
}

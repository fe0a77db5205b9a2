/*
 * Binds the item_string_button layout: a LinearLayout root and two TextViews. The root is held
 * twice, privately for getRoot and as the public rootView field, and bind fills both with the same
 * object. Both inflate overloads inflate the layout and pass its root to bind, which checks tvText
 * and then tvTip.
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

public final class ItemStringButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below refers to the same instance, because bind
   * passes the one root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  private ItemStringButtonBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView tvText, @NonNull TextView tvTip) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemStringButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_string_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    LinearLayout rootView_ = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before either view is checked.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The first two arguments are the same object, cast inline once and once through rootView_,
      // so getRoot() and the rootView field are interchangeable.
      return new ItemStringButtonBinding((LinearLayout) rootView, rootView_, tvText, tvTip);
    }
    // Only tvText or tvTip can be named here; if both are absent, tvText is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

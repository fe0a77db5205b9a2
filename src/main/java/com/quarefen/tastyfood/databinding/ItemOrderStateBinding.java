/*
 * Binds the item_order_state layout. inflate builds the tree, and bind looks up four child views
 * by id and throws at the first one absent. When all four are found, bind wraps them with the root
 * in a ConstraintLayout-typed holder.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ConstraintLayout clGetCoupon;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGet,
      @NonNull ConstraintLayout clGetCoupon, @NonNull TextView tvOrderState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clGetCoupon = clGetCoupon;
    this.tvOrderState = tvOrderState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachment, when requested, happens through
    // addView, so the returned root is always the inflated layout itself. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. btnGet is
    // checked first, so it is the one reported if several views are absent.
    missingId: {
      id = R.id.btnGet;
      TextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.clGetCoupon;
      ConstraintLayout clGetCoupon = rootView.findViewById(id);
      if (clGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      // Unlike the other three lookups, tvTitle's id comes from a different package's R class. The
      // layout must use that id for this view, or the lookup returns null and bind throws.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderStateBinding((ConstraintLayout) rootView, btnGet, clGetCoupon,
          tvOrderState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

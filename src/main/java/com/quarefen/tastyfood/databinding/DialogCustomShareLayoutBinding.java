/*
 * Inflates the dialog_custom_share_layout resource and keeps typed references to its LinearLayout
 * root and three children. Both inflate overloads end in bind, which searches each child by ID in
 * a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Fields are final and set once in the private
 * constructor, and llMain and getRoot return the same root object.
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

public final class DialogCustomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCiclefriend;

  @NonNull
  public final LinearLayout llFriend;

  /**
   * Not searched for: bind stores the root itself here, so llMain can never be reported missing.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCiclefriend, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llMain, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llCiclefriend = llCiclefriend;
    this.llFriend = llFriend;
    this.llMain = llMain;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout attributes on the root get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_share_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.llCiclefriend;
      LinearLayout llCiclefriend = rootView.findViewById(id);
      if (llCiclefriend == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCustomShareLayoutBinding((LinearLayout) rootView, llCiclefriend, llFriend,
          llMain, tvCancel);
    }
    // Example: if llFriend is absent, id still holds R.id.llFriend, tvCancel is never searched,
    // and the message ends with llFriend's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list message item, a LinearLayout root holding one title TextView. The inflate overloads
 * inflate R.layout.item_list_list_message and hand the root to bind, which either returns a
 * binding with mTextTitle set or throws naming the missing id.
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

public final class ItemListListMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextTitle;

  private ItemListListMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTextTitle) {
    this.rootView = rootView;
    this.mTextTitle = mTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML layout_ attributes and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent; a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_list_list_message, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListListMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTextTitle;
      TextView mTextTitle = rootView.findViewById(id);
      if (mTextTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemListListMessageBinding((LinearLayout) rootView, mTextTitle);
    }
    // id is the id that was just found missing; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

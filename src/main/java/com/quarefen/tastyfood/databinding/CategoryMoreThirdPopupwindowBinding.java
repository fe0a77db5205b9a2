/*
 * Binds the popup layout R.layout.category_more_third_popupwindow. Its LinearLayout root is also
 * exposed as thirdMoreContainer, and it must contain a RecyclerView under R.id.rvMoreThird.
 * inflate builds the tree and hands it to bind, which checks that one child and throws
 * NullPointerException naming the id if it is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class CategoryMoreThirdPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreThird;

  @NonNull
  public final LinearLayout thirdMoreContainer;

  private CategoryMoreThirdPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreThird, @NonNull LinearLayout thirdMoreContainer) {
    this.rootView = rootView;
    this.rvMoreThird = rvMoreThird;
    this.thirdMoreContainer = thirdMoreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMoreThirdPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMoreThirdPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the popup root and not the parent;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.category_more_third_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMoreThirdPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMoreThird;
      RecyclerView rvMoreThird = (RecyclerView) rootView.findViewById(id);
      if (rvMoreThird == null) {
        break missingId;
      }

      // No lookup is done: the root itself is the container, so thirdMoreContainer and getRoot()
      // are the same object.
      LinearLayout thirdMoreContainer = (LinearLayout) rootView;

      return new CategoryMoreThirdPopupwindowBinding((LinearLayout) rootView, rvMoreThird,
          thirdMoreContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

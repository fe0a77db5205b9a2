/*
 * Binds the fragment_user_favorites layout, whose root is a RelativeLayout, to typed fields for an
 * image, a ViewStub and two text views. The inflate overloads create the tree and pass its root to
 * bind, which resolves each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  /**
   * Holds the stub itself; inflating a ViewStub removes it from the hierarchy, so after that this
   * field still refers to the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvOK;

  private FragmentUserFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarIcon, @NonNull ViewStub layContent, @NonNull TextView tvCarCount,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.layContent = layContent;
    this.tvCarCount = tvCarCount;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_favorites, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car_icon;
      ImageView ivCarIcon = (ImageView) rootView.findViewById(id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = (ViewStub) rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = (TextView) rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, so bind
      // accepts only this layout's root type.
      return new FragmentUserFavoritesBinding((RelativeLayout) rootView, ivCarIcon, layContent,
          tvCarCount, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

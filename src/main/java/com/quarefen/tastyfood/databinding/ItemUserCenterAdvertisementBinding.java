/*
 * Binds an advertisement item, whose LinearLayout root contains an image and two plain views, to
 * final fields. inflate builds the tree and passes its root to bind. bind looks up the image and
 * the two side views by id, reuses the root itself as llMain, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

@SuppressWarnings("all")
public final class ItemUserCenterAdvertisementBinding implements ViewBinding {
  /**
   * Same object as llMain, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemUserCenterAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdvertisement, @NonNull LinearLayout llMain, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.llMain = llMain;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterAdvertisementBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAdvertisement;
      ImageView ivAdvertisement = rootView.findViewById(id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      // llMain needs no lookup because it is the root. If the root is not a LinearLayout, this
      // cast throws a ClassCastException before vLeft is looked up, so a missing vLeft is never
      // reported for such a root.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.vLeft;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemUserCenterAdvertisementBinding((LinearLayout) rootView, ivAdvertisement, llMain,
          vLeft, vRight);
    }
    // Only the three looked-up ids can reach here; llMain is never named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

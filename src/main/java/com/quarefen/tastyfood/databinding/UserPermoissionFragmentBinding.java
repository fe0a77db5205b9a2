/*
 * Binds the user_permoission_fragment layout's views to typed final fields, so callers can reach
 * them without doing their own lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up all sixteen
 * required children by id in a fixed order. It builds the binding only when every one is found,
 * and otherwise throws naming the first id that was absent. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class UserPermoissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llInform;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCamera;

  @NonNull
  public final View vInform;

  @NonNull
  public final View vLocation;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private UserPermoissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llInform, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPhoto, @NonNull TextView tvCamera, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvDes, @NonNull TextView tvInform, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvPhoto, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvTitle, @NonNull View vCamera, @NonNull View vInform,
      @NonNull View vLocation) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llInform = llInform;
    this.llLocation = llLocation;
    this.llPhoto = llPhoto;
    this.tvCamera = tvCamera;
    this.tvCameraTitle = tvCameraTitle;
    this.tvDes = tvDes;
    this.tvInform = tvInform;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPhoto = tvPhoto;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvTitle = tvTitle;
    this.vCamera = vCamera;
    this.vInform = vInform;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPermoissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPermoissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Here the parent only supplies
    // layout params during inflation. Attaching is done explicitly below, because LayoutInflater
    // would otherwise return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.user_permoission_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPermoissionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the code after the block turns it into the error. A successful run returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.llCamera;
      // findViewById searches the root and all its descendants, so these views do not have to be
      // direct children of the root.
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llInform;
      LinearLayout llInform = rootView.findViewById(id);
      if (llInform == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraTitle;
      TextView tvCameraTitle = rootView.findViewById(id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvInform;
      TextView tvInform = rootView.findViewById(id);
      if (tvInform == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // This id comes from com.dordavio.zui.R, not the app's R, so the layout's title view must carry
      // that resource id for the lookup to succeed.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCamera;
      View vCamera = rootView.findViewById(id);
      if (vCamera == null) {
        break missingId;
      }

      id = R.id.vInform;
      View vInform = rootView.findViewById(id);
      if (vInform == null) {
        break missingId;
      }

      id = R.id.vLocation;
      View vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new UserPermoissionFragmentBinding((ConstraintLayout) rootView, llCamera, llInform,
          llLocation, llPhoto, tvCamera, tvCameraTitle, tvDes, tvInform, tvLocation,
          tvLocationTitle, tvPhoto, tvPhotoTitle, tvTitle, vCamera, vInform, vLocation);
    }
    // getResourceName gives a package:type/entry string. For example, if llCamera is found but
    // llInform is not, the message is "Missing required view with ID:
    // com.quarefen.tastyfood:id/llInform".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

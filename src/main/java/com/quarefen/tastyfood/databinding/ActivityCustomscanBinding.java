/*
 * Binds the activity_customscan layout: a DecoratedBarcodeView, a back ImageView and two TextViews
 * under a RelativeLayout root. Either inflate overload creates the view tree and forwards it to
 * bind. bind checks the four ids in a fixed order and builds the binding only when every view is
 * present. Otherwise it throws NullPointerException with the resource name of the first absent
 * view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityCustomscanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The DecoratedBarcodeView found under R.id.dbv_custom; the binding only holds the reference and
   * does not start or stop it.
   */
  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomscanBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull ImageView ivBack,
      @NonNull TextView tvOperation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dbvCustom = dbvCustom;
    this.ivBack = ivBack;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root. When attachToParent is
    // true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_customscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomscanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets any failed lookup jump straight past the constructor call while id
    // still names the missing view; dbv_custom is checked first, so it is reported ahead of the
    // others.
    missingId: {
      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = rootView.findViewById(id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The title id comes from the com.dordavio.zui package, unlike the other three ids here.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which holds only while the layout's top element is
      // one.
      return new ActivityCustomscanBinding((RelativeLayout) rootView, dbvCustom, ivBack,
          tvOperation, tvTitle);
    }
    // A missing tvOperation, for instance, yields "Missing required view with ID:
    // <package>:id/tvOperation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_cabinet_box layout, whose root is a ConstraintLayout, to typed fields for a
 * product grid, a code row, four text views and a point view. The inflate overloads inflate the
 * layout and pass its root to bind, and bind may also be called on an existing view. bind looks
 * the views up in field order and stops at the first missing one. In that case it throws a
 * NullPointerException whose message carries that id's resource name, so a returned binding always
 * has every field set.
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
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class ItemCabinetBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's NoScrollGridView class, so the layout must declare that class (or a
   * subclass) under gvProduct or the cast in bind fails.
   */
  @NonNull
  public final NoScrollGridView gvProduct;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCabinetBox;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvProperty;

  /**
   * Held as a plain View; bind does not cast it, so any view class under vPoint is accepted.
   */
  @NonNull
  public final View vPoint;

  private ItemCabinetBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView gvProduct, @NonNull LinearLayout llCode,
      @NonNull TextView tvCabinetBox, @NonNull TextView tvCode,
      @NonNull TextView tvPackage, @NonNull TextView tvProperty, @NonNull View vPoint) {
    this.rootView = rootView;
    this.gvProduct = gvProduct;
    this.llCode = llCode;
    this.tvCabinetBox = tvCabinetBox;
    this.tvCode = tvCode;
    this.tvPackage = tvPackage;
    this.tvProperty = tvProperty;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root and not the parent; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_cabinet_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetBoxBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id being searched, and the
    // code after the block turns it into the exception message.
    missingId: {
      id = R.id.gvProduct;
      NoScrollGridView gvProduct = (NoScrollGridView) rootView.findViewById(id);
      if (gvProduct == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvCabinetBox;
      TextView tvCabinetBox = (TextView) rootView.findViewById(id);
      if (tvCabinetBox == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = (TextView) rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = (TextView) rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.vPoint;
      // No cast is applied here, matching the plain View type of the vPoint field.
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child was found.
      return new ItemCabinetBoxBinding((ConstraintLayout) rootView, gvProduct, llCode, tvCabinetBox,
          tvCode, tvPackage, tvProperty, vPoint);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

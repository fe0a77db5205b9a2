/*
 * Connects the dialog_user_pay_layout layout to code. inflate builds the tree, and bind fetches
 * two buttons, a pay-type icon, four texts and a divider view by id. The root is cast into llMain,
 * and the constructor stores everything in public final fields. Callers set text and listeners on
 * those fields, and getRoot gives the tree to whatever hosts the dialog. Nothing is cached beyond
 * the references taken at bind time.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogUserPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivPayTypeIcon;

  /**
   * The same object as rootView, so changes through llMain affect the whole dialog root.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvPayTypeName;

  /**
   * Held as a plain View, so a view of any type carrying this id is accepted.
   */
  @NonNull
  public final View vSplit;

  private DialogUserPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageView ivPayTypeIcon, @NonNull LinearLayout llMain,
      @NonNull TextView title, @NonNull TextView tvAmount, @NonNull TextView tvAmount1,
      @NonNull TextView tvPayTypeName, @NonNull View vSplit) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.llMain = llMain;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvPayTypeName = tvPayTypeName;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_pay_layout, parent, false);
    // parent.addView is called directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in order: btnLeft, btnRight, ivPayTypeIcon, title, tvAmount, tvAmount1,
    // tvPayTypeName, vSplit. The first that returns null breaks out, and the exception names that
    // one id.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = (Button) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivPayTypeIcon;
      ImageView ivPayTypeIcon = (ImageView) rootView.findViewById(id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      // No lookup here and no change to id. The cast runs now, so a root that is not a
      // LinearLayout throws ClassCastException before title is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = (TextView) rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvPayTypeName;
      TextView tvPayTypeName = (TextView) rootView.findViewById(id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.vSplit;
      // With no cast, this lookup can fail only by returning null.
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      return new DialogUserPayLayoutBinding((LinearLayout) rootView, btnLeft, btnRight,
          ivPayTypeIcon, llMain, title, tvAmount, tvAmount1, tvPayTypeName, vSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_cell_evaluate_goods layout to one ImageView and three TextViews under a
 * LinearLayout root. Both inflate methods feed the new root to bind. bind looks up each id in
 * turn, passes the four views to the private constructor, and throws an exception naming the first
 * id it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Final and built only through bind, so each instance wraps one inflated row whose four child
 * views were all found.
 */
public final class ListCellEvaluateGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitel;

  private ListCellEvaluateGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvEvaluate, @NonNull TextView tvMsg, @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvEvaluate = tvEvaluate;
    this.tvMsg = tvMsg;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_evaluate_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellEvaluateGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The order ivImg, tvEvaluate, tvMsg, tvTitel decides which id gets reported when more than
      // one view is missing; for example, with tvMsg and tvTitel both absent, the message names
      // tvMsg.
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = (TextView) rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitel;
      TextView tvTitel = (TextView) rootView.findViewById(id);
      if (tvTitel == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views, and the root cast requires
      // the layout's top view to be a LinearLayout.
      return new ListCellEvaluateGoodsBinding((LinearLayout) rootView, ivImg, tvEvaluate, tvMsg,
          tvTitel);
    }
    // id keeps the value of the failed lookup because each step assigns it just before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

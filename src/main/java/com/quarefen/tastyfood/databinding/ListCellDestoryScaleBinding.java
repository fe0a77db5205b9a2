/*
 * Binds the list_cell_destory_scale layout, a LinearLayout root with a TextView inside, to typed
 * fields. Both inflate methods end in bind. bind reuses the root as llMain and looks up only
 * tvName, throwing an exception if that id is missing.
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

public final class ListCellDestoryScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ListCellDestoryScaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellDestoryScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellDestoryScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_destory_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellDestoryScaleBinding bind(@NonNull View rootView) {
    // The root view itself is the llMain layout.
    LinearLayout llMain = (LinearLayout) rootView;

    // tvName is the only view looked up, so it is the only id that can appear in the exception
    // message.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llMain are the same object passed twice, so getRoot and the llMain field
      // refer to one view.
      return new ListCellDestoryScaleBinding((LinearLayout) rootView, llMain, tvName);
    }
    // Reached only through the break above, so id always equals R.id.tvName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of one popup layout whose root is a LinearLayout: an
 * ImageView, an inner LinearLayout, two RecyclerViews, a TextView and a plain View. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the object
 * only when all six are found; otherwise it throws. The fields are set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class CommonTwoLevelSelectorPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final RecyclerView recyclerViewSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMain;

  private CommonTwoLevelSelectorPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMainA,
      @NonNull RecyclerView recyclerViewMain, @NonNull RecyclerView recyclerViewSub,
      @NonNull TextView tvTitle, @NonNull View vMain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMainA = llMainA;
    this.recyclerViewMain = recyclerViewMain;
    this.recyclerViewSub = recyclerViewSub;
    this.tvTitle = tvTitle;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTwoLevelSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTwoLevelSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always gets the layout's own root, because
    // with attachToRoot true the inflater would return the parent instead. parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.common_two_level_selector_pop_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTwoLevelSelectorPopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view. If
    // ivClose is found but llMainA is not, the message names llMainA.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = rootView.findViewById(id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.recyclerViewSub;
      RecyclerView recyclerViewSub = rootView.findViewById(id);
      if (recyclerViewSub == null) {
        break missingId;
      }

      // This id comes from com.dordavio.zui.R, not the app's R. The layout must use that same id, or
      // the lookup returns null.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMain;
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new CommonTwoLevelSelectorPopLayoutBinding((LinearLayout) rootView, ivClose, llMainA,
          recyclerViewMain, recyclerViewSub, tvTitle, vMain);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

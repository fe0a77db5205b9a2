/*
 * Binds the views of the recycler_item_home_1r_3s layout, a LinearLayout root that holds three
 * icon slots, each with an inner container, an ImageView and a TextView. Callers either inflate
 * the layout through inflate, which then calls bind, or pass an already inflated root straight to
 * bind. bind looks up each child by ID and stores it in a final field, so later code reads views
 * from the binding instead of searching the tree again. If a lookup finds nothing, binding stops
 * with a NullPointerException that names the missing ID.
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

public final class RecyclerItemHome1r3sBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerContainer1;

  @NonNull
  public final LinearLayout innerContainer2;

  @NonNull
  public final LinearLayout innerContainer3;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final LinearLayout threeOneRowContainer;

  @NonNull
  public final TextView tvIconName1;

  @NonNull
  public final TextView tvIconName2;

  @NonNull
  public final TextView tvIconName3;

  private RecyclerItemHome1r3sBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerContainer1, @NonNull LinearLayout innerContainer2,
      @NonNull LinearLayout innerContainer3, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull LinearLayout threeOneRowContainer, @NonNull TextView tvIconName1,
      @NonNull TextView tvIconName2, @NonNull TextView tvIconName3) {
    this.rootView = rootView;
    this.innerContainer1 = innerContainer1;
    this.innerContainer2 = innerContainer2;
    this.innerContainer3 = innerContainer3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.threeOneRowContainer = threeOneRowContainer;
    this.tvIconName1 = tvIconName1;
    this.tvIconName2 = tvIconName2;
    this.tvIconName3 = tvIconName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHome1r3sBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHome1r3sBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so the inflater returns the layout root itself
    // rather than the parent. Attaching, when requested, happens on the next lines through
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_home_1r_3s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHome1r3sBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a null result breaks out of this block with id
    // naming that view. For example, if iv_icon_2 is absent, the three containers and iv_icon_1
    // were already found, id equals R.id.iv_icon_2, and the message below names it.
    missingId: {
      id = R.id.inner_container_1;
      LinearLayout innerContainer1 = rootView.findViewById(R.id.inner_container_1);
      if (innerContainer1 == null) {
        break missingId;
      }

      id = R.id.inner_container_2;
      LinearLayout innerContainer2 = rootView.findViewById(R.id.inner_container_2);
      if (innerContainer2 == null) {
        break missingId;
      }

      id = R.id.inner_container_3;
      LinearLayout innerContainer3 = rootView.findViewById(R.id.inner_container_3);
      if (innerContainer3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(R.id.iv_icon_1);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(R.id.iv_icon_2);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(R.id.iv_icon_3);
      if (ivIcon3 == null) {
        break missingId;
      }

      // The root itself is this container, so there is no lookup or null check here. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout threeOneRowContainer = (LinearLayout) rootView;

      id = R.id.tv_icon_name_1;
      TextView tvIconName1 = rootView.findViewById(R.id.tv_icon_name_1);
      if (tvIconName1 == null) {
        break missingId;
      }

      id = R.id.tv_icon_name_2;
      TextView tvIconName2 = rootView.findViewById(R.id.tv_icon_name_2);
      if (tvIconName2 == null) {
        break missingId;
      }

      id = R.id.tv_icon_name_3;
      TextView tvIconName3 = rootView.findViewById(R.id.tv_icon_name_3);
      if (tvIconName3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView is cast again to fill the private
      // root field.
      return new RecyclerItemHome1r3sBinding((LinearLayout) rootView, innerContainer1,
          innerContainer2, innerContainer3, ivIcon1, ivIcon2, ivIcon3, threeOneRowContainer,
          tvIconName1, tvIconName2, tvIconName3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

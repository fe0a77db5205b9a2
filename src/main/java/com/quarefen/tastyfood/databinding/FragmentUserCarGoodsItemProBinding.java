/*
 * Holds typed references to the three views of the fragment_user_car_goods_item_pro layout, built
 * either by inflating that layout or by binding an existing root that must be a LinearLayout. bind
 * checks each id in order and throws a NullPointerException naming the first missing one, and only
 * a fully resolved tree reaches the private constructor.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserCarGoodsItemProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Still a ViewStub when bound; whatever it inflates later is not tracked by this binding, and
   * this final field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvIcon;

  private FragmentUserCarGoodsItemProBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layContent, @NonNull TextView tvActivityDescription,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.tvActivityDescription = tvActivityDescription;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCarGoodsItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCarGoodsItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach-by-hand pattern as the other inflate: parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_car_goods_item_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCarGoodsItemProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(R.id.lay_content);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tvActivityDescription;
      TextView tvActivityDescription = rootView.findViewById(R.id.tvActivityDescription);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(R.id.tvIcon);
      if (tvIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUserCarGoodsItemProBinding((LinearLayout) rootView, layContent,
          tvActivityDescription, tvIcon);
    }
    // When the block is left by a break, id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

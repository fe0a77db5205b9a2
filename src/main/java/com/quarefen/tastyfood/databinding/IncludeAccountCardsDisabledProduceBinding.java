/*
 * Binds the include_account_cards_disabled_produce layout, whose LinearLayout root contains two
 * LinearLayouts, a RecyclerView and a TextView exposed as final fields. inflate builds the tree
 * and passes it to bind, which resolves the four children in declared order and constructs the
 * binding only when every one is present. Unlike the other lookups, the list's id is taken from a
 * second resource class, so two R classes must agree with the layout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class IncludeAccountCardsDisabledProduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackCart;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancle;

  private IncludeAccountCardsDisabledProduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackCart, @NonNull LinearLayout llCenter,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.llBackCart = llBackCart;
    this.llCenter = llCenter;
    this.recyclerView = recyclerView;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountCardsDisabledProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountCardsDisabledProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params to the root; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_account_cards_disabled_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountCardsDisabledProduceBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and jumps to the error path with id
    // left on the failed lookup; for example, an absent llCenter yields a message ending in the
    // llCenter resource name.
    missingId: {
      id = R.id.llBackCart;
      LinearLayout llBackCart = rootView.findViewById(id);
      if (llBackCart == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not the app's own R. The layout must use that
      // recyclerView id or the lookup returns null.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is any other view
      // type.
      return new IncludeAccountCardsDisabledProduceBinding((LinearLayout) rootView, llBackCart,
          llCenter, recyclerView, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

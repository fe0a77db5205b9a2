/*
 * Binds a LinearLayout root to a ViewStub, a LinearLayout and two TextViews, found by ID so
 * callers can reach them directly. The inflate overloads create the hierarchy and hand it to bind,
 * which checks lay_content, llHistoryBalance, tvBalance and tvFreeze in that order. If all four
 * are present, the private constructor stores them. The first one missing ends the lookup with a
 * NullPointerException carrying its resource name.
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

public final class FragmentUserBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the ViewStub itself. After the stub is inflated, it removes itself from the
   * hierarchy, and the field still points at the stub rather than the view that replaced it.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llHistoryBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFreeze;

  private FragmentUserBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layContent, @NonNull LinearLayout llHistoryBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvFreeze) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.llHistoryBalance = llHistoryBalance;
    this.tvBalance = tvBalance;
    this.tvFreeze = tvFreeze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that only the addView call below attaches the root. That call
    // dereferences parent, so a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.fragment_user_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup finds the stub only while it has not yet been inflated. Binding a root whose
      // stub was already replaced ends at the lay_content miss.
      ViewStub layContent = (ViewStub) rootView.findViewById(R.id.lay_content);
      if (layContent == null) {
        id = R.id.lay_content;
        break missingId;
      }

      // Lookups run in this order, so when several views are missing, the error names the earliest
      // one in the sequence.
      LinearLayout llHistoryBalance = (LinearLayout) rootView.findViewById(R.id.llHistoryBalance);
      if (llHistoryBalance == null) {
        id = R.id.llHistoryBalance;
        break missingId;
      }

      TextView tvBalance = (TextView) rootView.findViewById(R.id.tvBalance);
      if (tvBalance == null) {
        id = R.id.tvBalance;
        break missingId;
      }

      TextView tvFreeze = (TextView) rootView.findViewById(R.id.tvFreeze);
      if (tvFreeze == null) {
        id = R.id.tvFreeze;
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentUserBalanceBinding((LinearLayout) rootView, layContent, llHistoryBalance,
          tvBalance, tvFreeze);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

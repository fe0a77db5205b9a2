/*
 * Binds the fragment_order_pay_online_fail layout, whose root is a LinearLayout, to a button and a
 * text view. inflate creates the tree, and bind finds both children by id and builds the binding;
 * any missing child raises an exception naming its id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentOrderPayOnlineFailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btPayAgain;

  public final TextView tvFailInfo;

  private FragmentOrderPayOnlineFailBinding(LinearLayout rootView, Button btPayAgain,
      TextView tvFailInfo) {
    this.rootView = rootView;
    this.btPayAgain = btPayAgain;
    this.tvFailInfo = tvFailInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderPayOnlineFailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderPayOnlineFailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root only takes layout params from parent.
    // Attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pay_online_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderPayOnlineFailBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The two lookups run in order; if btPayAgain is absent, id stays R.id.btPayAgain and
    // tvFailInfo is never searched.
    missingId: {
      id = R.id.btPayAgain;
      Button btPayAgain = rootView.findViewById(id);
      if (btPayAgain == null) {
        break missingId;
      }

      id = R.id.tvFailInfo;
      TextView tvFailInfo = rootView.findViewById(id);
      if (tvFailInfo == null) {
        break missingId;
      }

      return new FragmentOrderPayOnlineFailBinding((LinearLayout) rootView, btPayAgain, tvFailInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

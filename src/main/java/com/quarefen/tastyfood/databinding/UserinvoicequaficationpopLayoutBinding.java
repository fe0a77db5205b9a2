/*
 * Binds the four required children of the userinvoicequaficationpop_layout layout to typed fields
 * under a LinearLayout root. Two of them are the app's own ListViewForScrollView and
 * CustomerScrollView widgets. Both inflate overloads end in bind, which checks the children in
 * order and throws on the first one that is missing.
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
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class UserinvoicequaficationpopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final CustomerScrollView scrollview;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only caller, and it calls only after all four lookups succeed.
   */
  private UserinvoicequaficationpopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listview, @NonNull LinearLayout llAdd,
      @NonNull CustomerScrollView scrollview, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.listview = listview;
    this.llAdd = llAdd;
    this.scrollview = scrollview;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinvoicequaficationpopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinvoicequaficationpopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The addView below then
    // attaches the layout's own root, which is the view that bind receives.
    View root = inflater.inflate(R.layout.userinvoicequaficationpop_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinvoicequaficationpopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.listview;
      // The result of findViewById is cast to the declared type. A view of a different class under
      // this id therefore throws ClassCastException here instead of being reported as missing.
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.scrollview;
      CustomerScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new UserinvoicequaficationpopLayoutBinding((LinearLayout) rootView, listview, llAdd,
          scrollview, tvOk);
    }
    // This line is reached only through a break, so id names the lookup that returned null. For
    // example, it names llAdd when listview was found but llAdd was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

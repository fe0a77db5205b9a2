/*
 * Exposes the mycardspop_layout views: a LinearLayout root holding a ListViewForScrollView, a
 * CustomerScrollView and a TextView. inflate builds the layout and hands the root to bind. bind
 * looks each view up by id and returns a binding with all three, or throws NullPointerException
 * naming the first id not found.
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

public final class MycardspopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView lvMyCards;

  @NonNull
  public final CustomerScrollView scrollview;

  @NonNull
  public final TextView tvOk;

  private MycardspopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvMyCards, @NonNull CustomerScrollView scrollview,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.lvMyCards = lvMyCards;
    this.scrollview = scrollview;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycardspopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycardspopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mycardspop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycardspopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvMyCards;
      // Both widget types come from the app's own widget package. findViewById's result is cast to
      // each declared type, so a view with a matching id but a different class throws
      // ClassCastException rather than the missing-view error.
      ListViewForScrollView lvMyCards = rootView.findViewById(R.id.lvMyCards);
      if (lvMyCards == null) {
        break missingId;
      }

      id = R.id.scrollview;
      CustomerScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      return new MycardspopLayoutBinding((LinearLayout) rootView, lvMyCards, scrollview, tvOk);
    }
    // Example: a layout lacking scrollview passes the lvMyCards check, leaves id at
    // R.id.scrollview, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

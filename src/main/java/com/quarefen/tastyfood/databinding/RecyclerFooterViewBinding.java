/*
 * Holds direct references to the progress bar and text view of the recycler_footer_view layout, so
 * callers skip repeated findViewById lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root to bind. bind checks each
 * required child and fails fast, naming the first one that is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFooter;

  private RecyclerFooterViewBinding(@NonNull LinearLayout rootView_, @NonNull ProgressBar pbFooter,
      @NonNull LinearLayout rootView, @NonNull TextView tvFooter) {
    this.rootView_ = rootView_;
    this.pbFooter = pbFooter;
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecyclerFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets the parent supply layout params; attaching
    // is done separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_footer;
      ProgressBar pbFooter = rootView.findViewById(id);
      if (pbFooter == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      return new RecyclerFooterViewBinding((LinearLayout) rootView, pbFooter, rootView_, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

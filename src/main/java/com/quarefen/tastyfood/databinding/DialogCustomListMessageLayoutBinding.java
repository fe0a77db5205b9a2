/*
 * Binds the views of dialog_custom_list_message_layout to typed fields. inflate turns that layout
 * into a view tree and hands it to bind. bind looks up a button, a RecyclerView and a title
 * TextView under a LinearLayout root, and throws if any of them is absent. Callers reach the whole
 * tree through getRoot and its children through the public fields.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogCustomListMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomListMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomListMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomListMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching is done by hand
    // below, so the returned root is the inflated view rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_list_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomListMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // The ids for recyclerView and tvTitle are read from R classes other than this app's own R.
      // bind therefore works only if the layout uses those same ids.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCustomListMessageLayoutBinding((LinearLayout) rootView, btn, recyclerView,
          tvTitle);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null. For
    // example, if btn resolves but recyclerView does not, the message ends with the resource name
    // of recyclerView in package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_browser layout as a holder of its LinearLayout root and twelve required
 * children. These are an EmptyLayout, five ImageViews, an inner LinearLayout, a ProgressBar, two
 * TextViews, a plain View and a WebView. Both inflate overloads build the tree and pass it to
 * bind. bind resolves the children one by one in field order. It returns the holder only after all
 * twelve are found, and throws NullPointerException naming the first id that has no match.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.tencent.smtt.sdk.WebView;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linActionBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * This WebView is the type imported from the com.tencent.smtt.sdk package, not
   * android.webkit.WebView, so code that reads this field works with that class's API.
   */
  @NonNull
  public final WebView webview;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivFinish, @NonNull ImageView ivRefresh, @NonNull ImageView ivShare,
      @NonNull LinearLayout linActionBar, @NonNull ProgressBar progress,
      @NonNull TextView tvCartCount, @NonNull TextView tvTitle, @NonNull View vStatusBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivFinish = ivFinish;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.linActionBar = linActionBar;
    this.progress = progress;
    this.tvCartCount = tvCartCount;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent's layout params apply to the root
    // while the add is done by hand; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order from error_layout to webview, and each stops the block on a null
    // result, so a layout missing several of these views reports only the earliest in this
    // sequence.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lin_action_bar;
      LinearLayout linActionBar = rootView.findViewById(id);
      if (linActionBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Declared as a plain View, so any widget type carrying v_status_bar passes this lookup;
      // only its absence breaks out.
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentBrowserBinding((LinearLayout) rootView, errorLayout, ivBack, ivCart,
          ivFinish, ivRefresh, ivShare, linActionBar, progress, tvCartCount, tvTitle, vStatusBar,
          webview);
    }
    // Example: everything through tvTitle resolves but v_status_bar is absent, so id is
    // R.id.v_status_bar and the message ends with that view's resource name, of the form
    // package:id/v_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the twelve views of the in-app browser layout to typed fields: a web view, a progress bar,
 * an action bar row of image buttons, title and count text, a status bar spacer and an error
 * layout. The three-argument inflate creates the layout, attaches it only on request and passes
 * the root to bind. bind finds each child in a fixed order and builds the object only when every
 * view exists. Otherwise it throws NullPointerException for the first missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public final class FragmentAndroidBrowserBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind calls it only once all twelve views are found, so every field is non-null.
   */
  private FragmentAndroidBrowserBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the LinearLayout that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAndroidBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAndroidBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the inflated root and not the
    // parent, while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_android_browser, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAndroidBrowserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the failed one. For
    // example, if ivRefresh is missing, errorLayout, ivBack, ivCart and ivFinish succeed, and the
    // exception names ivRefresh.
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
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

      // progress and tvTitle use ids from com.torritix.paylibrary.R and com.dordavio.zui.R. The views
      // must carry those ids; a same-named id in the app's R would not satisfy these lookups.
      id = com.torritix.paylibrary.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup is typed only as View, so no narrower class is required here.
      id = R.id.v_statusBar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAndroidBrowserBinding((LinearLayout) rootView, errorLayout, ivBack, ivCart,
          ivFinish, ivRefresh, ivShare, linActionBar, progress, tvCartCount, tvTitle, vStatusBar,
          webview);
    }
    // getResourceName yields package:id/entry, so the thrown message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_flash_sale_h5 layout, which holds a com.tencent.smtt.sdk WebView alongside a
 * ProgressBar, an EmptyLayout and header icons. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves eight ids in a fixed order, mixing the app's R with two library
 * R classes. It builds the binding only when all eight are present and otherwise throws a
 * NullPointerException with the first missing id's name.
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

public final class FragmentFlashSaleH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EmptyLayout here, while FragmentFirstCategoryBinding types its errorLayout as
   * RelativeLayout; each binding follows its own layout, so the shared id name implies no shared
   * class.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code using the field
   * works with that SDK's API.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, once all eight views are found.
   */
  private FragmentFlashSaleH5Binding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivBack, @NonNull ImageView ivCart,
      @NonNull ImageView ivFinish, @NonNull ImageView ivShare, @NonNull ProgressBar progress,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivFinish = ivFinish;
    this.ivShare = ivShare;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashSaleH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashSaleH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView when asked, so bind gets the layout root either
    // way; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_flash_sale_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashSaleH5Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      id = R.id.errorLayout;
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

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // progress and tvTitle are resolved through com.torritix.paylibrary.R and com.dordavio.zui.R.
      // Their names must match ids declared in those packages.
      id = com.torritix.paylibrary.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The assignment casts to the SDK WebView, so a platform WebView under this id throws
      // ClassCastException instead of reaching the null check.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentFlashSaleH5Binding((LinearLayout) rootView, errorLayout, ivBack, ivCart,
          ivFinish, ivShare, progress, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_list_cell_goods_view_web_view, a LinearLayout root with one required child: a WebView
 * from com.tencent.smtt.sdk, not android.webkit.WebView. inflate creates the tree and passes it to
 * bind, which checks that single child and stores it with the root.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.tencent.smtt.sdk.WebView;

public final class ItemListCellGoodsViewWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private ItemListCellGoodsViewWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached solely by the addView below.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewWebViewBinding bind(@NonNull View rootView) {
    // With just one child, the id is checked directly instead of through a labeled block.
    // R.id.webview is resolved to its name only when the view is absent.
    WebView webview = rootView.findViewById(R.id.webview);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemListCellGoodsViewWebViewBinding((LinearLayout) rootView, webview);
  }
}

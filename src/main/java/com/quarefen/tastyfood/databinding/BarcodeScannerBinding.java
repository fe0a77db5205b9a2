/*
 * Binds the barcode_scanner layout, whose views are inflated directly into a required parent
 * ViewGroup that becomes the binding's root. bind resolves five views in order: a scan ImageView,
 * a plain centre View, the barcode library's BarcodeView surface, a status TextView and a
 * CustomViewfinderView. It returns a binding only when all five are found and otherwise throws a
 * NullPointerException naming the first absent id. The root keeps its View type with no cast.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomViewfinderView;
import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivScanImage;

  @NonNull
  public final View vCenter;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private BarcodeScannerBinding(@NonNull View rootView, @NonNull ImageView ivScanImage,
      @NonNull View vCenter, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull TextView zxingStatusView, @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.ivScanImage = ivScanImage;
    this.vCenter = vCenter;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent could be neither inflated into nor searched, so it is rejected up front with
    // the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.barcode_scanner, parent);
    // bind searches parent itself rather than a separately inflated root, so the lookups cover
    // everything under parent, including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static BarcodeScannerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the code after the labelled block can report exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.ivScanImage;
      ImageView ivScanImage = rootView.findViewById(id);
      if (ivScanImage == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = rootView.findViewById(id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new BarcodeScannerBinding(rootView, ivScanImage, vCenter, zxingBarcodeSurface,
          zxingStatusView, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

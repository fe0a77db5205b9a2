/*
 * Binds the fragment_user_invoice_address layout, whose root is a ScrollView, to thirteen typed
 * child fields: EditTexts for text entry, ImageViews, LinearLayouts and TextViews. inflate creates
 * the view tree and forwards its root to bind, which looks up each child by id in the order the
 * fields are declared. The binding is built only when all thirteen lookups succeed; the first
 * absent id stops the search and is reported by name in a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserInvoiceAddressBinding implements ViewBinding {
  /**
   * A ScrollView root rather than a LinearLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDetialAddress;

  @NonNull
  public final EditText etPeople;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivKuaidi;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llKuaidi;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Despite its tv prefix, this field is an EditText, and bind casts the view with id tvArea to
   * EditText; changing that view to a TextView in the layout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  /**
   * Matches the id R.id.tvOk used in bind, spelled differently from the tvOK id the other bindings
   * look up.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPostage;

  private FragmentUserInvoiceAddressBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDetialAddress, @NonNull EditText etPeople, @NonNull EditText etPhone,
      @NonNull ImageView ivKuaidi, @NonNull ImageView ivLetter, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llKuaidi, @NonNull LinearLayout llLetter, @NonNull LinearLayout llPay,
      @NonNull EditText tvArea, @NonNull TextView tvAreaTitle, @NonNull TextView tvOk,
      @NonNull TextView tvPostage) {
    this.rootView = rootView;
    this.etDetialAddress = etDetialAddress;
    this.etPeople = etPeople;
    this.etPhone = etPhone;
    this.ivKuaidi = ivKuaidi;
    this.ivLetter = ivLetter;
    this.llArea = llArea;
    this.llKuaidi = llKuaidi;
    this.llLetter = llLetter;
    this.llPay = llPay;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvOk = tvOk;
    this.tvPostage = tvPostage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInvoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for a ScrollView root;
    // attaching is done separately, so the returned root is never the parent.
    View root = inflater.inflate(R.layout.fragment_user_invoice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInvoiceAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the thirteen lookups, and a break leaves it at the failing
    // one; e.g. if only llPay is missing, the eight views before it are found and the message
    // names llPay.
    missingId: {
      id = R.id.etDetialAddress;
      EditText etDetialAddress = (EditText) rootView.findViewById(id);
      if (etDetialAddress == null) {
        break missingId;
      }

      id = R.id.etPeople;
      EditText etPeople = (EditText) rootView.findViewById(id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivKuaidi;
      ImageView ivKuaidi = (ImageView) rootView.findViewById(id);
      if (ivKuaidi == null) {
        break missingId;
      }

      id = R.id.ivLetter;
      ImageView ivLetter = (ImageView) rootView.findViewById(id);
      if (ivLetter == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = (LinearLayout) rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llKuaidi;
      LinearLayout llKuaidi = (LinearLayout) rootView.findViewById(id);
      if (llKuaidi == null) {
        break missingId;
      }

      id = R.id.llLetter;
      LinearLayout llLetter = (LinearLayout) rootView.findViewById(id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = (LinearLayout) rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tvArea;
      EditText tvArea = (EditText) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView tvAreaTitle = (TextView) rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPostage;
      TextView tvPostage = (TextView) rootView.findViewById(id);
      if (tvPostage == null) {
        break missingId;
      }

      // Several adjacent parameters share a type, so swapping two EditTexts or two LinearLayouts
      // here would compile and bind the wrong views.
      return new FragmentUserInvoiceAddressBinding((ScrollView) rootView, etDetialAddress, etPeople,
          etPhone, ivKuaidi, ivLetter, llArea, llKuaidi, llLetter, llPay, tvArea, tvAreaTitle, tvOk,
          tvPostage);
    }
    // The id left by the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

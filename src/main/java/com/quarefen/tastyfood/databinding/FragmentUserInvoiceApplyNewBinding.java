/*
 * Holds typed references to the views of the fragment_user_invoice_apply_new layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree from that
 * layout, optionally attach it to a parent, and pass its root to bind. bind finds each child view
 * by ID in a fixed order and, only when all are present, passes them to the private constructor,
 * which stores them in final fields. If any child is absent, bind throws a NullPointerException
 * naming the missing ID instead of returning a partial binding. getRoot returns the root, which
 * has to be a RelativeLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Instances come only from bind, because the constructor is private. Every view field is final and
 * set once, so a binding never changes which views it points to.
 */
public final class FragmentUserInvoiceApplyNewBinding implements ViewBinding {
  /**
   * The root view handed to bind, already cast to RelativeLayout. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankOfDeposit;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etInvoiceContent;

  @NonNull
  public final EditText etInvoiceMoney;

  @NonNull
  public final EditText etInvoiceTitel;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivCheckBoxCompany;

  @NonNull
  public final ImageView ivCheckBoxPersonal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCanApplyContent;

  @NonNull
  public final LinearLayout llCheckBoxCompany;

  @NonNull
  public final LinearLayout llCheckBoxPersonal;

  @NonNull
  public final LinearLayout llDateError;

  @NonNull
  public final LinearLayout llDateSuccess;

  @NonNull
  public final LinearLayout llDisabledAmt;

  @NonNull
  public final LinearLayout llInvoiceContent;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llNormalCompanyInfo;

  @NonNull
  public final LinearLayout llSpecialCompanyInfo;

  @NonNull
  public final LinearLayout llSpecialInfo;

  @NonNull
  public final TextView tvAppliedInvoiceAmt;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankOfDeposit;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisabledAmt;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvLastMonthConsume;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOpenInvoiceType;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSpecialChangeCompany;

  @NonNull
  public final TextView tvTaxNumber;

  /**
   * Only bind calls this, and only after it has found every view, so each argument is non-null.
   * Arguments follow the field order and are stored without further checks.
   */
  private FragmentUserInvoiceApplyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBankAccount, @NonNull EditText etBankOfDeposit,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyPhone,
      @NonNull EditText etInvoiceContent, @NonNull EditText etInvoiceMoney,
      @NonNull EditText etInvoiceTitel, @NonNull EditText etNum, @NonNull ImageView ivCheckBoxCompany,
      @NonNull ImageView ivCheckBoxPersonal, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCanApplyContent, @NonNull LinearLayout llCheckBoxCompany,
      @NonNull LinearLayout llCheckBoxPersonal, @NonNull LinearLayout llDateError,
      @NonNull LinearLayout llDateSuccess, @NonNull LinearLayout llDisabledAmt,
      @NonNull LinearLayout llInvoiceContent, @NonNull LinearLayout llInvoiceType,
      @NonNull LinearLayout llNormalCompanyInfo, @NonNull LinearLayout llSpecialCompanyInfo,
      @NonNull LinearLayout llSpecialInfo, @NonNull TextView tvAppliedInvoiceAmt,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankOfDeposit,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvDate, @NonNull TextView tvDisabledAmt,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvLastMonthConsume, @NonNull TextView tvOk,
      @NonNull TextView tvOpenInvoiceType, @NonNull TextView tvPrompt,
      @NonNull TextView tvQualification, @NonNull TextView tvRecord,
      @NonNull TextView tvSpecialChangeCompany, @NonNull TextView tvTaxNumber) {
    this.rootView = rootView;
    this.etBankAccount = etBankAccount;
    this.etBankOfDeposit = etBankOfDeposit;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etInvoiceContent = etInvoiceContent;
    this.etInvoiceMoney = etInvoiceMoney;
    this.etInvoiceTitel = etInvoiceTitel;
    this.etNum = etNum;
    this.ivCheckBoxCompany = ivCheckBoxCompany;
    this.ivCheckBoxPersonal = ivCheckBoxPersonal;
    this.ivMore = ivMore;
    this.llCanApplyContent = llCanApplyContent;
    this.llCheckBoxCompany = llCheckBoxCompany;
    this.llCheckBoxPersonal = llCheckBoxPersonal;
    this.llDateError = llDateError;
    this.llDateSuccess = llDateSuccess;
    this.llDisabledAmt = llDisabledAmt;
    this.llInvoiceContent = llInvoiceContent;
    this.llInvoiceType = llInvoiceType;
    this.llNormalCompanyInfo = llNormalCompanyInfo;
    this.llSpecialCompanyInfo = llSpecialCompanyInfo;
    this.llSpecialInfo = llSpecialInfo;
    this.tvAppliedInvoiceAmt = tvAppliedInvoiceAmt;
    this.tvBankAccount = tvBankAccount;
    this.tvBankOfDeposit = tvBankOfDeposit;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvDate = tvDate;
    this.tvDisabledAmt = tvDisabledAmt;
    this.tvInvoiceType = tvInvoiceType;
    this.tvLastMonthConsume = tvLastMonthConsume;
    this.tvOk = tvOk;
    this.tvOpenInvoiceType = tvOpenInvoiceType;
    this.tvPrompt = tvPrompt;
    this.tvQualification = tvQualification;
    this.tvRecord = tvRecord;
    this.tvSpecialChangeCompany = tvSpecialChangeCompany;
    this.tvTaxNumber = tvTaxNumber;
  }

  /**
   * Returns the stored root unchanged on every call. The RelativeLayout return type narrows the
   * interface's View return type, which Java allows as a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent, so the root gets no layout
   * params from a container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUserInvoiceApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_user_invoice_apply_new and binds it. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentUserInvoiceApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached. That way root stays the layout's own root view rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_user_invoice_apply_new, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the last child of parent.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so a layout edit that drops one of
    // these views fails as soon as the layout is inflated.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. rootView must be a RelativeLayout, or the cast
   * before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentUserInvoiceApplyNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block turns each failed lookup into a jump past the return. Because id is
    // reassigned before every lookup, it still holds the failing ID when control reaches the code
    // after the block.
    missingId: {
      id = R.id.etBankAccount;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth of
      // the layout.
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.etBankOfDeposit;
      EditText etBankOfDeposit = rootView.findViewById(id);
      if (etBankOfDeposit == null) {
        break missingId;
      }

      id = R.id.etCompanyAddress;
      EditText etCompanyAddress = rootView.findViewById(id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyPhone;
      EditText etCompanyPhone = rootView.findViewById(id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.etInvoiceContent;
      EditText etInvoiceContent = rootView.findViewById(id);
      if (etInvoiceContent == null) {
        break missingId;
      }

      id = R.id.etInvoiceMoney;
      EditText etInvoiceMoney = rootView.findViewById(id);
      if (etInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.etInvoiceTitel;
      EditText etInvoiceTitel = rootView.findViewById(id);
      if (etInvoiceTitel == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxCompany;
      ImageView ivCheckBoxCompany = rootView.findViewById(id);
      if (ivCheckBoxCompany == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxPersonal;
      ImageView ivCheckBoxPersonal = rootView.findViewById(id);
      if (ivCheckBoxPersonal == null) {
        break missingId;
      }

      // This ID uses an underscore while the field is camel case. Renaming the ID in the layout
      // means changing this lookup, not the field.
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llCanApplyContent;
      LinearLayout llCanApplyContent = rootView.findViewById(id);
      if (llCanApplyContent == null) {
        break missingId;
      }

      id = R.id.llCheckBoxCompany;
      LinearLayout llCheckBoxCompany = rootView.findViewById(id);
      if (llCheckBoxCompany == null) {
        break missingId;
      }

      id = R.id.llCheckBoxPersonal;
      LinearLayout llCheckBoxPersonal = rootView.findViewById(id);
      if (llCheckBoxPersonal == null) {
        break missingId;
      }

      id = R.id.llDateError;
      LinearLayout llDateError = rootView.findViewById(id);
      if (llDateError == null) {
        break missingId;
      }

      id = R.id.llDateSuccess;
      LinearLayout llDateSuccess = rootView.findViewById(id);
      if (llDateSuccess == null) {
        break missingId;
      }

      id = R.id.llDisabledAmt;
      LinearLayout llDisabledAmt = rootView.findViewById(id);
      if (llDisabledAmt == null) {
        break missingId;
      }

      id = R.id.llInvoiceContent;
      LinearLayout llInvoiceContent = rootView.findViewById(id);
      if (llInvoiceContent == null) {
        break missingId;
      }

      id = R.id.llInvoiceType;
      LinearLayout llInvoiceType = rootView.findViewById(id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.llNormalCompanyInfo;
      LinearLayout llNormalCompanyInfo = rootView.findViewById(id);
      if (llNormalCompanyInfo == null) {
        break missingId;
      }

      id = R.id.llSpecialCompanyInfo;
      LinearLayout llSpecialCompanyInfo = rootView.findViewById(id);
      if (llSpecialCompanyInfo == null) {
        break missingId;
      }

      id = R.id.llSpecialInfo;
      LinearLayout llSpecialInfo = rootView.findViewById(id);
      if (llSpecialInfo == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. For example, if a layout lacked both tvDate and
      // tvTaxNumber, the checks would stop at tvDate, so only tvDate would appear in the message.
      id = R.id.tvAppliedInvoiceAmt;
      TextView tvAppliedInvoiceAmt = rootView.findViewById(id);
      if (tvAppliedInvoiceAmt == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankOfDeposit;
      TextView tvBankOfDeposit = rootView.findViewById(id);
      if (tvBankOfDeposit == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhone;
      TextView tvCompanyPhone = rootView.findViewById(id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDisabledAmt;
      TextView tvDisabledAmt = rootView.findViewById(id);
      if (tvDisabledAmt == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvLastMonthConsume;
      TextView tvLastMonthConsume = rootView.findViewById(id);
      if (tvLastMonthConsume == null) {
        break missingId;
      }

      // R.id.tvOk is also looked up by FragmentUserInvoiceApplyResultBinding. Each binding
      // searches only its own root, so the shared ID does not mix their views.
      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOpenInvoiceType;
      TextView tvOpenInvoiceType = rootView.findViewById(id);
      if (tvOpenInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSpecialChangeCompany;
      TextView tvSpecialChangeCompany = rootView.findViewById(id);
      if (tvSpecialChangeCompany == null) {
        break missingId;
      }

      id = R.id.tvTaxNumber;
      TextView tvTaxNumber = rootView.findViewById(id);
      if (tvTaxNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentUserInvoiceApplyNewBinding((RelativeLayout) rootView, etBankAccount,
          etBankOfDeposit, etCompanyAddress, etCompanyPhone, etInvoiceContent, etInvoiceMoney,
          etInvoiceTitel, etNum, ivCheckBoxCompany, ivCheckBoxPersonal, ivMore, llCanApplyContent,
          llCheckBoxCompany, llCheckBoxPersonal, llDateError, llDateSuccess, llDisabledAmt,
          llInvoiceContent, llInvoiceType, llNormalCompanyInfo, llSpecialCompanyInfo, llSpecialInfo,
          tvAppliedInvoiceAmt, tvBankAccount, tvBankOfDeposit, tvCompanyAddress, tvCompanyName,
          tvCompanyPhone, tvDate, tvDisabledAmt, tvInvoiceType, tvLastMonthConsume, tvOk,
          tvOpenInvoiceType, tvPrompt, tvQualification, tvRecord, tvSpecialChangeCompany,
          tvTaxNumber);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, for example com.quarefen.tastyfood:id/tvDate, so the message names the
    // view rather than a number. The local String shares the label's name without clash, since
    // Java keeps statement labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

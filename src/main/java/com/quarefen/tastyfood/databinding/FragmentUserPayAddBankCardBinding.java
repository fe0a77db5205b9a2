/*
 * Binds the LinearLayout-rooted tree of R.layout.fragment_user_pay_add_bank_card and exposes 33
 * typed child views: 5 EditText, 10 ImageView, 7 LinearLayout, 7 TextView and 4 plain View. The
 * inflate overloads create the tree and pass it to bind. bind looks up each id in field order and
 * builds the binding through the private constructor, or it stops at the first absent id and
 * throws an exception naming it. One lookup uses an id from a different R class, while all the
 * others use the app's own.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * Every field is final and set only by the constructor, which only bind calls, so the references
 * stay fixed for the binding's life even if views are later removed from the tree.
 */
public final class FragmentUserPayAddBankCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods; the same holds for cardLine,
   * expiryDateLine and vPhoneSplit.
   */
  @NonNull
  public final View IDCardLine;

  @NonNull
  public final View cardLine;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etExpiryDate;

  @NonNull
  public final EditText etIdentityNum;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final View expiryDateLine;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivDebit;

  @NonNull
  public final ImageView ivDeleteCardNum;

  @NonNull
  public final ImageView ivDeleteExpiryDate;

  @NonNull
  public final ImageView ivDeleteIDCard;

  @NonNull
  public final ImageView ivDeletePersonName;

  @NonNull
  public final ImageView ivDeletePhone;

  /**
   * Unlike every other field, this one is set from a lookup whose id is not taken from the app's R
   * class.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPhoneTip;

  @NonNull
  public final LinearLayout layoutCardNum;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llIDCardNumberMistakeTip;

  @NonNull
  public final LinearLayout llIdentityNum;

  @NonNull
  public final LinearLayout llPhoneMistakeTip;

  @NonNull
  public final LinearLayout llSelectedType;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameTip;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvIDCardNumber;

  /**
   * Looked up under the same R.id.tvOK constant as the tvOK fields of the sign and cashier desk
   * bindings.
   */
  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View vPhoneSplit;

  /**
   * Parameters follow the same order as the fields and as bind's lookups; swapping two arguments
   * of the same type, such as two EditText, still compiles and binds the wrong view.
   */
  private FragmentUserPayAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull View IDCardLine, @NonNull View cardLine, @NonNull EditText etCardNum,
      @NonNull EditText etExpiryDate, @NonNull EditText etIdentityNum,
      @NonNull EditText etUserName, @NonNull EditText etUserPhone, @NonNull View expiryDateLine,
      @NonNull ImageView ivAgree, @NonNull ImageView ivCredit, @NonNull ImageView ivDebit,
      @NonNull ImageView ivDeleteCardNum, @NonNull ImageView ivDeleteExpiryDate,
      @NonNull ImageView ivDeleteIDCard, @NonNull ImageView ivDeletePersonName,
      @NonNull ImageView ivDeletePhone, @NonNull ImageView ivIcon, @NonNull ImageView ivPhoneTip,
      @NonNull LinearLayout layoutCardNum, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout llExpiryDate, @NonNull LinearLayout llIDCardNumberMistakeTip,
      @NonNull LinearLayout llIdentityNum, @NonNull LinearLayout llPhoneMistakeTip,
      @NonNull LinearLayout llSelectedType, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNameTip, @NonNull TextView tvCurrentAccount,
      @NonNull TextView tvIDCardNumber, @NonNull TextView tvOK, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvProtocol, @NonNull View vPhoneSplit) {
    this.rootView = rootView;
    this.IDCardLine = IDCardLine;
    this.cardLine = cardLine;
    this.etCardNum = etCardNum;
    this.etExpiryDate = etExpiryDate;
    this.etIdentityNum = etIdentityNum;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.expiryDateLine = expiryDateLine;
    this.ivAgree = ivAgree;
    this.ivCredit = ivCredit;
    this.ivDebit = ivDebit;
    this.ivDeleteCardNum = ivDeleteCardNum;
    this.ivDeleteExpiryDate = ivDeleteExpiryDate;
    this.ivDeleteIDCard = ivDeleteIDCard;
    this.ivDeletePersonName = ivDeletePersonName;
    this.ivDeletePhone = ivDeletePhone;
    this.ivIcon = ivIcon;
    this.ivPhoneTip = ivPhoneTip;
    this.layoutCardNum = layoutCardNum;
    this.layoutPhone = layoutPhone;
    this.llExpiryDate = llExpiryDate;
    this.llIDCardNumberMistakeTip = llIDCardNumberMistakeTip;
    this.llIdentityNum = llIdentityNum;
    this.llPhoneMistakeTip = llPhoneMistakeTip;
    this.llSelectedType = llSelectedType;
    this.tvBankName = tvBankName;
    this.tvBankNameTip = tvBankNameTip;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvIDCardNumber = tvIDCardNumber;
    this.tvOK = tvOK;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProtocol = tvProtocol;
    this.vPhoneSplit = vPhoneSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, which inflate may already have added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentUserPayAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attach stays false here so the view is added
    // only once, by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_user_pay_add_bank_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so on a missing id the root may already sit inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayAddBankCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first id not found ends the search, so
      // later ids are never checked and only that one is reported.
      id = R.id.IDCardLine;
      // findViewById searches the root and its descendants and returns the first match it meets,
      // so a duplicated id binds whichever occurrence the search reaches first.
      View IDCardLine = rootView.findViewById(id);
      if (IDCardLine == null) {
        break missingId;
      }

      id = R.id.cardLine;
      View cardLine = rootView.findViewById(id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      // findViewById is generic, so this assignment casts; a view with this id that is not an
      // EditText throws ClassCastException instead of taking the missing-view path.
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      EditText etExpiryDate = rootView.findViewById(id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etIdentityNum;
      EditText etIdentityNum = rootView.findViewById(id);
      if (etIdentityNum == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserPhone;
      EditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.expiryDateLine;
      View expiryDateLine = rootView.findViewById(id);
      if (expiryDateLine == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      ImageView ivCredit = rootView.findViewById(id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.ivDebit;
      ImageView ivDebit = rootView.findViewById(id);
      if (ivDebit == null) {
        break missingId;
      }

      id = R.id.ivDeleteCardNum;
      ImageView ivDeleteCardNum = rootView.findViewById(id);
      if (ivDeleteCardNum == null) {
        break missingId;
      }

      id = R.id.ivDeleteExpiryDate;
      ImageView ivDeleteExpiryDate = rootView.findViewById(id);
      if (ivDeleteExpiryDate == null) {
        break missingId;
      }

      id = R.id.ivDeleteIDCard;
      ImageView ivDeleteIDCard = rootView.findViewById(id);
      if (ivDeleteIDCard == null) {
        break missingId;
      }

      id = R.id.ivDeletePersonName;
      ImageView ivDeletePersonName = rootView.findViewById(id);
      if (ivDeletePersonName == null) {
        break missingId;
      }

      id = R.id.ivDeletePhone;
      ImageView ivDeletePhone = rootView.findViewById(id);
      if (ivDeletePhone == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not the app's R. The lookup succeeds only if the
      // layout's ivIcon id resolves to this same value.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneTip;
      ImageView ivPhoneTip = rootView.findViewById(id);
      if (ivPhoneTip == null) {
        break missingId;
      }

      id = R.id.layoutCardNum;
      LinearLayout layoutCardNum = rootView.findViewById(id);
      if (layoutCardNum == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.llExpiryDate;
      LinearLayout llExpiryDate = rootView.findViewById(id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.llIDCardNumberMistakeTip;
      LinearLayout llIDCardNumberMistakeTip = rootView.findViewById(id);
      if (llIDCardNumberMistakeTip == null) {
        break missingId;
      }

      id = R.id.llIdentityNum;
      LinearLayout llIdentityNum = rootView.findViewById(id);
      if (llIdentityNum == null) {
        break missingId;
      }

      id = R.id.llPhoneMistakeTip;
      LinearLayout llPhoneMistakeTip = rootView.findViewById(id);
      if (llPhoneMistakeTip == null) {
        break missingId;
      }

      id = R.id.llSelectedType;
      LinearLayout llSelectedType = rootView.findViewById(id);
      if (llSelectedType == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameTip;
      TextView tvBankNameTip = rootView.findViewById(id);
      if (tvBankNameTip == null) {
        break missingId;
      }

      id = R.id.tvCurrentAccount;
      TextView tvCurrentAccount = rootView.findViewById(id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tvIDCardNumber;
      TextView tvIDCardNumber = rootView.findViewById(id);
      if (tvIDCardNumber == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.vPhoneSplit;
      View vPhoneSplit = rootView.findViewById(id);
      if (vPhoneSplit == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root cast is unchecked, so a root
      // that is not a LinearLayout throws ClassCastException only now, after every lookup.
      return new FragmentUserPayAddBankCardBinding((LinearLayout) rootView, IDCardLine, cardLine,
          etCardNum, etExpiryDate, etIdentityNum, etUserName, etUserPhone, expiryDateLine, ivAgree,
          ivCredit, ivDebit, ivDeleteCardNum, ivDeleteExpiryDate, ivDeleteIDCard, ivDeletePersonName,
          ivDeletePhone, ivIcon, ivPhoneTip, layoutCardNum, layoutPhone, llExpiryDate,
          llIDCardNumberMistakeTip, llIdentityNum, llPhoneMistakeTip, llSelectedType, tvBankName,
          tvBankNameTip, tvCurrentAccount, tvIDCardNumber, tvOK, tvPhoneNumber, tvProtocol,
          vPhoneSplit);
    }
    // Example: if every view up to ivPhoneTip is found but layoutCardNum is not, id still holds
    // R.id.layoutCardNum, and the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/layoutCardNum.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so nothing in bind's signature
    // warns callers that it can happen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

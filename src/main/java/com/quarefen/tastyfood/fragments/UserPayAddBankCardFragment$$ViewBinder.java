/*
 * Wires the add-bank-card fragment's fields to the views in its inflated layout, and later lets go
 * of them again. ButterKnife.bind(this, view) in the fragment's onCreateView reaches bind, passing
 * the inflated root as source. Each field is found by resource id, cast to its declared type and
 * stored straight into the package-private field on the target. unbind reverses this by setting
 * the same fields to null. The fragment uses these fields from initView onward, so bind must
 * finish before any listener is set up.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Generic over the fragment type so the target's fields can be assigned directly; that works only
 * because the binder sits in the fragment's package and the fields have no private modifier.
 */
public class UserPayAddBankCardFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserPayAddBankCardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated layout; source is the root view that the Finder searches for each id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup and is overwritten by the next
    // findRequiredView call.
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is missing
    // from the layout, so a layout without any of these views fails at binding time instead of
    // with a later NullPointerException.
    view = finder.findRequiredView(source, R.id.tvCurrentAccount, "field 'tvCurrentAccount'");
    // castView converts the found view to the field's type, and the same id and description are
    // passed again so a type mismatch is reported with the id that caused it.
    target.tvCurrentAccount = finder.castView(view, R.id.tvCurrentAccount, "field 'tvCurrentAccount'");
    // ivIcon's id is taken from the R class of com.dordavio.share, not from this app's R.
    view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvBankName, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tvBankName, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.ivDebit, "field 'ivDebit'");
    target.ivDebit = finder.castView(view, R.id.ivDebit, "field 'ivDebit'");
    view = finder.findRequiredView(source, R.id.ivCredit, "field 'ivCredit'");
    target.ivCredit = finder.castView(view, R.id.ivCredit, "field 'ivCredit'");
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.llIdentityNum, "field 'llIdentityNum'");
    target.llIdentityNum = finder.castView(view, R.id.llIdentityNum, "field 'llIdentityNum'");
    view = finder.findRequiredView(source, R.id.etIdentityNum, "field 'etIdentityNum'");
    target.etIdentityNum = finder.castView(view, R.id.etIdentityNum, "field 'etIdentityNum'");
    view = finder.findRequiredView(source, R.id.etCardNum, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.etCardNum, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.llExpiryDate, "field 'llExpiryDate'");
    target.llExpiryDate = finder.castView(view, R.id.llExpiryDate, "field 'llExpiryDate'");
    view = finder.findRequiredView(source, R.id.etExpiryDate, "field 'etExpiryDate'");
    target.etExpiryDate = finder.castView(view, R.id.etExpiryDate, "field 'etExpiryDate'");
    view = finder.findRequiredView(source, R.id.etInputPhone, "field 'etInputPhone'");
    target.etInputPhone = finder.castView(view, R.id.etInputPhone, "field 'etInputPhone'");
    view = finder.findRequiredView(source, R.id.ivPhoneTip, "field 'ivPhoneTip'");
    target.ivPhoneTip = finder.castView(view, R.id.ivPhoneTip, "field 'ivPhoneTip'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.ivAgree, "field 'ivAgree'");
    target.ivAgree = finder.castView(view, R.id.ivAgree, "field 'ivAgree'");
    view = finder.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol'");
    target.tvProtocol = finder.castView(view, R.id.tvProtocol, "field 'tvProtocol'");
    view = finder.findRequiredView(source, R.id.tvBankNameTip, "field 'tvBankNameTip'");
    target.tvBankNameTip = finder.castView(view, R.id.tvBankNameTip, "field 'tvBankNameTip'");
    view = finder.findRequiredView(source, R.id.llSelectedType, "field 'llSelectedType'");
    target.llSelectedType = finder.castView(view, R.id.llSelectedType, "field 'llSelectedType'");
    // The divider views (this one, cardLine, IDCardLine and expiryDateLine) are declared as plain
    // View, so they are assigned without castView; here the id vPhoneSplit feeds the field
    // phoneLine, and the description follows the field name.
    view = finder.findRequiredView(source, R.id.vPhoneSplit, "field 'phoneLine'");
    target.phoneLine = view;
    view = finder.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.cardLine, "field 'cardLine'");
    target.cardLine = view;
    // The id and field names differ here as well: ivDeletePhone is stored in deletePhone, and the
    // description uses the field name.
    view = finder.findRequiredView(source, R.id.ivDeletePhone, "field 'deletePhone'");
    target.deletePhone = finder.castView(view, R.id.ivDeletePhone, "field 'deletePhone'");
    view = finder.findRequiredView(source, R.id.ivDeleteCardNum, "field 'ivDeleteCardNum'");
    target.ivDeleteCardNum = finder.castView(view, R.id.ivDeleteCardNum, "field 'ivDeleteCardNum'");
    view = finder.findRequiredView(source, R.id.llPhoneMistakeTip, "field 'llPhoneMistakeTip'");
    target.llPhoneMistakeTip = finder.castView(view, R.id.llPhoneMistakeTip, "field 'llPhoneMistakeTip'");
    view = finder.findRequiredView(source, R.id.ivDeleteIDCard, "field 'ivDeleteIDCard'");
    target.ivDeleteIDCard = finder.castView(view, R.id.ivDeleteIDCard, "field 'ivDeleteIDCard'");
    view = finder.findRequiredView(source, R.id.IDCardLine, "field 'IDCardLine'");
    target.IDCardLine = view;
    view = finder.findRequiredView(source, R.id.tvIDCardNumber, "field 'tvIDCardNumber'");
    target.tvIDCardNumber = finder.castView(view, R.id.tvIDCardNumber, "field 'tvIDCardNumber'");
    view = finder.findRequiredView(source, R.id.llIDCardNumberMistakeTip, "field 'llIDCardNumberMistakeTip'");
    target.llIDCardNumberMistakeTip = finder.castView(view, R.id.llIDCardNumberMistakeTip, "field 'llIDCardNumberMistakeTip'");
    view = finder.findRequiredView(source, R.id.ivDeletePersonName, "field 'ivDeletePersonName'");
    target.ivDeletePersonName = finder.castView(view, R.id.ivDeletePersonName, "field 'ivDeletePersonName'");
    view = finder.findRequiredView(source, R.id.ivDeleteExpiryDate, "field 'ivDeleteExpiryDate'");
    target.ivDeleteExpiryDate = finder.castView(view, R.id.ivDeleteExpiryDate, "field 'ivDeleteExpiryDate'");
    view = finder.findRequiredView(source, R.id.expiryDateLine, "field 'expiryDateLine'");
    target.expiryDateLine = view;
  }

  /**
   * Clears, in bind's order, each field that bind assigned, so the fragment no longer references
   * that view tree; reading any of them afterwards yields null.
   */
  @Override
  public void unbind(T target) {
    target.tvCurrentAccount = null;
    target.ivIcon = null;
    target.tvBankName = null;
    target.ivDebit = null;
    target.ivCredit = null;
    target.etUserName = null;
    target.llIdentityNum = null;
    target.etIdentityNum = null;
    target.etCardNum = null;
    target.llExpiryDate = null;
    target.etExpiryDate = null;
    target.etInputPhone = null;
    target.ivPhoneTip = null;
    target.tvOK = null;
    target.ivAgree = null;
    target.tvProtocol = null;
    target.tvBankNameTip = null;
    target.llSelectedType = null;
    target.phoneLine = null;
    target.tvPhoneNumber = null;
    target.cardLine = null;
    target.deletePhone = null;
    target.ivDeleteCardNum = null;
    target.llPhoneMistakeTip = null;
    target.ivDeleteIDCard = null;
    target.IDCardLine = null;
    target.tvIDCardNumber = null;
    target.llIDCardNumberMistakeTip = null;
    target.ivDeletePersonName = null;
    target.ivDeleteExpiryDate = null;
    target.expiryDateLine = null;
  }
}

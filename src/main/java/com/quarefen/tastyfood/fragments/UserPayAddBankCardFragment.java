/*
 * Gathers the details needed to bind a bank card and submits them: holder name, phone and card
 * number, plus an identity number and expiry date depending on the bank. onCreateView binds the
 * views, then initView attaches click handlers, and updateBankInfo shapes the form from the
 * UserBankCard delivered earlier as a sticky event. updateBankInfo also installs one validating
 * TextWatcher per field through addValidatedWatcher. Each watcher copies its field's text into a
 * String field and records pass or fail in validStates; OK is enabled only while every state
 * passes and the agreement box is checked. Tapping OK sends the strings to signAgreement, or to
 * preSignAgreement, whose response hands off to the sign page.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPayAddBankCardFragment extends BaseFragment2 {

    /**
     * Opens this page through the simple-back container keyed by USER_PAY_ADD_BANK_CARD; no card
     * is passed, so a UserBankCard sticky event must be posted before the view is created.
     */
    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_ADD_BANK_CARD);
    }

    /**
     * These package-private view fields are filled by the generated ViewBinder during
     * ButterKnife.bind and set to null by its unbind; none can be used before onCreateView has
     * bound them.
     */
    TextView tvCurrentAccount;

    ImageView ivIcon;

    TextView tvBankName;

    ImageView ivDebit;

    ImageView ivCredit;

    EditText etUserName;

    LinearLayout llIdentityNum;
    EditText etIdentityNum;

    EditText etCardNum;

    LinearLayout llExpiryDate;

    EditText etExpiryDate;

    EditText etInputPhone;

    ImageView ivPhoneTip;

    TextView tvOK;

    ImageView ivAgree;

    TextView tvProtocol;

    TextView tvBankNameTip;

    LinearLayout llSelectedType;
    View phoneLine;
    TextView tvPhoneNumber;
    View cardLine;
    ImageView deletePhone;
    ImageView ivDeleteCardNum;
    LinearLayout llPhoneMistakeTip;
    ImageView ivDeleteIDCard;
    View IDCardLine;
    TextView tvIDCardNumber;
    LinearLayout llIDCardNumberMistakeTip;
    ImageView ivDeletePersonName;
    ImageView ivDeleteExpiryDate;
    View expiryDateLine;

    /**
     * agreed mirrors ivAgree's selected state and starts true because initView selects ivAgree;
     * isDebit starts true to match the preselected ivDebit, and updateBankInfo forces it to false
     * when the bank cannot bind debit cards.
     */
    private boolean agreed = true;
    private boolean isDebit = true;


    /**
     * Set only by onEventUserBankCard; updateBankInfo, the debit and credit handlers and OK all
     * dereference it, so it must be non-null before onCreateView.
     */
    private UserBankCard bankCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_pay_add_bank_card, container, false);
        // Binding has to come before initView, which attaches listeners to the bound fields and
        // reads them in updateBankInfo.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The fragment itself is the click listener for these six views; onClick dispatches on the
        // view id.
        ivDebit.setOnClickListener(this);
        ivCredit.setOnClickListener(this);
        ivPhoneTip.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        // This preselection must agree with the initial agreed and isDebit flags; updateBankInfo
        // runs afterwards so its bank-specific visibility is settled before the field watchers
        // seed their states.
        ivDebit.setSelected(true);
        ivAgree.setSelected(true);
        updateBankInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAgree:
                agreed = !agreed;
                ivAgree.setSelected(agreed);
                // Setting the phone text to itself fires the phone watcher, whose afterTextChanged
                // re-evaluates tvOK against the new agreed value; without it the button would keep
                // its old enabled state until the next edit.
                etInputPhone.setText(etInputPhone.getText().toString());
                break;
            case R.id.ivPhoneTip:
                // An informational dialog with only the right button, which just dismisses it;
                // nothing on the form changes.
                final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("手机号说明");
                dialog.setRightText("朕知道了");
                dialog.hideLeftButton();
                dialog.setMessageGravityLeft();
                dialog.setMessageText("银行预留手机号码是办理该银行卡时所填写的手机号码。\n\n没有预留、手机号忘记或者已停用，请前往柜台或联系银行客服更新处理。");
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.show();
                break;
            case R.id.ivDebit:
                isDebit = true;
                ivDebit.setSelected(true);
                ivCredit.setSelected(!isDebit);
                // Debit hides the expiry row; resetting the text then reruns the expiry validator,
                // which, with the row gone, clears expiryDate and records the field as valid.
                llExpiryDate.setVisibility(View.GONE);
                expiryDateLine.setVisibility(View.GONE);
                etExpiryDate.setText(etExpiryDate.getText());
                break;
            case R.id.ivCredit:
                isDebit = false;
                ivDebit.setSelected(false);
                ivCredit.setSelected(!isDebit);
                // For credit the expiry row is shown unless the bank id is 4; the setText below
                // re-validates, so an empty expiry field that is now visible becomes invalid and
                // disables OK.
                if (bankCard.getBankId() != 4) {
                    llExpiryDate.setVisibility(View.VISIBLE);
                    expiryDateLine.setVisibility(View.VISIBLE);
                }
                etExpiryDate.setText(etExpiryDate.getText());
                break;
            case R.id.tvProtocol:
                SHActionBrowserFragmentInner.show(getActivity(), "https://portal.example/agreement?type=boc", "快捷支付协议");
                break;
            case R.id.tvOK:
                // expiryDate holds the trimmed expiry text only while the row is visible and is
                // empty otherwise, so this check is skipped for debit cards and for bank id 4.
                if (!StringUtils2.isBlank(expiryDate)) {
                    // A non-blank entry of any length other than four stops here; the click is
                    // tracked before returning because the return skips the call at the end of
                    // onClick.
                    if (expiryDate.length() != 4) {
                        AppContext.showToast("卡有效期为4位数字~");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        // Re-reads the EditText instead of expiryDate, which this branch
                        // overwrites, so a repeated tap reorders the typed digits again rather
                        // than the already reordered ones; typed 0927 becomes 2709, the last two
                        // digits followed by the first two.
                        String typed = etExpiryDate.getText().toString().trim();
                        String month = typed.substring(0, 2);
                        expiryDate = typed.substring(2, 4) + month;
                    }
                }
                // Bank id 4 binds in a single call with bindSuccessCallback; every other bank
                // pre-signs with bindCallback and completes signing on the next page; the card
                // type is sent as 1 for debit and 2 for credit.
                if (bankCard.getBankId() == 4) {
                    ApiRequests.signAgreement(getActivity(), bindSuccessCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(),
                            cardNum, phone, userName, bankCard.getBankId(), isDebit ? 1 : 2, idCardNum, expiryDate, "123456", "123456");
                } else {
                    ApiRequests.preSignAgreement(getActivity(), bindCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(),
                            cardNum, phone, userName, bankCard.getBankId(), isDebit ? 1 : 2, idCardNum, expiryDate);
                }
                break;
        }
        // Runs for every id except on the early return above, including ids the switch does not
        // handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);//统计点击事件
    }

    /**
     * Order matters: the identity and expiry rows get their visibility before the init methods
     * run, because the ID and expiry watchers seed their validity by resetting their text and read
     * that visibility.
     */
    private void updateBankInfo() {
        if (bankCard.getBankId() == 4) {
            tvOK.setText("确定绑卡");
        }
        // When only one card type is allowed the type selector is hidden (INVISIBLE keeps its
        // space); a bank without debit support also forces credit mode and shows the expiry row.
        if (!bankCard.isCanBindCreditCard()) {
            llSelectedType.setVisibility(View.INVISIBLE);
        }
        if (!bankCard.isCanBindDebitCard()) {
            isDebit = false;
            llSelectedType.setVisibility(View.INVISIBLE);
            llExpiryDate.setVisibility(View.VISIBLE);
        }
        // The tip appears when at most one type is allowed and names the type that remains; when
        // neither is allowed it is shown with no text set here.
        if (!bankCard.isCanBindCreditCard() || !bankCard.isCanBindDebitCard()) {
            tvBankNameTip.setVisibility(View.VISIBLE);
            if (bankCard.isCanBindCreditCard()) {
                tvBankNameTip.setText("(仅限信用卡使用)");
            }
            if (bankCard.isCanBindDebitCard()) {
                tvBankNameTip.setText("(仅限借记卡卡使用)");
            }
        }

        String phone = AppContext.getInstance().getPhone2();
        try {
            // Masks the account phone as the first three characters, four asterisks, then
            // characters 7 to 10, so 12345678901 shows as 123****8901; a phone that is null or
            // shorter than 11 characters throws inside the try and the raw value is appended
            // instead.
            tvCurrentAccount.setText("正在绑定的鲜选帐号" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        } catch (Exception ex) {
            tvCurrentAccount.setText("正在绑定的鲜选帐号" + phone);
        }
        // The identity number row is shown only for bank ids 3 and 4; for other banks the ID
        // validator treats the field as optional.
        if (bankCard.getBankId() == 3 || bankCard.getBankId() == 4) {
            llIdentityNum.setVisibility(View.VISIBLE);
        }
        if (bankCard.getBankId() == 4) {
            llExpiryDate.setVisibility(View.GONE);
        }
        ivIcon.setImageResource(bankCard.getBankIconResourceId());
        tvBankName.setText(bankCard.getBankName());
        // Each init method below registers its field through addValidatedWatcher, so validStates
        // ends up with one entry per field.
        initUserNameInput();
        initPhoneInput();
        initCardNumInput();
        initIdCardInput();
        initExpiryDateInput();
    }

    /**
     * 添加监视器，以及监视的输入验证器
     */
    public void addValidatedWatcher(final EditText editText, final InputValidator validator,
                                    final ErrorCallback errorCallback) {
        // Validators report failure by throwing: an exception marks the field invalid and passes
        // its message, which may be null, to errorCallback, while a normal return marks the field
        // valid.
        final TextWatcher watcher = new TextWatcher() {
            // Captures the text before each change and passes it to the validator; the validators
            // in this class do not read it.
            String oldText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean valid = true;
                try {
                    validator.validate(oldText, editText);
                } catch (Exception exception) {
                    valid = false;
                    errorCallback.onError(exception.getMessage());
                }
                // The validator object is the map key, so each field keeps a single entry that is
                // overwritten on every change.
                validStates.put(validator, valid);

                // OK is enabled only when agreement is on, every recorded state is true and
                // ivAgree is selected; one failing field anywhere keeps it disabled, not just the
                // field being edited.
                if (!agreed) {
                    tvOK.setEnabled(false);
                    return;
                }

                for (Boolean state : validStates.values()) {
                    if (!state) {
                        tvOK.setEnabled(false);
                        return;
                    }
                }
                if (!ivAgree.isSelected()) {
                    tvOK.setEnabled(false);
                } else {
                    tvOK.setEnabled(true);
                }
            }
        };
        // Each field starts invalid, so OK stays disabled until every watched field has seen at
        // least one text change; the ID and expiry init methods force that change with setText,
        // while name, phone and card number wait for the user.
        validStates.put(validator, false);
        editText.addTextChangedListener(watcher);
    }

    /**
     * 监视输入集合
     */
    Map<InputValidator, Boolean> validStates = new HashMap<>();

    /**
     * Implementations may also update the field's helper views and copy its text into a form field
     * before deciding; any thrown exception means invalid.
     */
    public interface InputValidator {
        void validate(String oldText, EditText editText) throws Exception;
    }

    public interface ErrorCallback {
        void onError(String msg);
    }

    //以1开头的11位数字
    public boolean isValidPhone(String phoneNumber) {
        // TextUtils.isEmpty covers both null and empty, so matches is never called on null.
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        String reg = "^1[0-9]{10}$";
        return phoneNumber.matches(reg);
    }

    public boolean isValidIdCard(String carNumber) {
        boolean isIdCard = carNumber.matches("^[1-9][0-9]{5}([1][9][0-9]{2}|[2][0][0|1][0-9])([0][1-9]|[1][0|1|2])([0][1-9]|[1|2][0-9]|[3][0|1])[0-9]{3}([0-9]|[X])$");
        if (!isIdCard)
            return false;
        //加权因子 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        //最后的验证码0,1,2,3,4,5,6,7,8,9,10
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        String code = carNumber.substring(carNumber.length() - 1);
        String pre17 = carNumber.substring(0, 17);
        String[] temp = pre17.split("");
        int sum = 0;
        for (int i = 0, len = temp.length; i < len; i++) {
            sum += Integer.parseInt(temp[i]) * weights[i];
        }
        return code.charAt(0) == checkCodes[sum % 11];
    }

    public void initUserNameInput() {
        ivDeletePersonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etUserName.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The delete icon shows only while the field has text; userName is stored before the
        // emptiness check, so it always mirrors the latest text, trimmed.
        addValidatedWatcher(etUserName, new InputValidator() {
            @Override
            public void validate(String oldText, EditText editText) throws Exception {
                ivDeletePersonName.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                userName = editText.getText().toString().trim();

                if (editText.getText().length() == 0) {
                    throw new RuntimeException();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(String msg) {
            }
        });
    }

    private void clearPhone(View v) {
        etInputPhone.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void initPhoneInput() {
        deletePhone.setOnClickListener(v -> clearPhone(v));

        addValidatedWatcher(etInputPhone, new InputValidator() {
            @Override
            public void validate(String oldText, EditText editText) throws Exception {
                deletePhone.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                // Input longer than eleven characters is cut back to eleven; that setText fires
                // this watcher again from inside validate, and the nested pass records the state
                // for the truncated text.
                if (editText.getText().length() > 11) {
                    editText.setText(editText.getText().toString().substring(0, 11));
                }
                // Only a full-length number is pattern-checked, so a partial entry shows no red
                // tip; it is still marked invalid by the length check below, which throws without
                // a message.
                if (editText.getText().length() == 11 && !isValidPhone(editText.getText().toString())) {
                    throw new RuntimeException("请输入正确的手机号");
                }

                // Reached only when no pattern error was thrown, so phone holds either a short
                // entry or a valid eleven-digit one, and any error styling set by onError is reset
                // here.
                phone = editText.getText().toString().trim();

                phoneLine.setBackgroundColor(0xFFF2F3F7);
                tvPhoneNumber.setVisibility(View.GONE);
                llPhoneMistakeTip.setVisibility(View.GONE);
                if (editText.getText().length() < 11) {
                    throw new RuntimeException();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(String msg) {
                // Only failures that carry a message, meaning an invalid full-length number, show
                // the tip and recolour the divider; short input fails silently.
                if (!StringUtils2.isBlank(msg)) {
                    tvPhoneNumber.setText(msg);
                    phoneLine.setBackgroundColor(0xFFFF2121);
                    llPhoneMistakeTip.setVisibility(View.VISIBLE);
                    tvPhoneNumber.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void initExpiryDateInput() {

        ivDeleteExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etExpiryDate.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addValidatedWatcher(etExpiryDate, new InputValidator() {
            @Override
            public void validate(String oldText, EditText editText) throws Exception {
                ivDeleteExpiryDate.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                // expiryDate is empty whenever the row is hidden, which is what the OK handler
                // relies on to skip its expiry checks.
                expiryDate = llExpiryDate.getVisibility() == View.VISIBLE ? editText.getText().toString().trim() : "";
                // An empty field is invalid only while the row is visible; no format check happens
                // here, since the four-digit rule is enforced when OK is tapped.
                if (editText.getText().length() == 0 && llExpiryDate.getVisibility() == View.VISIBLE) {
                    throw new RuntimeException();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(String msg) {
            }
        });

        // Resetting the current text runs the new watcher once so validStates holds this field's
        // state from the start; a hidden row with an empty field records valid.
        etExpiryDate.setText(etExpiryDate.getText());
    }

    public void initIdCardInput() {
        // Restricts the identity field to digits and X or x while still presenting the phone
        // keypad.
        NumberKeyListener numberKeyListener = new NumberKeyListener() {

            @Override
            protected char[] getAcceptedChars() {
                char[] data = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'X', 'x'};
                return data;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        };
        etIdentityNum.setKeyListener(numberKeyListener);//设置输入类型
        ivDeleteIDCard.setOnClickListener(v -> clearIdCard(v));

        addValidatedWatcher(etIdentityNum, new InputValidator() {
            @Override
            public void validate(String oldText, EditText editText) throws Exception {
                ivDeleteIDCard.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
                // Values of 15 or 18 characters are checked with IdCardValidator, and a failure
                // shows the red tip; other lengths fail only below, and only while the row is
                // visible.
                if (editText.getText().length() == 18 || editText.getText().length() == 15) {
                    if (!IdCardValidator.isValid(editText.getText().toString())) {
                        throw new RuntimeException("请输入正确的身份证号码");
                    }
                }
                idCardNum = editText.getText().toString().trim();
                IDCardLine.setBackgroundColor(0xFFF2F3F7);
                tvIDCardNumber.setVisibility(View.GONE);
                llIDCardNumberMistakeTip.setVisibility(View.GONE);
                // When the row is hidden any length passes, so banks that need no ID never block
                // OK through this field.
                if (llIdentityNum.getVisibility() == View.VISIBLE && !(editText.getText().length() == 15 || editText.getText().length() == 18)) {
                    throw new RuntimeException();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(String msg) {
                if (!StringUtils2.isBlank(msg)) {
                    tvIDCardNumber.setText(msg);
                    IDCardLine.setBackgroundColor(0xFFFF2121);
                    llIDCardNumberMistakeTip.setVisibility(View.VISIBLE);
                    tvIDCardNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        // The same start-up seeding as the expiry field; it relies on updateBankInfo having set
        // llIdentityNum's visibility first.
        etIdentityNum.setText(etIdentityNum.getText());
    }

    private void clearIdCard(View v) {
        etIdentityNum.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clearCardNum(View v) {
        etCardNum.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Filled by the field validators as the user types and read on OK and in bindCallback;
     * userName, cardNum and expiryDate update on every change, while phone and idCardNum skip the
     * update when a full-length value fails its check.
     */
    private String userName;
    private String phone;
    private String cardNum;
    private String idCardNum;
    private String expiryDate;

    //对银行卡进行格式化
    public void initCardNumInput() {
        ivDeleteCardNum.setOnClickListener(v -> clearCardNum(v));
        // Two listeners share etCardNum: this one inserts a space after every four digits, and the
        // validated watcher added below stores cardNum with the spaces removed.
        TextWatcher fcsTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;

                // isChanged means the edit did not end at the end of the text, and isLast means
                // text was added at the end and the length is now a multiple of five; typing a
                // fifth digit after 1234 gives 12345, rebuilt as 1234 5, and deleting the 5 from
                // 1234 5 leaves 1234 plus a space, rebuilt as 1234.
                boolean isChanged = start + count < s.length();
                boolean isLast = !isChanged && s.length() > 0 && s.length() % 5 == 0;
                if (!isChanged && !isLast) return;
                // 每4位数字之间插入一个空格
                String separator = " ";
                String text = s.toString();
                text = text.replace(separator, "");
                StringBuilder builder = new StringBuilder();
                int i = 0;
                while (i < text.length()) {
                    if (i > 0) {
                        builder.append(separator);
                    }
                    int nextIndex = i + 4;
                    if (nextIndex <= text.length()) {
                        builder.append(text.substring(i, nextIndex));
                    } else {
                        builder.append(text.substring(i, text.length()));
                    }
                    i = nextIndex;
                }
                // Detaching this watcher before setText keeps the rewrite from re-entering this
                // method; the validated watcher still fires for the rewritten text.
                etCardNum.removeTextChangedListener(this);
                etCardNum.setText(builder);
                // A paste of more than one character puts the caret at the end, while a single
                // edit in the middle keeps the caret beside it; inserting 9 at index 4 of 1234
                // 5678 gives start 4 and count 1, and 4 + 1 = 5, so the caret goes to 6, just
                // after the 9 in the rebuilt 1234 9567 8.
                if (isChanged) {
                    if (count > 1) {
                        etCardNum.setSelection(builder.length());
                    } else {
                        if (isChanged) {
                            if (count == 0) {
                                int from = start - before;
                                if ((from + 1) % 5 == 0) {
                                    etCardNum.setSelection(from > 0 ? from : 0);
                                } else {
                                    etCardNum.setSelection(from + 1 > builder.length() ? builder.length() : from + 1);
                                }
                            } else {
                                if ((start - before + count) % 5 == 0) {
                                    etCardNum.setSelection(start - before + count + 1 >= builder.length() ? builder.length() : start - before + count + 1);
                                } else {
                                    etCardNum.setSelection(start - before + count);
                                }
                            }
                        }
                    }
                } else {
                    // Edits at the end, the isLast case, leave the caret at the end of the rebuilt
                    // text.
                    etCardNum.setSelection(builder.length());
                }
                etCardNum.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etCardNum.addTextChangedListener(fcsTextWatcher);

        // This validator never throws, so after its first change the field records valid whatever
        // its length; it only toggles the delete icon, stores the digits and resets the divider
        // color.
        addValidatedWatcher(etCardNum, new InputValidator() {
            @Override
            public void validate(String oldText, EditText editText) throws Exception {
                ivDeleteCardNum.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
                cardNum = editText.getText().toString().replace(" ", "");
                cardLine.setBackgroundColor(0xFFF2F3F7);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(String msg) {
            }
        });
    }

    private void refreshOkButton() {
        updateOkEnabled();
    }

    private void updateOkEnabled() {
        tvOK.setEnabled(isFormValid());
    }

    private boolean isFormValid() {
        if (!agreed) {
            return false;
        }

        if (isDebit && !(validStates.size() == 4 || validStates.size() == 5) || !isDebit && !(validStates.size() == 5)) {
            return false;
        }

        // 只检查第一项的状态
        Iterator<Boolean> iterator = validStates.values().iterator();
        return !iterator.hasNext() || iterator.next();
    }

    /**
     * Sticky delivery lets a card posted before this fragment subscribes still arrive on the main
     * thread; only event type 2 is taken, and it is removed from the sticky store so later
     * subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserBankCard(UserBankCard bankCard) {
        if (bankCard.getEventType() != 2)
            return;
        EventBus.getDefault().removeStickyEvent(bankCard);
        this.bankCard = bankCard;
    }

    /**
     * Used for the single-call path: success closes the hosting activity, and failure only shows
     * the server message and leaves the form as it is.
     */
    ApiCallback bindSuccessCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            AppContext.showToast("绑定成功~");
            UserPayAddBankCardFragment.this.getActivity().finish();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorTag) {
            AppContext.showToast(errorMessage);
        }
    };

    /**
     * After pre-signing, the response's UniqueCode and the form values go to the sign page and
     * this activity closes; a response that is not JSON or has no UniqueCode makes org.json throw,
     * which shows a fixed failure toast and keeps the page open.
     */
    ApiCallback bindCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                String unique_code = jsonObject.getString("UniqueCode");
                UserPayAddBankCardSignFragment.startAddBankCardSign(UserPayAddBankCardFragment.this.getActivity(), cardNum, phone, userName, bankCard.getBankId(), isDebit, idCardNum, expiryDate, unique_code);
                UserPayAddBankCardFragment.this.getActivity().finish();
            } catch (JSONException e) {
                AppContext.showToast("绑定失败[01]");
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorTag) {
            AppContext.showToast(errorMessage);
        }
    };

}

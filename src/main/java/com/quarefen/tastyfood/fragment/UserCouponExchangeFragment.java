/*
 * Lets the user enter a coupon code and redeem it. onViewCreated inflates
 * fragment_user_coupon_exchange into mLinearLayout, injects etNum and tvOK, and attaches a
 * PhoneTextWatcher built from etNum, tvOK and 5. On tvOK, onClick strips spaces, regroups the code
 * into dash-separated blocks of four, hides the keyboard and sends the code through
 * ActivateCoupon. callBack toasts the reply and calls finish() on success.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.utils.PhoneTextWatcher;

public class UserCouponExchangeFragment extends
        BaseScrollViewFragment<User> {
    ViewHolder vh;
    String username;
    String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserCouponExchangeFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must be in mLinearLayout before the ViewHolder is built, since injection
        // looks up etNum and tvOK there.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_coupon_exchange, null));
        vh = new ViewHolder(mLinearLayout, this);
        vh.etNum.addTextChangedListener(new PhoneTextWatcher(vh.etNum, vh.tvOK,5));
    }

    /**
     * On failure the error is toasted and the screen stays open so the code can be retried.
     */
    protected CallBack callBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            AppContext.showToast(data);
            finish();
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }

        @Override
        public void startVirtualRequest() {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // All spaces are removed, so the length checks below count only code characters.
                String codeStr=vh.etNum.getText().toString().trim().replace(" ", "");
                String code="";
                // Example: "ABCD EFGH IJKL" becomes 12 characters and then "ABCD-EFGH-IJKL". A
                // 16-character code gets a fourth block, and any other length sends an empty code.
                if(codeStr.length()==12){
                  code = new StringBuilder(codeStr.substring(0, 4))
                        .append("-").append(codeStr.substring(4, 8)).append("-")
                        .append(codeStr.substring(8, 12)).toString();
                }else if(codeStr.length()==16){
                    code = new StringBuilder(codeStr.substring(0, 4))
                            .append("-").append(codeStr.substring(4, 8)).append("-")
                            .append(codeStr.substring(8, 12)).append("-")
                            .append(codeStr.substring(12, 16)).toString();
                }
                AppContext.getInstance().hideSoftInput(getActivity());
                SHApiHelper.ActivateCoupon(callBack, AppContext.getInstance().getToken(), code);
                break;
            default:
                break;
        }
    }

    static class ViewHolder {
        @InjectView(R.id.etNum)
        EditText etNum;
        @InjectView(R.id.tvOK)
        TextView tvOK;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvOK.setOnClickListener(this.listener);
            // tvOK starts disabled, and nothing in this class re-enables it; any enabling comes
            // through the PhoneTextWatcher that receives tvOK.
            tvOK.setEnabled(false);
        }
    }
}

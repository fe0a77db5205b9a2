/*
 * Runs the pay-password management screen: a toggle that opens or closes the pay password, two
 * rows for changing or recovering it, and an action-bar help icon that opens a browser page. The
 * toggle follows the status held by AppContext (10 means on) and is redrawn on every resume.
 * Turning the toggle on opens the setting page. Turning it off puts it back on and asks for the
 * password, then calls the close API. A successful close reloads the stored pay-password info
 * through a second callback, which redraws the toggle. userInteraction lets the toggle listener
 * ignore changes the code makes itself.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPwdDialog;
import com.quarefen.tastyfood.widget.togglebutton.ToggleButton;

import org.json.JSONObject;

/*
 * 支付密码管理
 */
public class UserPayPwdManagementFragment extends BaseScrollViewFragment<User> {
    /**
     * While false, the next toggle event is taken as one the code caused and only sets this back
     * to true. Code clears it before each toggleOn or toggleOff so that change opens no page or
     * dialog.
     */
    private boolean userInteraction = false;
    private boolean pawdStateChange = false;
    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is in place while the base class runs.
        TAG = UserPayPwdManagementFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before initUserView so setting the toggle from the stored status is not handled
        // as a user action.
        userInteraction = false;
        pawdStateChange = false;
        initUserView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_management, null));
        // The fragment itself is the click listener for the two rows, so their taps arrive in
        // onClick below.
        vh = new ViewHolder(mLinearLayout, this);
        mPayPwdDialog = new PayPwdDialog(getActivity());
        mPayPwdDialog.hideTopLine();
        dialog = new CustomSelectorDialog(getActivity());
        vh.tbPayPwd.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (!userInteraction) {
                    userInteraction = true;// 如果是app主动设置，则不发送响应
                } else {
                    if (on) {
                        UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING, AppContext.getBundle("BUNDLE_TYPE_OPEN", true));
                    } else {
                        // Turning off is not applied here. The toggle is put back on without a
                        // reaction and stays on until the server confirms the close and the
                        // refreshed status turns it off.
                        userInteraction = false;
                        vh.tbPayPwd.toggleOn();
                        // Replaces any earlier listener. Once the password is complete, the dialog
                        // closes and the password goes with the token to the close API, whose
                        // result reaches callBack.
                        mPayPwdDialog.setOnEditTextListener(new MyEditText2.OnEditTextListener() {
                            @Override
                            public void inputComplete(int state, String paypw) {
                                mPayPwdDialog.dismiss();
                                SHApiHelper.ClosePassword(callBack, AppContext.getInstance().getToken(), paypw);
                            }
                        });
                        mPayPwdDialog.show();
                    }
                }
            }
        });

        ImageView icon = new ImageView(getActivity());
        // The icon is a 44 dp square with 10 dp padding. For example, at density 2.0 it is 88 px
        // wide with 20 px padding on each side.
        int lx = (int) (44 * AppContext.getDisplayDensity());
        LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(lx, lx);
        icon.setLayoutParams(param_ico);
        icon.setPadding((int) (10 * AppContext.getDisplayDensity()), (int) (10 * AppContext.getDisplayDensity()), (int) (10 * AppContext.getDisplayDensity()), (int) (10 * AppContext.getDisplayDensity()));
        icon.setImageResource(R.drawable.navbar_help);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", "http://mobile.example/my/paypw_explain"));// 跳转至h5页面
            }
        });
        setActionBarRightIcon(icon);
    }

    private void initUserView() {
        // Status 10 turns the toggle on and shows the operation rows; any other status turns the
        // toggle off.
        switch (AppContext.getInstance().getUserPayPwdInfo().getStatus()) {
            case 10:
                vh.tbPayPwd.toggleOn();
                vh.llUserOperation.setVisibility(View.VISIBLE);
                break;
            default:
                vh.tbPayPwd.toggleOff();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both rows open their page only when status is 10. Otherwise the shared dialog asks the
        // user to open the pay password first: its left button closes this screen and its right
        // button opens the setting page.
        switch (v.getId()) {
            case R.id.llChangePayPwd:
                if (AppContext.getInstance().getUserPayPwdInfo().getStatus() == 10) {
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_CHANGE);
                } else {
                    dialog.setMybtnLeftText("返回");
                    dialog.setMyRightText("开启");
                    dialog.setMyTitle("温馨提示");
                    dialog.setMyMessage("请先开启支付密码");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    dialog.setMyRightTextColor(R.color.blue);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            dialog.dismiss();
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING, AppContext.getBundle("BUNDLE_TYPE_OPEN", true));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.llGetPayPwd:
                if (AppContext.getInstance().getUserPayPwdInfo().getStatus() == 10) {
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
                } else {
                    dialog.setMybtnLeftText("返回");
                    dialog.setMyRightText("开启");
                    dialog.setMyTitle("温馨提示");
                    dialog.setMyMessage("请先开启支付密码");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    // Same prompt as the change row, except the right button text is red.
                    dialog.setMyRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            dialog.dismiss();
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING, AppContext.getBundle("BUNDLE_TYPE_OPEN", true));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Holds the injected views of the management layout. Its constructor wires the two row clicks
     * to the given listener; the toggle and the operation container get no click listener here.
     */
    static class ViewHolder {
        @InjectView(R.id.llGetPayPwd)
        LinearLayout llGetPayPwd;
        @InjectView(R.id.llChangePayPwd)
        LinearLayout llChangePayPwd;
        @InjectView(R.id.tbPayPwd)
        ToggleButton tbPayPwd;
        @InjectView(R.id.llUserOperation)
        LinearLayout llUserOperation;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            // Injection runs first, so the row fields are non-null before their listeners are set
            // below.
            ButterKnife.inject(this, view);
            this.listener = listener;
            llChangePayPwd.setOnClickListener(listener);
            llGetPayPwd.setOnClickListener(listener);
        }
    }

    /**
     * Both dialogs are created once in onViewCreated. The selector dialog is shared by every
     * prompt, and each use sets its texts, colors and button listeners again before show.
     */
    PayPwdDialog mPayPwdDialog;
    CustomSelectorDialog dialog;

    /**
     * 关闭支付密码的网络接口回调
     */
    protected CallBack callBack = new CallBack(this) {

        @Override
        public void onSuccess(String result) {
            AppContext.showToast("操作成功");
            // The close succeeded, so the pay-password info is fetched again and pwdInfoCackBack
            // redraws the toggle from the new status.
            SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());
        }

        @Override
        public void onFailure(int status, final String errormsg) {
            // The close failed, so the toggle goes back on without being treated as a user action.
            userInteraction = false;
            vh.tbPayPwd.toggleOn();
            try {
                // errormsg is read as the number of attempts left. "3" gives a wrong-password
                // dialog whose left button opens the recovery page and whose right button only
                // dismisses. "0" gives a locked dialog whose left button also refreshes the info.
                // Any text that is not a number lands in the catch, which shows it as is.
                final int times = Integer.parseInt(errormsg);
                dialog.setMybtnLeftText(times == 0 ? "解除锁定" : "忘记密码");
                dialog.setMyRightText(times == 0 ? "取消" : "重试");
                dialog.setMyTitle(times == 0 ? "密码锁定" : "密码错误");
                dialog.setMyMessage(times == 0 ? "您的支付密码已错误多次，请点击解除锁定，或2小时后重试" : "您的支付密码错误，你还可以输入" + times + "次");
                dialog.setMybtnLeftTextColor(R.color.blue);
                dialog.setMyRightTextColor(R.color.blue);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (times == 0) {
                            SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());
                            // The recovery page gets BUNDLE_TYPE_BASE false only in the locked
                            // case.
                            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK, AppContext.getBundle("BUNDLE_TYPE_BASE", false));
                        } else {
                            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Runs on any dismissal, so in the locked case closing the dialog by either button
                // also closes this screen.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (times == 0) {
                            finish();
                        }
                    }
                });
                dialog.show();
            } catch (Exception e) {
                dialog.setMybtnLeftText("确定");
                dialog.setMyRightText("取消");
                dialog.setMyTitle("友情提示");
                dialog.setMyMessage(errormsg);
                dialog.setMybtnLeftTextColor(R.color.blue);
                dialog.setMyRightTextColor(R.color.blue);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    };

    /**
     * 获取支付密码信息接口回调
     */
    protected CallBack pwdInfoCackBack = new CallBack(this) {

        @Override
        public void onSuccess(String result) {
            try {
                JSONObject mJSONObject = new JSONObject(result);
                // Only the "paypass" member of the response becomes the stored UserPayPwdInfo. If
                // parsing or conversion throws, the exception is swallowed and the old info and
                // toggle stay as they were.
                AppContext.getInstance().updateUserPayPwdInfo(JsonUtils.toBean(UserPayPwdInfo.class, mJSONObject.get("paypass").toString()));
                userInteraction = false;
                initUserView();
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int status, String errormsg) {
            // The refresh failed: the message is shown and the toggle returns to on, without a
            // reaction, as after a failed close.
            AppContext.showToast(errormsg);
            userInteraction = false;
            vh.tbPayPwd.toggleOn();
        }
    };
}

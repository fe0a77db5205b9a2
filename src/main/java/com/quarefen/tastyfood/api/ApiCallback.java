/*
 * Base callback for network requests. Subclasses supply onSuccess and may override onFailure.
 * onFailureInternal first picks a user-facing text from a JSON message table keyed by HTTP status,
 * then runs side effects for some error codes (a toast, or logout plus the login screen), and
 * finally calls onFailure. onStart and onComplete show and hide a wait dialog, but only when one
 * was passed in. clone makes a shallow copy, so a configured callback can be reused together with
 * its queueIndex and visibility flag.
 */
package com.quarefen.tastyfood.api;

import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.bean.kotlin.ErrorMessage;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.DialogControl;

public abstract class ApiCallback implements Cloneable {

    public static final int SUCCESS = 0;

    /** 返回状态码： */
    public static final int SUCCESSNew = 200;
    public static final int RESPONSE_SUCCESS = 1;
    public static final int REQUEST_QUEUE_ZERO = 0;
    public static final int REQUEST_QUEUE_ONE = 1;
    public static final int REQUEST_QUEUE_TWO = 2;
    public static final int REQUEST_QUEUE_THREE = 3;
    public static final int REQUEST_QUEUE_FOUR = 4;
    public static final int REQUEST_QUEUE_FIVE = 5;
    public static final int REQUEST_QUEUE_SIX = 6;
    public static final int REQUEST_QUEUE_SEVEN = 7;

    /**
     * onFailureInternal matches -1000 through this constant but matches the other error codes by
     * their literal values.
     */
    public static final int NET_WORK_EXCEPTION = -1000; // 网络请求失败
    public static final int RESPOND_FORMAT_ERROR = -1001; // 返回格式错误
    public static final int USER_UN_LOGIN = -1; // 用户未登录
    public static final int APP_UPGRADE = -3; // app版本需要升级
    public static final int SERVER_MAINTENANCE = -2; // 服务器维护中
    public static final int SERCER_EXCEPTION = 999; // 服务器抛出异常
    public static final int ANDROID_ARG_EXCEPTION = 100; // app异常

    public static final int CLIENT_OFF_LINE = 4100; // 断线
    public static final int CLIENT_SYS_ERROR = 4101; // 系统异常
    public static final int SERVER_SYS_ERROR_FORMAT = 4200; // 服务器错误

    /** 等待提示框控制 */
    private DialogControl _DialogControl;
    /**
     * Defaults to true. This class only stores it and returns it through is_isVisible, and nothing
     * here acts on it.
     */
    private boolean _isVisible = true;

    public ApiCallback() {
    }

    /**
     * With a DialogControl, onStart and onComplete show and hide its wait dialog. The other
     * constructors leave it null, so both calls do nothing.
     */
    public ApiCallback(DialogControl dialog) {
        _DialogControl = dialog;
    }

    public ApiCallback(boolean bVisible) {
        _isVisible = bVisible;
    }

    /**
     * 请求成功后回调
     */
    public abstract void onSuccess(final String resList);

    /**
     * 请求失败返回code
     */
    public void onFailure(int errCode, String exMessage, int httpCode) {

    }

    /**
     * 封装请求失败不同code返回信息处理逻辑
     */
    public final void onFailureInternal(int errCode, String exMessage, int httpCode) {
        String showTextNew = null;

        // The status table is parsed from the stored config entry "key_status_message". If parsing
        // yields null, the else branch gives every HTTP code the same generic busy text.
        ErrorMessage errorMessage = GsonUtils2.fromJson(ErrorMessage.class, AppContext.getConfigWithDefault("key_status_message",""));
        if(errorMessage != null){
            // The lookup uses httpCode, not errCode. For example, 503 picks get503(), 0 (no HTTP
            // response) gets a fixed network-failure text, and an unlisted code such as 418 gets
            // getDEFAULT_MESSAGE().
            switch (httpCode) {
                case 400:
                    showTextNew = errorMessage.get400();
                    break;
                case 401:
                    showTextNew = errorMessage.get401();
                    break;
                case 403:
                    showTextNew = errorMessage.get403();
                    break;
                case 404:
                    showTextNew = errorMessage.get404();
                    break;
                case 406:
                    showTextNew = errorMessage.get406();
                    break;
                case 412:
                    showTextNew = errorMessage.get412();
                    break;
                case 429:
                    showTextNew = errorMessage.get429();
                    break;
                case 500:
                    showTextNew = errorMessage.get500();
                    break;
                case 502:
                    showTextNew = errorMessage.get502();
                    break;
                case 503:
                    showTextNew = errorMessage.get503();
                    break;
                case 504:
                    showTextNew = errorMessage.get504();
                    break;
                case 0:
                    showTextNew = "网络访问失败，请检查网络是否畅通";
                    break;
                default:
                    showTextNew = errorMessage.getDEFAULT_MESSAGE();
                    break;
            }
        }else {
            showTextNew = "活动太火爆了，请稍后再试";
        }

        // errCode -1001 (RESPOND_FORMAT_ERROR) and 100 (ANDROID_ARG_EXCEPTION) toast the raw
        // message with the code appended, e.g. "bad format  [-1001]". -3 (APP_UPGRADE) toasts an
        // upgrade prompt. Each toast is wrapped so that a failure only prints a stack trace.
        switch (errCode) {
            case -1001:
            case 100:
                try {
                    AppContext.showToast(exMessage + "  [" + errCode + "]");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case -3:
                try {
                    AppContext.showToast("您的App版本过低，请升级至最新版本~");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // USER_UN_LOGIN logs the account out, posts CodeValue(209) on the default EventBus,
            // and opens LoginActivity. FLAG_ACTIVITY_NEW_TASK is required because the activity is
            // started from the application context rather than from an Activity.
            case -1:
                try {
                    AccountHelper.logout(AppContext.getInstance());
                    EventBus.getDefault().post(new CodeValue(209));
                    if (AppContext.getInstance() != null) {
                        Context context = AppContext.getInstance();
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(loginIntent);
                        LoginActivity.newMemberFlow = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // SERCER_EXCEPTION overwrites both texts with the configured 999 message, or with the
            // busy text when there is no table. This means onFailure receives the same text
            // whichever variable it is given.
            case 999:
                try {
                    showTextNew = (errorMessage == null ? "活动太火爆了，请稍后再试" : errorMessage.get999());
                    exMessage = (errorMessage == null ? "活动太火爆了，请稍后再试" : errorMessage.get999());
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }

        // Only -1000 and 999 send the HTTP-derived text to onFailure. Every other code passes
        // exMessage through unchanged. An exception thrown by a subclass's onFailure is caught and
        // printed here, so it never reaches the caller.
        try {
            if (errCode == NET_WORK_EXCEPTION || errCode == SERCER_EXCEPTION) {
                onFailure(errCode, showTextNew, httpCode);
            } else{
                onFailure(errCode, exMessage, httpCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制当前ApiCallback对象
     */
    @Override
    public ApiCallback clone() {
        // Object.clone copies fields shallowly, so the copy shares the same DialogControl. This
        // returns null only if CloneNotSupportedException is thrown.
        ApiCallback o = null;
        try {
            o = (ApiCallback) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public boolean is_isVisible() {
        return _isVisible;
    }

    public void set_isVisible(boolean _isVisible) {
        this._isVisible = _isVisible;
    }

    /**
     * Shows the wait dialog only when a DialogControl was supplied. onComplete hides the same
     * dialog.
     */
    public void onStart() {
        if (_DialogControl != null) {
            _DialogControl.showWaitDialog();
        }
    }

    public void startVirtualRequest() {
    }

    public void onComplete() {
        if (_DialogControl != null) {
            _DialogControl.hideWaitDialog();
        }
    }

    // 用于标识当前队列
    protected int queueIndex = 0;

    /**
     * Returns this so the call can be chained after construction, e.g. new
     * SomeCallback().setQueueIndex(REQUEST_QUEUE_TWO). The class only stores the index.
     */
    public ApiCallback setQueueIndex(int queueIndex) {
        this.queueIndex = queueIndex;
        return this;
    }

}

/*
 * Asks the server for the newest app version and prompts the user to update. checkUpdate
 * optionally shows a wait dialog and then calls SHApiHelper.GetNewVersion with callBack. On
 * success the reply is parsed into mUpdate, stored in AppContext, and onFinshCheck decides between
 * the update dialog and a "latest version" toast. The force flag ("0" or "1") decides whether
 * leaving the update dialog exits the app.
 */
package com.quarefen.tastyfood.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppManager;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.WelcomeActivity;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.bean.Update;
import com.quarefen.tastyfood.main.update.DownloadService;
import com.quarefen.tastyfood.ui.UpdateAppActivity;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.ui.dialog.WaitDialog;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

/**
 * 升级管理类
 * 
 */
public class UpdateManager {

    /**
     * Cast to Activity when the wait dialog is built, so an Activity context is needed whenever
     * isShow is true.
     */
    private Context mContext;
    // 是否需要显示进度
    private boolean isShow = false;
    // 最新版本信息
    private Update mUpdate;
    // 检查更新时的等待对话框
    private WaitDialog _waitDialog;

    public UpdateManager(Context context, boolean isShow) {
        this.mContext = context;
        this.isShow = isShow;
    }

    /**
     * Returns false until a check has parsed a version. Otherwise it is true only when the server
     * AppVer compares greater than the installed version name, part by part, numerically where
     * both parts are digits.
     */
    public boolean haveNew() {
        if (mUpdate == null) {
            return false;
        }
        String curVersion = TDevice.getVersionName();
        
        return WelcomeActivity.compareVersion(mUpdate.getAppVer(), curVersion) > 0 ? true : false;
    }

    /**
     * 检查升级
     */
    public void checkUpdate() {
        // The dialog is shown before the request so it stays visible while the request runs.
        if (isShow)
            showCheckDialog();
       
        SHApiHelper.GetNewVersion(callBack);
    
    }

    /**
     * 回调
     */
    protected CallBack callBack = new CallBack() {

        @Override
        public void startVirtualRequest() {
          
        }

        @Override
        public void onSuccess(String data) {
            // toBean returns null on malformed JSON; haveNew then returns false, so the result
            // counts as "no update" and, with isShow, shows the latest-version toast.
            mUpdate = JsonUtils.toBean(Update.class, data);
            AppContext.getInstance().updateUpdateInfo(mUpdate);
            hideCheckDialog();
            onFinshCheck();
            
        }

        @Override
        public void onFailure(int code, String errormsg) {
            // A failed request shows the server message and stops there, with no update prompt.
            AppContext.showToast(errormsg);
            hideCheckDialog();
          
        }

    };

    private void onFinshCheck() {
        if (haveNew()) {
            showUpdateInfo();
        } else {
            if (isShow) {
                showLatestDialog();
            }
        }
    }

    /** 显示检查中 */
    private void showCheckDialog() {
        // Created lazily once and reused on later checks from the same manager.
        if (_waitDialog == null) {
         
            _waitDialog = DialogHelper.getWaitDialog((Activity)mContext, "正在获取新版本信息...");
        }
        _waitDialog.show();
    }

    /** 隐藏检查中 */
    private void hideCheckDialog() {
        if (_waitDialog != null) {
            _waitDialog.dismiss();
        }
    }

    /**
     * 发现新版本时提示用户更新
     */
    private void showUpdateInfo() {

        if (mUpdate == null)
            return;
   

        // Final copy so the click listeners can read it.
        final Update update = mUpdate;

        
            
            // 使用自己的dialog
            final CustomSelectorDialog dialog = new CustomSelectorDialog(mContext);
            // The tag holds the force flag; the dismiss listener reads it to decide whether to
            // exit.
            dialog.setTag(mUpdate.getIsForce());
            // An optional update offers "cancel", a forced one "exit".
            dialog.setMybtnLeftText(mUpdate.getIsForce()
                    .equals("0") ? "取消" : "退出");
            dialog.setMyRightText("更新版本");
            dialog.setMyTitle("发现新版本");
            // The message is empty for optional updates and names the required version for forced
            // ones.
            dialog.setMyMessage(mUpdate.getIsForce()
                    .equals("0") ? "" : "强制更新版本:"
                    + mUpdate.getAppVer());
            dialog.setMybtnLeftTextColor(R.color.blue);
            dialog.setMyRightTextColor(R.color.red);

            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // On a forced update, the left button exits the whole app.
                    if (update.getIsForce().equals("1")) {
                        AppManager.getAppManager().AppExit(mContext);
                    }
                    // 关闭掉对话框
                    dialog.dismiss();
                }
            });

            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // On a forced update, every activity is closed and UpdateAppActivity is opened
                    // before the download starts.
                    if (update.getIsForce().equals("1")) {
                        AppManager.getAppManager().finishAllActivity();
                        Intent intent = new Intent(mContext, UpdateAppActivity.class);
                        mContext.startActivity(intent);
                    }
                    DownloadService.startDownload(mContext, mUpdate.getAppUrl());
                    // Resetting the tag to "0" keeps the dismiss listener from exiting the app
                    // after the user chose to update.
                    dialog.setTag("0");
                    // 关闭掉对话框
                    dialog.dismiss();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Any other way of closing a forced-update dialog, such as Back or the left
                    // button, exits the app.
                    if(((String) dialog.getTag()).equals("1")){
                        AppManager.getAppManager().AppExit(mContext);
                    }
                }
            });
        // 显示对话框
        dialog.show();
    }

    /**
     * 如果没有新版本将提示用户已经是最新版本了
     */
    private void showLatestDialog() {
        AppContext.showToast("已经是最新版本了");
    }

    /**
     * 如果获取信息错误将提示用户获取最新版本信息失败
     */
    private void showFaileDialog() {
        AppContext.showToast("网络异常，无法获取新版本信息");
    }

}

/*
 * Asks the server whether a newer app version exists and, if one does, shows an AppVersionDialog
 * offering it. showProgressDialog starts the chain. checkCallback parses the reply into update,
 * and handleUpdateResult tests it with isUpdateAvailable and requests a download figure.
 * requestCallback turns that figure into progressText before showUpdateDialog builds the dialog.
 * showProgress decides whether a waiting dialog, "already latest" notes and failure messages
 * appear. mode decides whether the dialog always shows or only for a version not yet recorded, and
 * setListener must be called first because two of the buttons call the listener directly.
 */
package com.quarefen.tastyfood.main.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Update;
import com.quarefen.tastyfood.bean.base.UpdataAppData;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.AppVersionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

@Deprecated
public class UpdateChecker {
    public interface  UpdateListener {
        void onUpdateAction(Update update);
    }

    /**
     * Config key for the version the user last confirmed; modes other than 1 compare against it so
     * the same version is not offered twice.
     */
    private static final String VERSION_NEWEST_KEY = "app_version_newest";

    private String progressText;

    /**
     * Overwritten by the constructor; 1 means the dialog is always shown.
     */
    private int mode = 1;
    private ProgressDialog progressDialog;

    private AppVersionDialog dialog;
    private Update update;

    private UpdataAppData appData;

    private Context context;
    private boolean showProgress;//是否需要显示progressdgging

    public UpdateChecker(final Context context, boolean showProgress, int mode) {
        this.context = context;
        this.mode = mode;
        this.showProgress = showProgress;
        // The waiting dialog exists only when showProgress is true, and every use of it is guarded
        // by the same flag.
        if (showProgress) {
            progressDialog = DialogUtil.createProgressDialog(context);
            progressDialog.setMessage("正在检查中...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        checkCallback = new ApiCallback() {
            @Override
            public void onSuccess(String Update_json) {
                // The waiting dialog closes before parsing, so it closes even when the reply
                // cannot be parsed.
                if (UpdateChecker.this.showProgress) {
                    progressDialog.dismiss();
                }
                try {
                    update = GsonUtils2.fromJson(Update.class, Update_json);
                    if (update == null) {
                        if (UpdateChecker.this.showProgress) {
                            DialogUtil.createMessageDialog(UpdateChecker.this.context, "已经是新版本了").show();
                        }
                    } else {
                        handleUpdateResult();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int code, String msg, int headerCode) {
                // Failure messages reach the user only when showProgress is true; silent checks
                // fail without notice.
                if (UpdateChecker.this.showProgress) {
                    progressDialog.dismiss();
                    AppContext.showMessage(msg);
                }
            }
        };

    }
    /**
     * True only when a reply was parsed, it carries both a download URL and a version number, and
     * its update flag is set.
     */
    public boolean isUpdateAvailable() {
        if (update == null) {
            return false;
        }
        if (StringUtils2.isEmpty(update.getAppUrl()) || StringUtils2.isEmpty(update.getVersionNum())) {
            return false;
        }
        return update.isIsUpdate();
    }
    // 处理更新
    private void handleUpdateResult() {
        if (isUpdateAvailable()) {
            try {
                // The reply to this request only fills in the percentage text; the dialog appears
                // on success and on failure alike.
                ApiRequests.requestAppDownloadData(requestCallback);
            } catch (Exception e) {

            }
        } else if (showProgress) {
            DialogUtil.createMessageDialog(context, "已经是新版本了").show();
        }
    }

    ApiCallback requestCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            LogUtil.log(result);
            // The three zero forms give empty text; any other reply, for example "37.5", becomes
            // "37.5%" for setPer.
            if (result.equals("0") || result.equals("0.0") || result.equals("0.00")){
                progressText = "";
            }else{
                progressText = result+"%";
            }
            showUpdateDialog();
        }

        @Override
        public void onFailure(int code, String msg, int headerCode) {
            progressText = "";
            showUpdateDialog();
        }
    };

    private UpdateListener listener;

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }


    private ApiCallback checkCallback;

    private void showUpdateDialog() {
        if (update == null) return;
        dialog = new AppVersionDialog.Builder(context)
                .setMessage(update.getVersionDes())
                .setType(mode)
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For forced updates the event is also posted by the dismiss listener
                        // below, which runs on every close of the dialog.
                        if (update.isIsForce()){
                            EventBus.getDefault().post(new CodeValue(98));
                        }
                        // Recording the version here stops modes other than 1 from showing this
                        // dialog again for the same version.
                        AccountHelper.version = update.getVersionNum();
                        AppContext.putConfig(VERSION_NEWEST_KEY, update.getVersionNum());
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the positive button, these buttons pass the update to the
                        // listener and record no version.
                        listener.onUpdateAction(update);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setSingleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onUpdateAction(update);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setPer(progressText)
                .build(update.isIsForce());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (update.isIsForce()){
                    EventBus.getDefault().post(new CodeValue(98));
                }
            }
        });
        if (update.isIsForce()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(false);
        }
        // Mode 1 always shows the dialog. Other modes show it only when the stored version, "0" if
        // none is stored, differs from the offered one. The app_update_dialog_show config records
        // whether it appeared.
        if (mode == 1) {
            dialog.show();
            AppContext.setBooleanConfig("app_update_dialog_show", true);
        } else {
            if (!AppContext.getConfigValue(VERSION_NEWEST_KEY, "0").equals(update.getVersionNum())) {
                dialog.show();
                AppContext.setBooleanConfig("app_update_dialog_show", true);
            }else{
                AppContext.setBooleanConfig("app_update_dialog_show", false);
            }
        }
    }

    /**
     * 显示进度框, and starts the check: its answer or failure closes the box.
     */
    public void showProgressDialog() {
        // Shows the waiting dialog first, then sends the request. checkCallback is set in the
        // constructor, so this can be called at any time after construction.
        if (showProgress) {
            progressDialog.show();
        }
        ApiRequests.checkAppVersion(checkCallback);
    }

}

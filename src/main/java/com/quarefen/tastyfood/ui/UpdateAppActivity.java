/*
 * Shows app-update download progress and lets the user install the result. Whoever drives it calls
 * OnBackResult with Integer progress values for the round bar, then OnCompleted with the saved APK
 * path, which reveals the OK button. Tapping OK installs that file if it exists, and the back key
 * is ignored so the screen cannot be left this way.
 */
package com.quarefen.tastyfood.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.AppManager;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.interf.ICallbackResult;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.widget.RoundProgressBar;

import java.io.File;

public class UpdateAppActivity extends Activity implements ICallbackResult {
    RoundProgressBar mRoundProgressBar;
    TextView tvOK;
    String saveFileName;

    @Override
    public void onBackPressed() {
        //直接将back事件取消
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update);
        AppManager.getAppManager().addActivity(this);
        mRoundProgressBar = (RoundProgressBar) findViewById(R.id.mRoundProgressBar);
        mRoundProgressBar.setTextColor(getResources().getColor(R.color.green));
        mRoundProgressBar.setTextSize(30);
        tvOK = (TextView) findViewById(R.id.tvOK);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk();
            }
        });
    }

    /**
     * Relies on OnCompleted having set saveFileName first; new File(null) throws, and a missing
     * file is silently skipped.
     */
    private void installApk() {
        File apkfile = new File(saveFileName);
        if (apkfile.exists())
            TDevice.installAPK(UpdateAppActivity.this, apkfile);
    }

    @Override
    public void OnBackResult(Object s) {
        // The argument must be an Integer, or the cast throws ClassCastException.
        mRoundProgressBar.setProgress((Integer) s);
    }

    @Override
    public void OnCompleted(Object s) {
        saveFileName = (String) s;
        tvOK.setVisibility(View.VISIBLE);
    }
}

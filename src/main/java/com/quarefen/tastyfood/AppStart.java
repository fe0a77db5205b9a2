package com.quarefen.tastyfood;

import android.view.View;

import com.quarefen.tastyfood.activities.GuideActivity;
import com.quarefen.tastyfood.base.activities.BaseActivity;
import com.quarefen.tastyfood.dialog.PrivatePrivilegesDialogHelper;
import com.quarefen.tastyfood.main.MainActivity;

/**
 * Launcher. Shows the start picture, asks for the privacy consent, then opens the guide on the
 * first run and the main screen after that.
 */
public class AppStart extends BaseActivity implements LaunchActivity {

    private static final String KEY_GUIDE_SHOWN = "app_start_guide_shown";

    @Override
    protected int getLayoutResId() {
        return R.layout.app_start;
    }

    @Override
    protected void initData() {
        super.initData();
        // No start advertisement is loaded, so its goods picture and countdown stay hidden.
        findViewById(R.id.lin_good).setVisibility(View.GONE);
        findViewById(R.id.tvTimer).setVisibility(View.GONE);

        final PrivatePrivilegesDialogHelper privilegesHelper = new PrivatePrivilegesDialogHelper(this);
        // Refreshes the stored policy for the next start; the dialog below uses what is stored now.
        privilegesHelper.onRequestPrivilegesInfo();
        privilegesHelper.showPrivilegesInfo(new PrivatePrivilegesDialogHelper.OnClickAgreeListener() {
            @Override
            public void onClick() {
                redirectTo();
            }
        });
    }

    private void redirectTo() {
        if (AppContext.getBooleanConfig(KEY_GUIDE_SHOWN, false)) {
            MainActivity.launch(this);
        } else {
            AppContext.saveBooleanConfig(KEY_GUIDE_SHOWN, true);
            GuideActivity.start(this);
        }
        finish();
    }
}

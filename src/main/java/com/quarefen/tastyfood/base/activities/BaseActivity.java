/*
 * Base for the app's activities. onCreate registers with EventBus and creates the wait dialog. If
 * checkExtras accepts the intent extras, it runs setContentView, initViews, initToolbar,
 * ButterKnife.bind and initData in that order; otherwise it finishes. initAfter runs in both
 * cases. onResume can restart the app and restyles the status bar with ImmersionBar, which onPause
 * destroys. Fragment helpers either hide and show fragments or replace them.
 */
package com.quarefen.tastyfood.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.LaunchActivity;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;
import unnamed.WaitDialogView;

public abstract class BaseActivity extends AppCompatActivity implements WaitDialogView {

    /**
     * The last fragment passed to switchFragment; it is hidden, not removed, on the next switch.
     */
    private Fragment currentFragment;
    protected RequestManager requestManager;
    protected LayoutInflater layoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        waitDialog = new WaitingDialog(this);
        // When this returns false, no content view is set and nothing is bound, yet initAfter
        // still runs below, so overrides of it must cope with missing views.
        if (checkExtras(getIntent().getExtras())) {
            setContentView(this.getLayoutResId());

            layoutInflater = getLayoutInflater();

            this.initViews();
            this.initToolbar();
            // Fields injected by ButterKnife are still null inside initViews and initToolbar and
            // are first usable in initData.
            ButterKnife.bind(this);
            this.initData();

        } else {
            finish();
        }
        this.initAfter();
    }

    protected abstract int getLayoutResId();

    protected boolean checkExtras(Bundle extras) {
        return true;
    }

    protected void initViews() {

    }

    protected void initData() {

    }

    protected void initAfter() {

    }

    protected void initToolbar() {

    }

    //切换fragment只隐藏之前的fragment，不释放
    protected void switchFragment(int resId, Fragment to) {
        if (to == null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // An already-added fragment is only shown again, keeping its state; resId is used only the
        // first time a fragment is added.
        if (to.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment).show(to);
            } else {
                ft.show(to);
            }
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment).add(resId, to);
            } else {
                ft.add(resId, to);
            }
        }
        currentFragment = to;
        // commit() schedules the transaction rather than running it at once.
        ft.commit();

    }

    /**
     * Unlike switchFragment, this removes whatever is in the container and leaves currentFragment
     * unchanged.
     */
    protected void replaceFragment(int id, Fragment fragment) {
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(id, fragment);
            beginTransaction.commit();
        }
    }

    protected View inflateView(int resId) {
        // With a null parent, layout params declared on the XML root are not applied.
        return layoutInflater.inflate(resId, null);
    }

    private ImmersionBar immersionBar;

    @Override
    protected void onResume() {
        LogUtil.d("ly", "activities onResume");
        // LaunchActivity is excluded. Any other activity, finding getAppResources() null, starts
        // the package's launch intent in a new, cleared task and then ends the process with
        // System.exit(0).
        if (AppContext.getAppResources() == null && !(this instanceof LaunchActivity)) {
            Intent intent = AppContext.getInstance().getPackageManager().getLaunchIntentForPackage(AppContext.getInstance().getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getAppContext().startActivity(intent);
            System.exit(0);
        }
        // A new ImmersionBar is built on every resume and destroyed in onPause, so each
        // resume/pause pair owns one instance.
        immersionBar = ImmersionBar.with(this);

        immersionBar.reset().fitsSystemWindows(false).statusBarDarkFont(
                true,
                0.2f).supportActionBar(
                false)
                .init();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (immersionBar != null)
            immersionBar.destroy();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Set before super.onDestroy so that isActivityDestroyed reports true from this point on.
        isDestroyed = true;
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        hideWaitDialog();
        super.onDestroy();
    }

    /**
     * 标志该Activity是否被销毁
     */
    private boolean isDestroyed;

    public boolean isActivityDestroyed() {
        return isDestroyed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue cv) {
        // Every registered BaseActivity receiving the event checks it: a code of 0 finishes them
        // all, while 99 or higher is ignored.
        if (cv.getCode() < 99)
            finish();
    }

    private WaitingDialog waitDialog;

    @Override
    public void hideWaitDialog() {
        if (waitDialog != null) {
            try {
                // Exceptions from dismiss are swallowed, for example when the dialog's window is
                // already gone.
                waitDialog.dismiss();
            } catch (Exception e) {
            }
        } else
            waitDialog = new WaitingDialog(this);
    }

    @Override
    public void showWaitDialog() {
        if (waitDialog != null)
            waitDialog.show();
        else {
            waitDialog = new WaitingDialog(this);
            waitDialog.show();
        }
    }
}

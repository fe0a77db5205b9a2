/*
 * Base activity that runs onCreate in a fixed order. That order is: theme, preInit, optional
 * layout, action bar lookup, custom action bar setup, ButterKnife binding, then the initContent,
 * initView and initData hooks, and finally EventBus registration, which onDestroy undoes. The
 * custom action bar holds a back button, a title and text or icon operation buttons. Every public
 * setter does nothing unless the support action bar exists and the custom view was inflated.
 * Subclasses customize layout, title, back icon and back listener by overriding the protected
 * hooks.
 */
package com.quarefen.tastyfood.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragments.SimilaryMoreFragment;
import com.quarefen.tastyfood.ui.ResultBackActivity;
import com.quarefen.tastyfood.ui.ResultBackAndroidWebViewActivity;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.LifecycleListener;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, LifecycleListener {

    /**
     * actionBar and actionBarView stay null when there is no support action bar. actionBarView is
     * set only inside setupActionBar, and every setter checks it first.
     */
    protected ActionBar actionBar;

    protected LayoutInflater layoutInflater;

    protected View actionBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView, so the layout is inflated with it.
        setTheme(R.style.App_Theme_Light);

        preInit();

        // The default layout id of 0 means the base sets no content view.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        actionBar = getSupportActionBar();
        layoutInflater = getLayoutInflater();

        if (hasActionBar()) {
            setupActionBar(actionBar);
        }

        // Binding runs after setContentView so the views it looks up exist, and the init hooks
        // below can use the bound fields.
        ButterKnife.bind(this);

        initContent(savedInstanceState);
        initView();
        initData();
        // Registration comes last, so events posted while the init hooks run are not delivered to
        // this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    protected void setupActionBar(ActionBar actionBar) {

        // Any exception during setup is swallowed. The activity then keeps running without a
        // complete custom bar.
        if (actionBar == null) {
            return;
        }
        try {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(false);
            /** 去掉返回按钮 */
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBarView = inflateLayout(R.layout.actionbar_custom);
            ImageView backView = (ImageView) actionBarView.findViewById(R.id.btnBack);
            backView.setImageResource(getBackIconResId());

            // When a subclass supplies no back listener, the default one finishes the activity.
            backView.setOnClickListener(getBackClickListener() != null ? getBackClickListener() : new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            TextView titleView = (TextView) actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
            titleView.setText(getTitleResId());
            // INVISIBLE hides the back button but keeps its space in the layout.
            backView.setVisibility(showBackButton() ? View.VISIBLE : View.INVISIBLE);
            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(actionBarView, layout);
        } catch (Exception e) {
        }
    }

    public void preInit() {
    }

    /**
     * Returns true exactly when a support action bar exists.
     */
    protected boolean hasActionBar() {
        if (getSupportActionBar() != null) {
            return true;
        } else {
            return false;
        }
    }

    protected void initContent(Bundle savedInstanceState) {

    }

    protected int getLayoutResId() {

        return 0;
    }

    protected int getTitleResId() {

        return R.string.app_name;
    }

    protected int getBackIconResId() {

        return R.mipmap.nav_back;
    }

    protected boolean showBackButton() {

        return true;
    }

    protected View inflateLayout(int layoutResId) {

        // Inflated with a null parent, so the XML root's layout params are not applied.
        // setupActionBar passes MATCH_PARENT params when it sets the custom view.
        return layoutInflater.inflate(layoutResId, null);
    }

    protected View.OnClickListener getBackClickListener() {

        return null;
    }


    public void setActionBarTitle(int textId) {
        // A resource id of 0 is ignored, and the current title is kept.
        if (textId != 0) {
            setActionBarTitle(getString(textId));
        }
    }

    /**
     * 隐藏标题栏
     */
    public void hideActionBar() {
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                actionBar.hide();
            }
        }
    }

    public void setActionBarTitle(String text) {
        // A null or empty title falls back to the app name.
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.app_name);
        }


        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView titleView = (TextView) actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
                titleView.setText(text);
            }
        }


    }

    public void hideTitle() {
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView titleView = (TextView) actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
                titleView.setVisibility(View.GONE);
            }
        }
    }

    public void setBoldTitle(String text, boolean isBold) {
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.app_name);
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView titleView = (TextView) actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
                titleView.setText(text);
                // Boldness is simulated through the text paint rather than through a typeface.
                titleView.getPaint().setFakeBoldText(isBold);
            }
        }
    }

    public void setActionBarBackOnClickListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                ImageView backView = (ImageView) actionBarView.findViewById(R.id.btnBack);
                backView.setOnClickListener(listener);
            }
        }
    }

    /**
     * 功能：设置操作按钮
     */
    public void setOperationAction(String btnText, View.OnClickListener l) {
        // Nothing changes unless both a listener and non-empty text are given. The hidden
        // operation text is then made visible.
        if (l == null) {
            return;
        }
        if (StringUtils2.isEmpty(btnText)) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView operationView = (TextView) actionBarView.findViewById(R.id.tvOperation);
                operationView.setVisibility(View.VISIBLE);
                operationView.setText(btnText);
                operationView.setOnClickListener(l);
            }
        }
    }

    /**
     * 功能：设置操作按钮，可以设置字体颜色
     */
    public void setOperationActionWithColor(String btnText, int fontColor, View.OnClickListener l) {
        if (l == null) {
            return;
        }
        if (StringUtils2.isEmpty(btnText)) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView operationView = (TextView) actionBarView.findViewById(R.id.tvOperation);
                // The colour is applied before the text is shown. fontColor is a colour value, not
                // a resource id.
                operationView.setTextColor(fontColor);
                operationView.setVisibility(View.VISIBLE);
                operationView.setText(btnText);
                operationView.setOnClickListener(l);
            }
        }
    }

    /**
     * 功能：只显示操作按钮，不设置监听器
     */
    public void showOperationText(String btnText) {
        // Sets the text without touching any listener, so a listener attached earlier stays in
        // place.
        if (StringUtils2.isEmpty(btnText)) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView operationView = (TextView) actionBarView.findViewById(R.id.tvOperation);
                operationView.setVisibility(View.VISIBLE);
                operationView.setText(btnText);
            }
        }
    }

    /**
     * 功能：调整操作按钮字体大小
     */
    public void setOperationTextSize() {
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView operationView = (TextView) actionBarView.findViewById(R.id.tvOperation);
                // The size is fixed at 15 dip.
                operationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);

            }
        }
    }

    /**
     * 功能：隐藏操作按钮
     */
    public void hideOperation() {
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                actionBarView.findViewById(R.id.tvOperation).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 功能：隐藏返回按钮
     */
    public void hideBackButton() {
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                // The back button becomes INVISIBLE, keeping its layout space like showBackButton
                // does.
                actionBarView.findViewById(R.id.btnBack).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 功能：设置返回按钮监听器
     */
    public void setUpActionBarBackViewOnClickListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                actionBarView.findViewById(R.id.btnBack).setOnClickListener(listener);
            }
        }
    }

    /**
     * 功能：只显示操作按钮，不设置监听器
     */
    public void showOperationTextOnly(String btnText) {
        if (StringUtils2.isEmpty(btnText)) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView operationView = (TextView) actionBarView.findViewById(R.id.tvOperation);
                operationView.setVisibility(View.VISIBLE);
                operationView.setText(btnText);
            }
        }
    }

    /**
     * 功能：设置操作按钮，图标类型
     */
    public void setOperationIcon(int iconRes, View.OnClickListener l) {
        if (l == null) {
            return;
        }
        // Zero or negative resource ids are ignored.
        if (iconRes <= 0) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                ImageView operationView = (ImageView) actionBarView.findViewById(R.id.ivOperation);
                operationView.setVisibility(View.VISIBLE);
                operationView.setImageResource(iconRes);
                operationView.setOnClickListener(l);

                /**神策埋点：needReload 为 true 时记录商品数量*/
                if (SimilaryMoreFragment.needReload) {
                    SensorsPropertyBuilder.create()
                            .put("businessId", 3)
                            .put("moduleId", 7)
                            .put("routerId", 6)
                            .put("componentId", 9)
                            .put("timeStamp", System.currentTimeMillis())
                            .put("extra", "commodityNumber=" + AccountHelper.fetchServerText(getParent() != null ? getParent() : this))
                            .track(operationView);
                }
            }
        }
    }


    public void setSecondOperationIcon(int iconRes, View.OnClickListener l) {
        if (l == null) {
            return;
        }
        if (iconRes <= 0) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                // Fills the second icon slot, ivOperation1, without any tracking.
                ImageView operationView = (ImageView) actionBarView.findViewById(R.id.ivOperation1);
                operationView.setVisibility(View.VISIBLE);
                operationView.setImageResource(iconRes);
                operationView.setOnClickListener(l);
            }
        }
    }


    public void setTitleIfNotEmpty(String text) {
        // Unlike setActionBarTitle, empty text leaves the current title unchanged instead of
        // showing the app name.
        if (StringUtils2.isEmpty(text)) {
            return;
        }
        if (hasActionBar()) {
            if (actionBar != null && actionBarView != null) {
                TextView titleView = (TextView) actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
                titleView.setText(text);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue code) {
        // Runs on the main thread for every registered BaseActivity. For example, a code of 42
        // finishes all of them, while 99 or 114 finishes none.
        if (code.getCode() < 99) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When app resources are missing, the launcher intent is started from the foreground
        // context with NEW_TASK and CLEAR_TASK, and the process exits. The two result-back
        // activities are exempt from this.
        if (AppContext.getAppResources() == null) {
            if (!(this instanceof ResultBackActivity) && !(this instanceof ResultBackAndroidWebViewActivity)) {
                Intent intent = AppContext.getInstance().getPackageManager().getLaunchIntentForPackage(AppContext.getInstance().getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                AppContext.getForegroundContext().startActivity(intent);
                System.exit(0);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

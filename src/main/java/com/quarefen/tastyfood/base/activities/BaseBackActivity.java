/*
 * Activity base that replaces the support action bar's content with a custom layout. The layout
 * holds a back icon, a title and optional operation icon and text. Subclasses shape the initial
 * bar by overriding getTitleText, getNavBackIcon and getNavClickListener. The public setters
 * change the same inflated actionBarView later and do nothing while it is null. onResume layers a
 * second ImmersionBar setup, with system-window fitting and a colored status bar, over the one
 * BaseActivity applies.
 */
package com.quarefen.tastyfood.base.activities;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.StringUtils2;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseBackActivity extends BaseActivity {

    /**
     * Stays null when there is no support action bar or when inflation fails inside the caught
     * block; every setter checks it.
     */
    protected View actionBarView;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Any exception in this block is swallowed. That can leave actionBarView set while the
            // custom view was never installed.
            try {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(false);

                // Passing only DISPLAY_SHOW_CUSTOM replaces every display option, so the
                // home-as-up and title flags are off; the back button shown is the ivBack view of
                // the custom layout.
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                actionBarView = inflateView(R.layout.actionbar_custom);
                ImageView navIcon = actionBarView.findViewById(R.id.ivBack);
                navIcon.setImageResource(getNavBackIcon());

                // getNavClickListener is called twice here. With the default null, the back icon
                // finishes the activity and reports the click to SensorsData tracking.
                navIcon.setOnClickListener(getNavClickListener() != null ? getNavClickListener() : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The title id comes from the com.dordavio.zui resources, not the app's R.
                TextView titleView = actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
                titleView.setText(getTitleText());
                // Makes the custom view fill the whole action bar.
                ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                actionBar.setCustomView(actionBarView, layout);
            } catch (Exception e) {

            }
        }
    }

    private ImmersionBar immersionBar2;

    @Override
    protected void onResume() {
        // super.onResume runs first, so BaseActivity's ImmersionBar setup is applied before this
        // one adds window fitting and the actionbar_background status bar color. onPause destroys
        // this instance before the parent's.
        super.onResume();
        immersionBar2 = ImmersionBar.with(this);
        immersionBar2.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.actionbar_background).init();
    }

    @Override
    protected void onPause() {
        if (immersionBar2 != null)
            immersionBar2.destroy();
        super.onPause();
    }

    //显示操作按钮图标
    public void setOperationIcon(int iconId, View.OnClickListener onClickListener) {
        // An icon id of 0 or below, a null listener or a missing actionBarView makes this a no-op;
        // once shown, the icon is not hidden again by these methods.
        if (onClickListener != null && iconId > 0 && actionBarView != null) {
            ImageView imageView = actionBarView.findViewById(R.id.ivOperation);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconId);
            imageView.setOnClickListener(onClickListener);
        }
    }

    public void setOperationIconWithText(int iconId, String text, View.OnClickListener onClickListener) {
        // Uses ivOperation2 together with the shared tvOperation, giving both the same listener;
        // an empty text makes the whole call a no-op.
        if (onClickListener != null && iconId > 0 && !StringUtils2.isEmpty(text) && actionBarView != null) {
            ImageView imageView = actionBarView.findViewById(R.id.ivOperation2);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconId);
            imageView.setOnClickListener(onClickListener);

            TextView textView = actionBarView.findViewById(R.id.tvOperation);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setOnClickListener(onClickListener);
        }
    }

    public void setOperationText(String text, View.OnClickListener onClickListener) {
        if (onClickListener != null && !StringUtils2.isEmpty(text) && actionBarView != null) {
            TextView textView = actionBarView.findViewById(R.id.tvOperation);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setOnClickListener(onClickListener);
        }
    }

    //重置OperationTextSize
    public void resetOperationTextSize() {
        if (actionBarView != null) {
            TextView textView = (TextView) actionBarView.findViewById(R.id.tvOperation);
            textView.setVisibility(View.VISIBLE);
            // Sets the size in dp and also makes tvOperation visible, even if no text was set.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
    }

    //设置ActionBar标题
    public void setActionBarTitle(String title) {
        // Empty titles are ignored, so this method cannot clear the title.
        if (StringUtils2.isEmpty(title)) {
            return;
        }
        if (actionBarView != null) {
            TextView textView = (TextView) actionBarView.findViewById(com.dordavio.zui.R.id.tvTitle);
            textView.setText(title);
        }
    }

    //设置操作文字颜色
    public void setOperationTextColor(int colorId) {
        try {
            // Any exception here, such as from an unknown color id or getAppResources() being
            // null, is swallowed and the color stays unchanged.
            if (actionBarView != null) {
                TextView textView = (TextView) actionBarView.findViewById(R.id.tvOperation);
                textView.setTextColor(AppContext.getAppResources().getColor(colorId));
            }
        } catch (Exception e) {
        }
    }

    public void setBackIcon(int iconId, View.OnClickListener onClickListener) {
        if (onClickListener != null && iconId > 0 && actionBarView != null) {
            ImageView imageView = actionBarView.findViewById(R.id.ivBack);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconId);
            imageView.setOnClickListener(onClickListener);
        }
    }

    protected String getTitleText() {
        // The empty default leaves the title blank until setActionBarTitle is called.
        return "";
    }

    protected int getNavBackIcon() {
        return R.mipmap.nav_back;
    }

    protected View.OnClickListener getNavClickListener() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}

/*
 * Shows the user's orders as a two-tab pager with its own title bar, whose search mode can be
 * toggled, plus a floating purchase-list panel. initWidget hides the host action bar, routes the
 * title-bar views to onClick, and sets up the panel's login-gated click and its analytics
 * properties. The first time getPagers runs in the process, the panel animates wider. When that
 * animation ends, a ResetTimer waits three seconds and then animates the panel back, and
 * timerPending makes sure only the expand starts the timer. onDestroyView cancels any pending
 * timer, and the class also reports screen properties to the analytics SDK.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.UserOrderListFragment;
import com.quarefen.tastyfood.fragments.kotlin.PurChaseListDetailsKotlinFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.zui.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderAllViewPagerFragment extends BaseViewPagerFragment implements ScreenAutoTracker {

    ImageView backIcon;
    TextView titleView;

    TextView operationView;
    ImageView operationIcon;

    RelativeLayout searchLayout;
    EditText searchInput;
    ImageView clearIcon;

    RelativeLayout purchase_list;

    private ResetTimer resetTimer;
    /**
     * True while an expand animation is running whose end should start the collapse timer; the
     * collapse animation finds it false and so starts no timer.
     */
    private boolean timerPending = true;

    /**
     * Static, so it is shared by every instance; once getPagers clears it, nothing shown sets it
     * back, so the expand animation plays only once per process.
     */
    public static boolean firstLoad = true;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The fragment draws its own title bar, so the host's support action bar is hidden when
        // there is one.
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getSupportActionBar() != null)
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
        }

        // backIcon and tvTitle are resolved through the imported library R, while the remaining
        // ids use the app's own R.
        backIcon = root.findViewById(R.id.backIcon);
        titleView = root.findViewById(R.id.tvTitle);

        operationView = root.findViewById(com.quarefen.tastyfood.R.id.tvOperation);
        operationIcon = root.findViewById(com.quarefen.tastyfood.R.id.ivOperation);
        // Starts INVISIBLE rather than GONE, so it keeps its space in the layout until onClick
        // switches it to VISIBLE.
        operationIcon.setVisibility(View.INVISIBLE);

        searchLayout = root.findViewById(com.quarefen.tastyfood.R.id.rlSearch);
        searchInput = root.findViewById(com.quarefen.tastyfood.R.id.etSearch);
        clearIcon = root.findViewById(com.quarefen.tastyfood.R.id.ivClear);

        backIcon.setOnClickListener(this);
        operationView.setOnClickListener(this);
        operationIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the trimmed text is non-empty, so input made
                // only of spaces keeps it hidden.
                String inputText = searchInput.getText().toString().trim();
                clearIcon.setVisibility(StringUtils2.isEmpty(inputText) ? View.GONE : View.VISIBLE);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, showing a toast; any other action
                // returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppContext.showToast("搜索");
                    return true;
                }
                return false;
            }
        });
        purchase_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users who are not logged in are sent to login instead of the details page; both
                // paths record the click with the analytics helper.
                if (!AppContext.getInstance().isLogin()) {
                    LoginActivity.show(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                PurChaseListDetailsKotlinFragment.Companion.show(mContext, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        attachViewProperties();
    }

    /**
     * Attaches a componentId property to purchase_list so the analytics SDK adds it to events for
     * that view; a JSONException from put is only printed.
     */
    private void attachViewProperties() {
        JSONObject property1 = new JSONObject();
        try {
            property1.put("componentId", 4);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(purchase_list, property1);
    }

    public static void launch(Context context) {
        UrlRouter.showSimpleBack(context, SimpleBackPage.USER_ORDER_ALL_VIEWPAGER);
    }

    /**
     * Every tab uses the same fragment class, and only the int under this key differs: 0 for the
     * first tab and 1 for the second.
     */
    private Bundle buildArgs(int flag) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_REQUEST_TYPE", flag);
        return args;
    }

    @Override
    protected PagerItem[] getPagers() {
        // Runs on the first call only, since firstLoad is then cleared.
        if (firstLoad) {
            expandPurchaseList();
            firstLoad = false;
        }
        return new PagerItem[]{
                new PagerItem("一个月内", UserOrderListFragment.class, buildArgs(0)),
                new PagerItem("一个月前", UserOrderListFragment.class, buildArgs(1)),
        };
    }

    @Override
    public void onClick(View v) {
        // tvOperation leaves search mode and ivOperation enters it; each switches the operation
        // view, icon, title and search bar between visible and gone, and leaving also clears the
        // text and hides the keyboard.
        switch (v.getId()) {
            case com.quarefen.tastyfood.R.id.tvOperation:
                operationView.setVisibility(View.GONE);
                operationIcon.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                searchInput.setText("");
                hideKeyboard(getActivity(), searchInput);
                break;
            case com.quarefen.tastyfood.R.id.ivOperation:
                operationView.setVisibility(View.VISIBLE);
                operationIcon.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                showKeyboard(getActivity(), searchInput);
                break;
            case com.quarefen.tastyfood.R.id.ivClear:
                searchInput.setText("");
                break;
            case R.id.backIcon:
                getActivity().finish();
                break;
        }
        // Runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Makes the field focusable and focused, asks the window to keep the soft keyboard visible,
     * and then toggles the keyboard through the input method service.
     */
    private void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to the window that holds the field.
        inputMgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    protected int getLayoutId() {
        return com.quarefen.tastyfood.R.layout.fragment_order_viewpager;
    }


    private void expandPurchaseList() {
        // Set before the animation starts so that its end callback launches the collapse timer.
        // Example: the width runs from space_44 to space_220, and three seconds later
        // collapsePurchaseList runs it back.
        timerPending = true;
        // Any exception while reading the dimensions or animating is swallowed, leaving the panel
        // at its current width.
        try {
            int widthValue = (int) AppContext.resources().getDimension(com.quarefen.tastyfood.R.dimen.space_44);
            int maxValue = (int) AppContext.resources().getDimension(com.quarefen.tastyfood.R.dimen.space_220);
            animateWidth(widthValue, maxValue, purchase_list);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike expandPurchaseList, it leaves timerPending as it is, which is false by now, so the
     * end of this animation starts no new timer.
     */
    private void collapsePurchaseList() {
        try {
            int maxValue = (int) AppContext.resources().getDimension(com.quarefen.tastyfood.R.dimen.space_220);
            int widthValue = (int) AppContext.resources().getDimension(com.quarefen.tastyfood.R.dimen.space_44);
            animateWidth(maxValue, widthValue, purchase_list);
        } catch (Exception e) {
        }
    }

    /**
     * 控件宽度动画
     */
    private void animateWidth(int value1, int value2, final View target) {
        // Interpolates integer widths over 300 ms and writes each one into the target's layout
        // params, calling requestLayout so the new width is measured.
        ValueAnimator widthAnim = ValueAnimator.ofInt(value1, value2);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (target == null) {
                    return;
                }
                target.getLayoutParams().width = value;
                target.requestLayout();
            }
        });
        widthAnim.setDuration(300);
        widthAnim.start();
        widthAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only an animation begun while timerPending was true starts the three-second
                // timer, and the flag is cleared at once, so the collapse that follows ends
                // without starting another.
                if (timerPending) {//扩展动画之后启动此计时器一次
                    resetTimer = new ResetTimer(3000, 1000);
                    resetTimer.start();
                    timerPending = false;
                }
            }
        });
    }

    /**
     * CountDownTimer for 3000 ms that ticks every 1000 ms; the ticks do nothing, and only the
     * finish collapses the panel.
     */
    class ResetTimer extends CountDownTimer {

        public ResetTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            collapsePurchaseList();
        }
    }


    @Override
    public void onDestroyView() {
        // Cleared first so that an expand animation still finishing after the view is gone starts
        // no new timer; then any pending timer is cancelled so it cannot collapse a destroyed
        // view.
        timerPending = false;
        if (resetTimer != null) {
            resetTimer.cancel();
            resetTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // A new object is built on each call, so timestampNow is the time of that call, while the
        // three ids are fixed.
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 13);
        properties.put("routerId", 21);
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }

    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is supplied to the tracker.
        return null;
    }
}

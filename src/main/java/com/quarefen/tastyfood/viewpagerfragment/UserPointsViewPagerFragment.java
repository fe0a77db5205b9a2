/*
 * Shows the signed-in user's points balance above a three-tab pager of point history lists. It
 * also shows a rules row and a history row, each opening a page in an in-app browser. initWidget
 * first shows the balance cached in AccountHelper, then requests fresh user info, whose callback
 * updates the cache and overwrites the text. fetchPageConfig sends two independent async requests:
 * one fills ruleUrl, the other decides whether local config may reveal the history row. A red hint
 * on the rules row is driven by a persisted boolean that onResume reads and onClick sets.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerReservedFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.fragments.UserPointsListFragment;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;

public class UserPointsViewPagerFragment extends BaseViewPagerReservedFragment implements ScreenAutoTracker {

    /**
     * True whenever the launch arguments contain KEY_PATH at all, whatever boolean is stored
     * there, so showPoints(context, false) still sets it.
     */
    private boolean hasPathKey = false;
    public static final String KEY_PATH = "BUNDLE_KEY_PATH";
    ImageView redHint;
    String ruleUrl;
    String historyUrl;
    TextView pointsText;
    ConstraintLayout ruleLayout;
    LinearLayout historyLayout;
    /**
     * Config key of the persisted flag; while it is false or absent, the red hint is shown.
     */
    private String ruleHintKey = "rule_show_red_hint";

    public static void showPoints(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_POINTS_VIEWPAGER);
    }

    /**
     * isHasPath is unboxed when passed to buildPathBundle, so it must not be null.
     */
    public static void showPoints(Context context,Boolean isHasPath) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_POINTS_VIEWPAGER,buildPathBundle(isHasPath));
    }

    public static Bundle buildPathBundle(boolean hasPath) {
        Bundle param = new Bundle();
        param.putBoolean(KEY_PATH,hasPath);
        return param;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle.containsKey(KEY_PATH)){
            hasPathKey = true;
        }
    }

    /**
     * Bolds the selected tab's title and returns unselected titles to normal weight; reselection
     * reuses the selected styling, so a tab tapped again stays bold.
     */
    private void setupTabListener(){
        mTabNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView childAt = TabLayout.getTextView(tab);
                Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                childAt.setTypeface(typeface);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView childAt = TabLayout.getTextView(tab);
                Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                childAt.setTypeface(typeface);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
    }
    @Override
    protected void initWidget(View root) {
        // Runs before super.initWidget, so mTabNav must already be assigned when initWidget is
        // entered.
        setupTabListener();
        super.initWidget(root);
        UserDetial userDetial = AccountHelper.getUserDetial();
        pointsText = root.findViewById(R.id.tvPoints);
        ruleLayout = root.findViewById(R.id.clPointRule);
        historyLayout = root.findViewById(R.id.llHistoryPoint);
        // AccountHelper.getUserDetial() must return non-null here, or this line throws before the
        // request below is sent.
        pointsText.setText(String.valueOf(userDetial.getIntegration()));
        ruleLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        ApiRequests.requestUserInfo(getActivity(), pointsCallback, AppContext.getInstance().getCustomerId(), AppContext.getInstance().getAccessToken2());
        fetchPageConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up on every resume, so the hint reflects a flag saved while the rules page was
        // open.
        redHint = (ImageView) findView(R.id.iv_red_hint);
        // The flag defaults to false, so the hint is visible on a first visit; once onClick has
        // saved true, the next resume hides it.
        if (!AppContext.getBooleanConfig(ruleHintKey,false)){
            redHint.setVisibility(View.VISIBLE);
        }else
            redHint.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.clPointRule:
                // The flag is saved only while the hint is showing, and the hint stays on screen
                // until the next onResume re-reads the flag.
                if (redHint.getVisibility() == View.VISIBLE){
                    AppContext.saveBooleanConfig(ruleHintKey,true);
                }
                SHActionBrowserFragmentInner.show(getContext(),ruleUrl,"美味菜篮");
                break;
            case R.id.llHistoryPoint:
                SHActionBrowserFragmentInner.show(getContext(),historyUrl,"美味菜篮");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private Bundle buildCatalogBundle(int catalog) {
        Bundle param = new Bundle();
        param.putInt("BUNDLE_KEY_REQUEST_CATALOG", catalog);
        return param;
    }

    // catalog: 3 = last three months, 1 = income, 2 = expense
    @Override
    protected PagerItem[] getPagers() {
        // Every tab uses the same list fragment; only the catalog int stored under
        // BUNDLE_KEY_REQUEST_CATALOG differs.
        return new PagerItem[]{
                new PagerItem("近三月明细", UserPointsListFragment.class,
                        buildCatalogBundle(3)),
                new PagerItem("收入明细", UserPointsListFragment.class,
                        buildCatalogBundle(1)),
                new PagerItem("支出明细", UserPointsListFragment.class,
                        buildCatalogBundle(2))
        };
    }

    private void fetchPageConfig(){
        // The two requests complete independently and in no fixed order; ruleUrl stays null until
        // this one succeeds.
        ApiRequests.requestPointRuleUrl(new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                ruleUrl = result;
            }
        });
        ApiRequests.requestMemberCities(new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                String regionList = result;
                try {
                    if (regionList != null){
                        // The response must be a JSON array: "[]" has length 0 and leaves the
                        // history row untouched, while any entries lead to the config check.
                        // Malformed text is only logged.
                        JSONArray jsonArray = new JSONArray(regionList);
                        if (jsonArray.length() > 0){
                            updateHistoryVisibility();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reloads historyUrl from config on each call, then shows the row only when
     * CITY_PAGE_SHOW_SWITCH is exactly "true" and the URL is non-empty. It never hides the row, so
     * otherwise the row keeps its current visibility.
     */
    private void updateHistoryVisibility(){
        String switchStr = AppContext.getConfigWithDefault("CITY_PAGE_SHOW_SWITCH","false");
        historyUrl = AppContext.getConfigWithDefault("CITY_PAGE_POINT_URL","");
        if (switchStr.equals("true")){
            if (historyUrl != null && !TextUtils.isEmpty(historyUrl)){
                historyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the parsed UserDetial through AccountHelper before the null check, and replaces the
     * text only when parsing produced an object. Failures leave the cached balance on screen.
     */
    protected ApiCallback pointsCallback=new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            UserDetial userDetial = GsonUtils2.fromJson(UserDetial.class, result);
            AccountHelper.updateUserDetial(userDetial);
            if (userDetial != null){
                pointsText.setText(userDetial.getIntegration() + "");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int code) {
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_points_viewpager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_point;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 19);
        jsonObject.put("routerId", 45);
        return jsonObject;
    }
}

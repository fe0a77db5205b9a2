/*
 * Shows the user's coupons: a header with two switchable sections (online and community-store), a
 * three-tab pager of coupon lists beneath, plus exchange and get-coupon buttons. initWidget wires
 * everything once views are bound: it builds the pager from buildPages, styles the tabs, requests
 * the offline total and installs click and tab listeners. The onlineSelected flag is the shared
 * state: onClick flips it and rebuilds the pages, and buildPages reads it to pick each tab's list
 * fragment class and status value. Coupon totals arrive from the offline request callback or from
 * EventBus events and are written into the header labels and the first tab's title. onResume posts
 * applyTopPadding so the content sits below the title area after layout.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCouponList;
import com.quarefen.tastyfood.bean.UserOfflineCouponList;
import com.quarefen.tastyfood.fragments.UserCouponExchangeFragment;
import com.quarefen.tastyfood.fragments.UserCouponListFragment;
import com.quarefen.tastyfood.fragments.UserOfflineCouponListFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCouponViewPagerFragment extends BaseFragment implements ScreenAutoTracker {

    protected ViewPager mBaseViewPager;
    LinearLayout btGetCoupon;
    TabLayout tabNav;

    ConstraintLayout clOffline; //200 社区优惠券 线下优惠券

    TextView tvOffline;

    View vOffline;

    ConstraintLayout clOnline;

    TextView tvOnline;

    View vOnline;


    /**
     * Both totals start at zero, so the headers read "(0)" until a request or event supplies a
     * count.
     */
    private int offlineCouponCount = 0;
    private int onlineCouponCount = 0;
    /**
     * True means the online section is active; onClick only rebuilds the pages when a click
     * actually changes this value.
     */
    private boolean onlineSelected = true;

    /**
     * Starts this screen through UrlRouter's simple-back host using the USER_COUPON_VIEWPAGER page
     * key; a caller needs only a Context.
     */
    public static void open(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_COUPON_VIEWPAGER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_coupon_view_pager_new;
    }

    /**
     * Packs the two values each list page receives: the catalog (1, 2 or 3 from buildPages) and
     * the status (100 online, 200 offline).
     */
    private Bundle buildArgs(int requestCatalog, int requestStatus) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_REQUEST_CATALOG", requestCatalog);
        args.putInt("BUNDLE_KEY_REQUEST_ISONLINE", requestStatus);
        return args;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The adapter is created once; switching sections later swaps its page array through
        // setPages instead of building a new adapter.
        MBaseViewPagerAdapter adapter = new MBaseViewPagerAdapter(getChildFragmentManager(), buildPages());
        mBaseViewPager.setAdapter(adapter);
        // Tabs are created here from the adapter's page titles, so styleTabs below must run after
        // this line to find them.
        tabNav.setupWithViewPager(mBaseViewPager);
        mBaseViewPager.setCurrentItem(0, true);
        // A limit of 4 exceeds the three pages, so every page stays attached once created.
        mBaseViewPager.setOffscreenPageLimit(4);


        tvOnline.getPaint().setFakeBoldText(true);

        tvOffline.setText("社区店优惠券"+"("+offlineCouponCount+")");
        tvOnline.setText("线上优惠券"+"("+onlineCouponCount+")");

        styleTabs();

        // Only the offline total is requested here; the online total is set only by
        // onEventUserOnlineCouponTotal.
        ApiRequests.requestOtherDiscountCoupons(offlineCouponCallback, 0, 10, 1);

        mBaseViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int page) {
                UserCouponListFragment.trackStatusCount(page);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The exchange action and bold title are set only when the host is a BaseActivity; any
        // other host skips this block.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationActionWithColor("兑换", Color.parseColor("#00AD17"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserCouponExchangeFragment.launch(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((BaseActivity) getActivity()).setBoldTitle("我的优惠券",true);

        }

        btGetCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The debug flag picks one of two coupon-center pages; both open in the in-app
                // browser with the same title, and the click is tracked either way.
                if (AppSettings.debug){
                    SHActionBrowserFragmentInner.show(getActivity(),"https://wechatz.grocer.example/activitys/couponcenter/#/48","示例商城");
                }else {
                    SHActionBrowserFragmentInner.show(getActivity(),"https://wechatx.grocer.example/activitys/coupons/#/48","示例商城");
                }



                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both section headers share this fragment's onClick, which tells them apart by view id.
        clOffline.setOnClickListener(this);
        clOnline.setOnClickListener(this);


        tabNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style: bold green text on the selected background, with 12 dp text and
                // an 82×24 dp box converted to pixels so they scale with density.
                TextView textView = TabLayout.getTextView(tab);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(Color.parseColor("#00AD17"));
                textView.setBackgroundResource(R.drawable.bg_coupon_tab);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12.f));
                textView.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.width = (int) DensityUtil.dpToPx(82.f);
                params.height = (int) DensityUtil.dpToPx(24.f);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected style mirrors what styleTabs gives tabs 1 onward: grey, non-bold text
                // on the unselected background.
                TextView textView = TabLayout.getTextView(tab);
                textView.getPaint().setFakeBoldText(false);
                textView.setBackgroundResource(R.drawable.bg_coupon_tab_unselected);
                textView.setTextColor(Color.parseColor("#575757"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12.f));
                textView.setGravity(Gravity.CENTER);


                LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.width = (int) DensityUtil.dpToPx(82.f);
                params.height = (int) DensityUtil.dpToPx(24.f);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting reapplies the selected style, so the current tab stays highlighted.
                onTabSelected(tab);
            }
        });



    }

    /**
     * Sets the initial look before any selection callback fires: tab 0 gets the selected style and
     * every later tab the unselected one. Unlike the listener, it applies the size changes back
     * with setLayoutParams.
     */
    public void styleTabs(){
        TabLayout.Tab tab0 =  tabNav.getTabAt(0);
        TextView tv0 = TabLayout.getTextView(tab0);
        tv0.getPaint().setFakeBoldText(true);
        tv0.setTextColor(Color.parseColor("#00AD17"));
        tv0.setBackgroundResource(R.drawable.bg_coupon_tab);
        tv0.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12.f));
        tv0.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) tv0.getLayoutParams();
        params.width = (int) DensityUtil.dpToPx(82.f);
        params.height = (int) DensityUtil.dpToPx(24.f);
        tv0.setLayoutParams(params);


        // Starts at 1 because tab 0 was styled above; with three tabs this restyles indices 1 and
        // 2.
        for(int i=1;i< tabNav.getTabCount();i++){
            TabLayout.Tab tab =  tabNav.getTabAt(i);
            TextView tv = TabLayout.getTextView(tab);

            LinearLayout.LayoutParams  params1 = (LinearLayout.LayoutParams) tv.getLayoutParams();
            params1.width = (int) DensityUtil.dpToPx(82.f);
            params1.height = (int) DensityUtil.dpToPx(24.f);
            tv.setLayoutParams(params1);

            tv.setBackgroundResource(R.drawable.bg_coupon_tab_unselected);
            tv.getPaint().setFakeBoldText(false);

            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#575757"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(12.f));

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting defers the work until after layout, when the position and height read by
        // applyTopPadding have been measured.
        mBaseViewPager.post(this::applyTopPadding);
    }

    // Pushes the pager content below the activity's title area
    private void applyTopPadding() {
        // Any failure in the lookup chain, such as a host that is not a BaseActivity or a missing
        // view, is caught and only logged, leaving the padding unchanged.
        try {
            // The parent of the view with this fixed id, found in the window's decor view, is
            // taken as the title area.
            View root = (View) ((BaseActivity) getActivity()).getWindow().getDecorView().findViewById
                    (2131297036).getParent();
            int[] p = new int[2];
            root.getLocationInWindow(p); // y = p[1]  有值

            // The padding equals that area's bottom edge in window coordinates; e.g. a top at y=72
            // px with height 144 px gives 216 px.
            int top = p[1] + root.getHeight();

            // Climbs exactly four levels up from the tab bar to reach the container that gets the
            // padding, so it depends on that nesting.
            ViewGroup parent = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) tabNav.getParent()).getParent()).getParent()).getParent());
            parent.setPadding(0, top, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Each branch acts only when the click changes the section: it swaps green/bold styling
        // and the underline views between the two headers, rebuilds the pages and returns to the
        // first tab. A click on the already active header is only tracked.
        switch (v.getId()) {
            case R.id.clOffline:
                if (onlineSelected){
                    // Flipped before buildPages runs below, since buildPages reads it to choose
                    // the offline class and status.
                    onlineSelected = false;

                    tvOnline.setTextColor(Color.parseColor("#242424"));
                    tvOffline.setTextColor(Color.parseColor("#00AD17"));

                    tvOffline.getPaint().setFakeBoldText(true);
                    tvOnline.getPaint().setFakeBoldText(false);

                    vOnline.setVisibility(View.GONE);
                    vOffline.setVisibility(View.VISIBLE);

                    ((MBaseViewPagerAdapter) mBaseViewPager.getAdapter()).setPages(buildPages());
                    ((MBaseViewPagerAdapter) mBaseViewPager.getAdapter()).notifyDataSetChanged();
                    // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged made the
                    // pager recreate every page from the new array; this resets to the first tab.
                    mBaseViewPager.setCurrentItem(0,true);

                }
                break;
            case R.id.clOnline:
                if (!onlineSelected){
                    onlineSelected = true;

                    tvOffline.getPaint().setFakeBoldText(false);
                    tvOnline.getPaint().setFakeBoldText(true);

                    tvOnline.setTextColor(Color.parseColor("#00AD17"));
                    tvOffline.setTextColor(Color.parseColor("#242424"));

                    vOnline.setVisibility(View.VISIBLE);
                    vOffline.setVisibility(View.GONE);

                    ((MBaseViewPagerAdapter) mBaseViewPager.getAdapter()).setPages(buildPages());
                    ((MBaseViewPagerAdapter) mBaseViewPager.getAdapter()).notifyDataSetChanged();
                    mBaseViewPager.setCurrentItem(0,true);
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Three pages with catalogs 1, 2 and 3 and titles from getTabTitle. With onlineSelected true
     * each uses UserCouponListFragment and status 100; with false, UserOfflineCouponListFragment
     * and status 200.
     */
    protected BaseViewPagerFragment.PagerItem[] buildPages() {
        return new BaseViewPagerFragment.PagerItem[]{
                new BaseViewPagerFragment.PagerItem(
                        getTabTitle(0), (onlineSelected)?UserCouponListFragment.class:UserOfflineCouponListFragment.class,
                        buildArgs(1,(onlineSelected)?100:200)),
                new BaseViewPagerFragment.PagerItem(
                        getTabTitle(1), (onlineSelected)?UserCouponListFragment.class:UserOfflineCouponListFragment.class,
                        buildArgs(2,(onlineSelected)?100:200)),
                new BaseViewPagerFragment.PagerItem(
                        getTabTitle(2), (onlineSelected)?UserCouponListFragment.class:UserOfflineCouponListFragment.class,
                        buildArgs(3,(!onlineSelected)?200:100)),
        };
    }

    /**
     * Positions outside 0 to 2 get an empty title.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "未使用";
            case 1:
                return "已使用";
            case 2:
                return "已过期";
        }
        return "";
    }

    /**
     * getCount, getItem and getPageTitle all index the same pages array, so setPages changes all
     * three together.
     */
    public class MBaseViewPagerAdapter extends FragmentStatePagerAdapter {
        private BaseViewPagerFragment.PagerItem[] pages;
        /**
         * Last fragment handed to setPrimaryItem, meaning the page currently shown; null until the
         * pager sets one.
         */
        private Fragment currentFragment;

        public void setPages(BaseViewPagerFragment.PagerItem [] pages){
            this.pages = pages;
        }

        public MBaseViewPagerAdapter(FragmentManager fm, BaseViewPagerFragment.PagerItem[] pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

            if (object instanceof Fragment) {
                currentFragment = (Fragment) object;
            }
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as gone makes notifyDataSetChanged rebuild all pages, which is
            // what lets setPages switch between online and offline fragments.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            BaseViewPagerFragment.PagerItem item = pages[position];
            // Creates the page by class name with its args Bundle, from which each list fragment
            // reads its catalog and status.
            return Fragment.instantiate(getContext(), item.getFragmentClass().getName(), item.getArgs());
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages[position].getTitle();
        }
    }

    /**
     * 线下
     * @param userCouponList
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserOfflineCouponTotal(UserOfflineCouponList  userCouponList) {
        // Delivered on the main thread; stores the total, writes it into the first tab's title,
        // then posts the header label update.
        offlineCouponCount = userCouponList.getTotalCount();
        TabLayout.getTextView(tabNav.getTabAt(0)).setText("未使用"+"("+offlineCouponCount+")");

        tvOffline.post(this::refreshOfflineTitle);
    }

    private void refreshOfflineTitle(){
        tvOffline.setText("社区店优惠券"+"("+offlineCouponCount+")");
    }

    ApiCallback offlineCouponCallback=new ApiCallback() {
        @Override
        public void onSuccess(String result) {

            // Parses the response here, then posts the label changes to tvOffline so they run on
            // the main thread.
            UserOfflineCouponList userCouponList = GsonUtils2.fromJson(UserOfflineCouponList.class, result);

            tvOffline.post(()->{
                updateOfflineTitle(userCouponList);
            });



        }

        private void updateOfflineTitle(UserOfflineCouponList userCouponList) {
            tvOffline.setText("社区店优惠券"+"("+userCouponList.getTotalCount()+")");

            // The first tab's title changes only while the offline section is active and tabs
            // exist.
            if (tabNav.getTabCount()!=0&& !onlineSelected){
                TabLayout.getTextView(tabNav.getTabAt(0)).setText("未使用"+"("+userCouponList.getTotalCount()+")");
            }
        }

    };

    /**
     * 线上
     * @param userCouponList
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserOnlineCouponTotal(UserCouponList  userCouponList) {
        // Same flow as the offline event: store the total, retitle the first tab, then post the
        // header update.
        onlineCouponCount = userCouponList.getTotalCount();

        TabLayout.getTextView(tabNav.getTabAt(0)).setText("未使用"+"("+onlineCouponCount+")");
        tvOnline.post(this::refreshOnlineTitle);

    }

    private void refreshOnlineTitle(){
        tvOnline.setText("线上优惠券"+"("+onlineCouponCount+")");
    }

    @Override
    public String getScreenUrl() {
        // No screen URL is reported to the tracker.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed ids identify this screen to the tracker, together with the current time in
        // milliseconds.
        JSONObject properties = new JSONObject();

        properties.put("businessId", 8);
        properties.put("moduleId", 20);
        properties.put("routerId", 46);

        properties.put("timestampNow", System.currentTimeMillis());

        return properties;
    }

}

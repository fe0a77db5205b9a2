/*
 * Shows a single home-page row of shortcut icons, paged ten to a ViewPager page with dot
 * indicators, plus optional top and bottom banner images that each have left and right tap areas.
 * onBindViewHolder calls requestData, which either redraws from the cached HomeIconItemList or
 * asks ApiRequests for shortcut icons. The callback stores the parsed list, or a built-in default
 * list when the reply is empty or the request fails, and then calls upDateView. upDateView draws
 * into the most recently created holder, builds the grid pages and dots only while the page
 * adapter field is null, and wires click listeners that dispatch on each item's jump type.
 * cityChange drops the cache and the page adapter so that the next reply rebuilds everything.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.widget.HomeIconAtapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.HomeIconItem;
import com.quarefen.tastyfood.bean.HomeIconItemList;
import com.quarefen.tastyfood.fragments.ConfigFloorFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AccountHelper;
import unnamed.UrlConfig;

public class HomeQuickBtnAdapter extends CarDelegateAdapter.Adapter<HomeQuickBtnAdapter.ViewHolder> {
    /**
     * Keeps the context, used for inflating and building views, and the layout helper that
     * onCreateLayoutHelper returns. No data is loaded until the row is bound.
     */
    public HomeQuickBtnAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;

    }

    private Context mContext;
    /**
     * Pager that holds the grid pages. upDateView creates it and replaces it whenever its parent
     * is not the current holder's llHomeIconW, so a recreated row gets its own pager.
     */
    private ViewPager adViewPager;
    /**
     * Set by onCreateViewHolder to the newest holder. upDateView draws into this holder rather
     * than the one passed to onBindViewHolder, so it must be set before any reply reaches
     * upDateView.
     */
    private ViewHolder mViewHolder;
    private LayoutHelper mLayoutHelper;



    /**
     * Cached reply, shared by requestData, the callback, upDateView and the click handlers. Null
     * means nothing is loaded yet or the city changed; the callback never leaves it null.
     */
    private HomeIconItemList mHomeIconItemList;

    /**
     * 城市定位变化时候调用
     */
    public void cityChange() {
        // Clearing the cache makes the next bind fetch again. Clearing the page adapter makes
        // upDateView rebuild the grid pages and dots instead of keeping the previous city's icons.
        mHomeIconItemList = null;
        adapter = null;
        ApiRequests.requestShortcutIcons(callBack);
    }

    public void requestData() {
        // Reuses the cached list only when it has a shortcut icon list, and an empty but non-null
        // list still counts as cached. Otherwise a request is sent, and upDateView runs from the
        // callback.
        if (mHomeIconItemList != null && mHomeIconItemList.getShortcutIcons() != null) {
            upDateView();
        } else {
            ApiRequests.requestShortcutIcons(callBack);
        }
    }


    /**
     * Shared reply handler for both request paths. On either outcome it leaves mHomeIconItemList
     * non-null before calling upDateView.
     */
    private ApiCallback callBack = new ApiCallback() {
        @Override
        public void onSuccess(String resp) {
            mHomeIconItemList = GsonUtils2.fromJson(HomeIconItemList.class, resp);
            // A null parse result, a missing icon list or an empty one all fall back to the
            // built-in icons, so a reply without icons still shows the default set.
            if (mHomeIconItemList == null || mHomeIconItemList.getShortcutIcons() == null || mHomeIconItemList.getShortcutIcons().isEmpty()) {
                mHomeIconItemList = new HomeIconItemList();
                mHomeIconItemList.setShortcutIcons(initOriginalInfo());
            }
            upDateView();
        }

        @Override
        public void onFailure(int errorCode, String errorMsg, int tag) {
            // A failed request is treated like an empty reply: the default icons are installed and
            // the row is redrawn from them.
            mHomeIconItemList = new HomeIconItemList();
            mHomeIconItemList.setShortcutIcons(initOriginalInfo());
            upDateView();
        }
    };

    /**
     * Builds the ten fallback icons. Each entry carries a name, a jump type that matches a case in
     * ClickONiTemONLIsten, a jump value and a local image resource. The type 4 entries open their
     * URL in the in-app browser.
     */
    private List<HomeIconItem> initOriginalInfo() {
        List<HomeIconItem> iconItemList = new ArrayList<>();
        iconItemList.add(new HomeIconItem("新品专区", 4, UrlConfig.getShopLinkUrl(1), R.mipmap.default_floor_106x150));
        iconItemList.add(new HomeIconItem("礼品专区", 4, UrlConfig.getShopLinkUrl(2), R.mipmap.home_shortcut_1));
        iconItemList.add(new HomeIconItem("吃饭吧", 4, UrlConfig.getLinkUrl(3), R.mipmap.home_shortcut_2));
        iconItemList.add(new HomeIconItem("进口馆", 4, UrlConfig.getShopLinkUrl(4), R.mipmap.home_shortcut_3));
        iconItemList.add(new HomeIconItem("云品馆", 4, UrlConfig.getShopLinkUrl(5), R.mipmap.home_shortcut_4));
        // Types 1, 2 and 3 carry no jump value, because their handlers open the recharge screen,
        // the login-gated list and the order list without one.
        iconItemList.add(new HomeIconItem("充值", 1, null, R.mipmap.home_shortcut_5));
        iconItemList.add(new HomeIconItem("签到", 4, UrlConfig.getLinkUrl(6), R.mipmap.home_shortcut_6));
        iconItemList.add(new HomeIconItem("食行检测", 4, UrlConfig.getLinkUrl(7), R.mipmap.home_shortcut_7));
        iconItemList.add(new HomeIconItem("轻松退", 2, null, R.mipmap.home_shortcut_8));
        iconItemList.add(new HomeIconItem("我的订单", 3, null, R.mipmap.home_shortcut_9));
        return iconItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps a reference to the new holder in mViewHolder so the asynchronous callback knows
        // where to draw.
        mViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_quick_icon, parent, false));

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Ignores holder and position. With one row, binding only triggers requestData, which
        // redraws the cached data or starts a fetch.
        requestData();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, which places this section in the delegate
        // layout.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole section is one row; the icon pages, dots and banners all live inside it.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        return 102;
    }


    /**
     * Views of list_cell_home_quick_icon. The generated binder fills these fields when the
     * constructor calls ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.icon_postion)
        LinearLayout icon_postion;

        @Bind(R.id.llHomeIconW)
        RelativeLayout llHomeIconW;

        @Bind(R.id.rlTipGifW)
        RelativeLayout rlTipGifW;

        @Bind(R.id.ivTipGif)
        ImageView ivTipGif;

        @Bind(R.id.iTipLeft)
        View iTipLeft;

        @Bind(R.id.iTipRight)
        View iTipRight;

        @Bind(R.id.rlBottomGifW)
        RelativeLayout rlBottomGifW;

        @Bind(R.id.ivBottomGif)
        ImageView ivBottomGif;

        @Bind(R.id.iBottomLeft)
        View iBottomLeft;

        @Bind(R.id.iBottomRight)
        View iBottomRight;

        @Bind(R.id.ivIconBg)
        ImageView ivIconBg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sized to the page count in initCirclePoint and indexed by page position in onPageSelected.
     */
    private ImageView[] imageViews;//小圆点数组
    /**
     * Scratch reference to the dot being created; each dot is also stored in imageViews.
     */
    private ImageView imageView;
    /**
     * Holds the index of the last selected page, written in onPageSelected.
     */
    private AtomicInteger atomicInteger = new AtomicInteger(0);

    /**
     * Keeps the dot indicator in step with the pager. upDateView attaches a new instance on each
     * call.
     */
    private final class AdPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            atomicInteger.getAndSet(position);
            // Marks the selected dot and resets all the others. With three pages and position 1,
            // dot 1 gets the selected image and dots 0 and 2 get the normal one. imageViews needs
            // one entry per page, which initCirclePoint provides by sizing it from gridViewlist.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[position].setBackgroundResource(R.mipmap.home_10icon_sel);
                if (position != i) {
                    imageViews[i].setBackgroundResource(R.mipmap.home_10icon_nor);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Pager adapter over gridViewlist. Null means the pages must be rebuilt: upDateView checks
     * this, and both cityChange and a newly created pager reset it.
     */
    private HomeQuickBtnItemAdapter adapter;
    /**
     * One GridView per page. upDateView replaces this list with a fresh one before each
     * getGridView call.
     */
    private List<View> gridViewlist = new ArrayList<>();

    // Splits the icons into grid pages of ten, the last page taking the rest
    private void getGridView() {
        // star is the index of the first icon of the next page, and len is the page size.
        int star = 0;
        int len = 10;
        boolean cy = true;
        while (cy) {
            // A full page is cut while star + 10 is strictly below the count. The count is read
            // from getList(), and the items themselves from getShortcutIcons(). Trace for 23
            // icons: icons 0 to 9 and 10 to 19 form full pages, then 30 < 23 fails and the next
            // branch takes 20 to 22.
            if (mHomeIconItemList.getList().size() != 0 && (star + len) < mHomeIconItemList.getList().size()) {
                int startIndex = star;
                GridView gridView = new GridView(mContext);
                // Five columns, so a full page of ten fills two rows.
                int col = len / 2;
                gridView.setNumColumns(col);
                List<HomeIconItem> ys = new ArrayList();
                // Copies exactly ten icons starting at star, and startIndex ends one past the last
                // copied icon, ready to become the next star.
                for (int i = 0; i < len; i++) {
                    ys.add(mHomeIconItemList.getShortcutIcons().get(startIndex));
                    startIndex++;
                }
                // This local adapter shadows the field of the same name; the field is set only
                // after the loop ends.
                HomeIconAtapter adapter = new HomeIconAtapter(mContext, ys);
                // Applies the reply's font colour to the page's labels only when it is non-blank.
                if (mHomeIconItemList != null && !StringUtils2.isBlank(mHomeIconItemList.getFontColor())) {
                    adapter.setFontColor(mHomeIconItemList.getFontColor());
                }
                gridView.setAdapter(adapter);
                gridViewlist.add(gridView);
                star = startIndex;
            } else if (((star + len) - mHomeIconItemList.getList().size()) <= len) {
                GridView gridView = new GridView(mContext);
                int col = len / 2;
                gridView.setNumColumns(col);
                List<HomeIconItem> ys = new ArrayList();
                int startIndex = star;
                // Copies from star to the end of the list. startIndex and i advance together, so
                // both name the same position.
                for (int i = startIndex; i < mHomeIconItemList.getList().size(); i++) {
                    ys.add(mHomeIconItemList.getShortcutIcons().get(startIndex));
                    startIndex++;
                }
                HomeIconAtapter adapter = new HomeIconAtapter(mContext, ys);
                if (mHomeIconItemList != null && !StringUtils2.isBlank(mHomeIconItemList.getFontColor())) {
                    adapter.setFontColor(mHomeIconItemList.getFontColor());
                }
                gridView.setAdapter(adapter);
                star = mHomeIconItemList.getList().size() - 1;
                gridViewlist.add(gridView);
                cy = false;
            } else {
                cy = false;
            }

        }
        // Wraps the built pages in the pager adapter. Making this field non-null is what stops
        // upDateView from rebuilding on the next bind.
        adapter = new HomeQuickBtnItemAdapter(mContext, gridViewlist);
    }

    private void initCirclePoint() {
        // One dot per grid page, so the array length matches the page count that onPageSelected
        // indexes into.
        imageViews = new ImageView[gridViewlist.size()];
        for (int i = 0; i < gridViewlist.size(); i++) {
            imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A horizontal margin of space_2 on each side separates adjacent dots.
            layoutParams.setMargins((int) AppContext.getAppResources().getDimension(R.dimen.space_2), 0, (int) AppContext.getAppResources().getDimension(R.dimen.space_2), 0);
            imageView.setLayoutParams(layoutParams);
            imageViews[i] = imageView;
            // The first dot starts selected, because a pager that has just been given its adapter
            // shows page 0.
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.mipmap.home_10icon_sel);
            } else {
                imageViews[i].setBackgroundResource(R.mipmap.home_10icon_nor);
            }
            // Dots are appended to icon_postion, which upDateView clears before each rebuild.
            mViewHolder.icon_postion.addView(imageViews[i]);
        }
    }

    private void upDateView() {
        // Guard for a missing list: the row is hidden if a holder exists, and nothing else is
        // drawn.
        if (mHomeIconItemList == null) {
            if (mViewHolder != null) {
                mViewHolder.itemView.setVisibility(View.GONE);
            }
            return;
        }

        // A pager is created when none exists, or when the holder was recreated and the old pager
        // sits in another row's container. Resetting adapter then forces the pages to be rebuilt
        // for the new pager. This line dereferences mViewHolder, so a holder must already exist.
        if (adViewPager == null || adViewPager.getParent() != mViewHolder.llHomeIconW) {
            adViewPager = new ViewPager(mContext);
            mViewHolder.llHomeIconW.addView(adViewPager);
            adapter = null;
        }
        // The background image shows only when a URL is supplied, with a placeholder while it
        // loads; otherwise it is hidden.
        if (mHomeIconItemList != null && !StringUtils2.isBlank(mHomeIconItemList.getBackGroundImage())) {
            mViewHolder.ivIconBg.setVisibility(View.VISIBLE);
            AppContext.loadImageWithPlaceholder(mViewHolder.ivIconBg, mHomeIconItemList.getBackGroundImage(), R.mipmap.home_quick_btn_def, mContext);
        } else {
            mViewHolder.ivIconBg.setVisibility(View.GONE);
        }
        // Ten or fewer items fit on one page, so the dot row is hidden; eleven or more items need
        // dots.
        if (mHomeIconItemList.getList().size() <= 10) {
            mViewHolder.icon_postion.setVisibility(View.GONE);
        } else {
            mViewHolder.icon_postion.setVisibility(View.VISIBLE);
        }
        // The rebuild order matters: a new page list, then the old dots cleared, then the pages
        // built (which sets adapter), then dots sized from those pages, and finally the adapter
        // handed to the pager. When adapter is already set, the existing pages and dots are kept.
        if (adapter == null) {
            gridViewlist = new ArrayList<>();
            mViewHolder.icon_postion.removeAllViews();
            getGridView();
            initCirclePoint();
            adViewPager.setAdapter(adapter);
        }
        // The page listener and the grid item listeners are set again on every call, replacing the
        // previous ones on the same views.
        adViewPager.setOnPageChangeListener(new AdPageChangeListener());
        for (int i = 0; i < gridViewlist.size(); i++) {
            int finalI = i;
            ((GridView) gridViewlist.get(i)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Turns page and cell into an index into the whole icon list: page 2, cell 3
                    // gives 2 * 10 + 3 = 23.
                    int index = finalI * 10 + position;
                    ClickONiTemONLIsten(index);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        // Both banner blocks start hidden and are made visible only near the end of their own
        // block, once the checks, listeners and sizing have passed. An exception before that point
        // therefore leaves the block hidden.
        mViewHolder.rlTipGifW.setVisibility(View.GONE);
        mViewHolder.rlBottomGifW.setVisibility(View.GONE);
        try {
            // The top block needs a first top-center entry with at least one link and a non-blank
            // image URL. The left tap area navigates with link 0; the right one is shown only when
            // a second link exists.
            if (mHomeIconItemList != null && mHomeIconItemList.getTopCenterInfos() != null && mHomeIconItemList.getTopCenterInfos().size() > 0
                    && mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls() != null && mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().size() > 0
                    && !StringUtils2.isBlank(mHomeIconItemList.getTopCenterInfos().get(0).getImageUrl())) {
                mViewHolder.iTipLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Ad-click tracking sits in its own try, so a tracking failure is only
                            // logged and the navigation below still runs.
                            Map<String, Object> dic = new HashMap<>();
                            dic.put("adLocation", "" + 1010);
                            dic.put("adName", "");
                            dic.put("bannerID", mHomeIconItemList.getTopCenterInfos().get(0).getId());
                            dic.put("url", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0));
                            dic.put("bannerRank", 1);
                            dic.put("page", 31);
                            dic.put("specialTopic", 0);
                            dic.put("activity", 0);
                            dic.put("pageType", "首页");
                            dic.put("prePosition", "首页动画位");
                            SensorsTracker.trackEventWithContext(mContext, "adClick", SensorsTracker.mapToJsonWithModule(dic));
                        } catch (Exception e) {
                            LogUtil.d("adClick1", e.getMessage() + "" + mHomeIconItemList.toString());
                        }
                        try {
                            // Dispatches on the entry's jump type. Type 1 opens the link in the
                            // in-app browser after setting city mode 101. Type 2 opens a config
                            // floor whose id is parsed from the link (-1 if it is not a number).
                            // Type 3 searches with the link as the keyword. Types 4 and 5 open a
                            // goods page or a goods list by parsed id. Any other type only records
                            // the auto-tracked click.
                            switch (mHomeIconItemList.getTopCenterInfos().get(0).getJumpType()) {
                                case 1:
                                    AppContext.getInstance().setCityMode(101);
                                    SHActionBrowserFragmentInner.show(mContext, mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0), 1, 10002, "首页动画");
                                    break;
                                case 2:
                                    try {
                                        // For types 2 to 4, navigation and the homeClick event
                                        // have separate try blocks, so a failed launch still sends
                                        // the event.
                                        ConfigFloorFragment.startWithTitle(mContext, StringUtils2.parseIntOrDefault(mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0), -1), "");
                                    } catch (Exception e) {
                                    }
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", "");
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                                case 3:
                                    try {
                                        SearchActivity.launchSearchWithKeyWord(mContext, 2, mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0));
                                    } catch (Exception e) {
                                    }
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        // The remarks value is the link this half opens. If that
                                        // is missing the get throws, and this event
                                        // is logged and dropped.
                                        dic.put("remarks", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0));
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;

                                case 4:
                                    try {
                                        GoodsRouter.show(mContext, Integer.parseInt(mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0)), 7);
                                    } catch (Exception e) {
                                    }
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0));
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                                case 5:
                                    // This launch has no inner try. A link that is not a number
                                    // throws to the outer catch, and the homeClick event below is
                                    // skipped.
                                    GoodsListFragment.launch(mContext, 2, Integer.parseInt(mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0)), "首页动画楼层");
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0));
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        // Reached whether or not the switch threw, because the outer catch
                        // swallows its exceptions.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // With exactly one link, the right tap area is hidden. Otherwise it is shown and
                // given a handler like the left one.
                if (mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().size() == 1) {
                    mViewHolder.iTipRight.setVisibility(View.GONE);
                } else {
                    mViewHolder.iTipRight.setVisibility(View.VISIBLE);
                    mViewHolder.iTipRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Map<String, Object> dic = new HashMap<>();
                                dic.put("adLocation", "" + 1010);
                                dic.put("adName", "");
                                dic.put("bannerID", mHomeIconItemList.getTopCenterInfos().get(0).getId());
                                dic.put("url", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(0));
                                dic.put("bannerRank", 1);
                                dic.put("page", 31);
                                dic.put("specialTopic", 0);
                                dic.put("activity", 0);
                                dic.put("prePosition", "首页tab1-动画");
                                dic.put("pageType", "首页");
                                SensorsTracker.trackEventWithContext(mContext, "adClick", SensorsTracker.mapToJsonWithModule(dic));
                            } catch (Exception e) {
                                LogUtil.d("adClick2", e.getMessage());
                            }
                            try {
                                // Same dispatch as the left area, but every navigation here uses
                                // link 1, which the size check above guarantees exists. The
                                // ad-click event still reports link 0.
                                switch (mHomeIconItemList.getTopCenterInfos().get(0).getJumpType()) {
                                    case 1:
                                        AppContext.getInstance().setCityMode(101);
                                        SHActionBrowserFragmentInner.show(mContext, mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1), 1, 10002, "首页动画");
                                        break;
                                    case 2:
                                        try {
                                            ConfigFloorFragment.startWithTitle(mContext, StringUtils2.parseIntOrDefault(mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1), -1), "");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", "");
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                    case 3:
                                        try {
                                            SearchActivity.launchSearchWithKeyWord(mContext, 2, mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1));
                                        } catch (Exception e) {
                                        }
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1));
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                    case 4:
                                        try {
                                            GoodsRouter.show(mContext, Integer.parseInt(mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1)), 7);
                                        } catch (Exception e) {
                                        }
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1));
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                    case 5:
                                        GoodsListFragment.launch(mContext, 2, Integer.parseInt(mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1)), "首页动画楼层");
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", mHomeIconItemList.getTopCenterInfos().get(0).getLinkUrls().get(1));
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                if (!StringUtils2.isBlank(mHomeIconItemList.getTopCenterInfos().get(0).getPictureSize())) {
                    // pictureSize is read as width*height, and the asterisk is escaped because
                    // split takes a regular expression. For "750*200", the two numbers are passed
                    // with the block's layout params to setHeightByRatio. A value that does not
                    // split into two parts is ignored, while a non-numeric part throws and leaves
                    // the block hidden.
                    String[] size = mHomeIconItemList.getTopCenterInfos().get(0).getPictureSize().split("\\*");
                    if (size.length == 2) {
                        ViewSizeUtils.setHeightByRatio(mViewHolder.rlTipGifW.getLayoutParams(), Integer.valueOf(size[0]), Integer.valueOf(size[1]), mViewHolder.rlTipGifW);
                    }
                }
                // Shown only now, after its listeners and size are set; the image loads with a
                // placeholder.
                mViewHolder.rlTipGifW.setVisibility(View.VISIBLE);
                AppContext.loadImageWithPlaceholder(mViewHolder.ivTipGif, mHomeIconItemList.getTopCenterInfos().get(0).getImageUrl(), R.mipmap.default_floor_320x120, mContext);

            }
        } catch (Exception e) {

        }
        try {
            // The bottom block repeats the top block's checks, tap areas and sizing using the
            // first bottom-center entry and its own views and placeholder.
            if (mHomeIconItemList != null && mHomeIconItemList.getBottomCenterInfos() != null && mHomeIconItemList.getBottomCenterInfos().size() > 0
                    && mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls() != null && mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().size() > 0
                    && !StringUtils2.isBlank(mHomeIconItemList.getBottomCenterInfos().get(0).getImageUrl())) {
                mViewHolder.iBottomLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Map<String, Object> dic = new HashMap<>();
                            dic.put("adLocation", "" + 1010);
                            dic.put("adName", "");
                            dic.put("bannerID", mHomeIconItemList.getBottomCenterInfos().get(0).getId());
                            // The tracked url is the first link only for jump type 1; other types
                            // send an empty string.
                            dic.put("url", mHomeIconItemList.getBottomCenterInfos().get(0).getJumpType() == 1 ? mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0) : "");
                            dic.put("bannerRank", 1);
                            dic.put("page", 31);
                            dic.put("specialTopic", 0);
                            dic.put("activity", 0);
                            dic.put("prePosition", "首页tab1-动画");
                            dic.put("pageType", "首页");
                            SensorsTracker.trackEventWithContext(mContext, "adClick", SensorsTracker.mapToJsonWithModule(dic));
                        } catch (Exception e) {
                            LogUtil.d("adClick3", e.getMessage());
                        }
                        try {
                            switch (mHomeIconItemList.getBottomCenterInfos().get(0).getJumpType()) {
                                // Unlike the top block, type 1 here opens the browser without
                                // changing the city mode.
                                case 1:
                                    SHActionBrowserFragmentInner.show(mContext, mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0), 1, 10002, "首页十块");
                                    break;
                                case 2:
                                    try {
                                        ConfigFloorFragment.startWithTitle(mContext, StringUtils2.parseIntOrDefault(mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0), -1), "");
                                    } catch (Exception e) {
                                    }
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", "");
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                                case 3:
                                    try {
                                        SearchActivity.launchSearchWithKeyWord(mContext, 2, mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0));
                                    } catch (Exception e) {
                                    }
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                                case 4:
                                    try {
                                        GoodsRouter.show(mContext, Integer.parseInt(mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0)), 7);
                                    } catch (Exception e) {
                                    }
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                                case 5:
                                    // As in the top block, a non-numeric link here throws to the
                                    // outer catch before the event is sent.
                                    GoodsListFragment.launch(mContext, 2, Integer.parseInt(mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0)), "首页动画楼层");
                                    try {
                                        Map<String, Object> dic = new HashMap<>();
                                        dic.put("pageType", "首页");
                                        dic.put("prePosition", "首页tab1-动画");
                                        dic.put("page", 31);
                                        dic.put("specialTopic", 0);
                                        dic.put("activity", 0);
                                        dic.put("title", "");
                                        dic.put("floorRank", 2);
                                        dic.put("commodityRank", 0);
                                        dic.put("remarks", mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                    } catch (Exception e) {
                                        Log.e("homeClick", e.getMessage());
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Same rule as the top block: the right area appears only when a second link
                // exists, and its navigation uses link 1.
                if (mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().size() == 1) {
                    mViewHolder.iBottomRight.setVisibility(View.GONE);
                } else {
                    mViewHolder.iBottomRight.setVisibility(View.VISIBLE);
                    mViewHolder.iBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Map<String, Object> dic = new HashMap<>();
                                dic.put("adLocation", "" + 1010);
                                dic.put("adName", "");
                                dic.put("bannerID", mHomeIconItemList.getBottomCenterInfos().get(0).getId());
                                dic.put("url", mHomeIconItemList.getBottomCenterInfos().get(0).getJumpType() == 1 ? mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(0) : "");
                                dic.put("bannerRank", 1);
                                dic.put("page", 31);
                                dic.put("specialTopic", 0);
                                dic.put("activity", 0);
                                dic.put("prePosition", "首页tab1-动画");
                                dic.put("pageType", "首页");
                                SensorsTracker.trackEventWithContext(mContext, "adClick", SensorsTracker.mapToJsonWithModule(dic));
                            } catch (Exception e) {
                                LogUtil.d("adClick4", e.getMessage());
                            }
                            try {
                                switch (mHomeIconItemList.getBottomCenterInfos().get(0).getJumpType()) {
                                    case 1:
                                        SHActionBrowserFragmentInner.show(mContext, mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1), 1, 10002, "首页十块");
                                        break;
                                    case 2:
                                        try {
                                            ConfigFloorFragment.startWithTitle(mContext, StringUtils2.parseIntOrDefault(mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1), -1), "");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", "");
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                    case 3:
                                        try {
                                            SearchActivity.launchSearchWithKeyWord(mContext, 2, mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                        } catch (Exception e) {
                                        }
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                    case 4:
                                        try {
                                            GoodsRouter.show(mContext, Integer.parseInt(mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1)), 7);
                                        } catch (Exception e) {
                                        }
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                    case 5:
                                        GoodsListFragment.launch(mContext, 2, Integer.parseInt(mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1)), "首页动画楼层");
                                        try {
                                            Map<String, Object> dic = new HashMap<>();
                                            dic.put("pageType", "首页");
                                            dic.put("prePosition", "首页tab1-动画");
                                            dic.put("page", 31);
                                            dic.put("specialTopic", 0);
                                            dic.put("activity", 0);
                                            dic.put("title", "");
                                            dic.put("floorRank", 2);
                                            dic.put("commodityRank", 0);
                                            dic.put("remarks", mHomeIconItemList.getBottomCenterInfos().get(0).getLinkUrls().get(1));
                                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
                                        } catch (Exception e) {
                                            Log.e("homeClick", e.getMessage());
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                // Same width*height sizing as the top block, applied to the bottom container.
                if (!StringUtils2.isBlank(mHomeIconItemList.getBottomCenterInfos().get(0).getPictureSize())) {
                    String[] size = mHomeIconItemList.getBottomCenterInfos().get(0).getPictureSize().split("\\*");
                    if (size.length == 2) {
                        ViewSizeUtils.setHeightByRatio(mViewHolder.rlBottomGifW.getLayoutParams(), Integer.valueOf(size[0]), Integer.valueOf(size[1]), mViewHolder.rlBottomGifW);
                    }
                }
                mViewHolder.rlBottomGifW.setVisibility(View.VISIBLE);
                AppContext.loadImageWithPlaceholder(mViewHolder.ivBottomGif, mHomeIconItemList.getBottomCenterInfos().get(0).getImageUrl(), R.mipmap.default_floor_320x100, mContext);
            }
        } catch (Exception e) {
            // Unlike the top block, a failure here is printed. In both blocks, a failure before
            // the block is made visible leaves it hidden.
            e.printStackTrace();
        }
    }

    /**
     * Handles a tap on a shortcut icon by its list index, which upDateView computes as page * 10 +
     * cell. It sends a homeClick event first and then navigates by the icon's jump type.
     */
    private void ClickONiTemONLIsten(int index) {
        try {
            Map<String, Object> dic = new HashMap<>();
            dic.put("pageType", "首页");
            dic.put("prePosition", "首页十块");
            dic.put("page", 31);
            dic.put("specialTopic", 0);
            dic.put("activity", 0);
            // The tracked title and remarks are both the icon's name.
            dic.put("title", mHomeIconItemList.getShortcutIcons().get(index).getName());
            dic.put("floorRank", 4);
            // commodityRank is 1-based, so index 0 is reported as rank 1. The whole event is in a
            // try, so a tracking failure is only logged.
            dic.put("commodityRank", index + 1);
            dic.put("remarks", mHomeIconItemList.getShortcutIcons().get(index).getName());
            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(dic));
        } catch (Exception e) {
            Log.e("homeClick", e.getMessage());
        }
        // Jump types: 1 is recharge, 2 is a list that needs a login, 3 is all orders, 4 is the
        // in-app browser on the jump value, 5 is customer service and 6 is a config floor. Any
        // other type does nothing.
        switch (mHomeIconItemList.getShortcutIcons().get(index).getJumpType()) {
            case 1:
                AppContext.getInstance().setRetryCount(1);
                UserRechargeViewPagerFragment.showRecharge(mContext);
                break;
            case 2:
                AppContext.getInstance().setSpanCount(1);
                // Users who are not logged in are sent to the login screen instead of the list;
                // the span count is set to 1 either way.
                if (AccountHelper.isLoggedIn()) {
                    UserGoodsListCanRCFragment.start(mContext);
                } else {
                    LoginActivity.startLogin(mContext);
                }
                break;
            case 3:
                UserOrderAllViewPagerFragment.launch(mContext);
                break;
            case 4:
                try {
                    // These extra steps for web icons are in a try, so a failure in them does not
                    // stop the browser launch below. A jump value containing "max" also sends an
                    // enterMax event, and a name containing 签到 sets city mode 100.
                    if (mHomeIconItemList.getShortcutIcons().get(index).getJumpValue().contains("max")) {
                        Map<String, Object> dic = new HashMap<>();
                        dic.put("pageType", "首页");
                        dic.put("prePosition", "首页十块");
                        dic.put("page", 31);
                        dic.put("specialTopic", 0);
                        dic.put("activity", 0);
                        dic.put("remarks", "首页icon");
                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(dic));
                    }
                    if (mHomeIconItemList.getShortcutIcons().get(index).getName().contains("签到")) {
                        AppContext.getInstance().setCityMode(100);
                    }
                } catch (Exception e) {
                }
                SHActionBrowserFragmentInner.show(mContext, StringUtils2.normalize(mHomeIconItemList.getShortcutIcons().get(index).getJumpValue()), "首页btn网页");
                break;
            case 5:
                UrlRouter.openCustomerService(mContext, "");
                break;
            case 6:
                try {
                    // The floor id is parsed from the jump value, with -1 as the default, and the
                    // normalized icon name is the title. Any exception is swallowed, so an
                    // unusable entry does nothing.
                    ConfigFloorFragment.startWithTitle(mContext, StringUtils2.parseIntOrDefault(mHomeIconItemList.getShortcutIcons().get(index).getJumpValue(), -1), StringUtils2.normalize(mHomeIconItemList.getShortcutIcons() != null ? StringUtils2.normalize(mHomeIconItemList.getShortcutIcons().get(index).getName()) : ""));
                } catch (Exception e) {
                }
                break;
        }
    }


}

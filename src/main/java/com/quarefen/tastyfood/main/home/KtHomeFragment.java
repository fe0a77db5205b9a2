/*
 * Builds the home tab as one vertical list of floors followed by a goods floor. On start it shows
 * the wait dialog and asks KtHomePresenter for the page, the search key and the float layer. It
 * also preloads the first goods page and starts location so the service station can be requested.
 * The presenter then drives the KtHomeView calls: clearFloors empties the pending floor list, the
 * show methods append one delegate adapter per floor, and notifyFloorsChanged hands that list plus
 * the goods floor to the DelegateAdapter in one step. Pull-to-refresh repeats the page request and
 * tells the presenter whether floors are already shown.
 */
package com.quarefen.tastyfood.main.home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.baidu.location.BDLocation;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.adapter.home.kotlin.KtHome1ImageAdapter;
import com.quarefen.tastyfood.adapter.home.kotlin.KtHomeBannerAdapter;
import com.quarefen.tastyfood.adapter.home.kotlin.KtHomeLevelAdapter;
import com.quarefen.tastyfood.adapter.home.kotlin.KtHomeScrollGoodsAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.HomeConfigNetBean;
import com.quarefen.tastyfood.bean.HomeFloatLayerBean;
import com.quarefen.tastyfood.bean.SearchKeyword;
import com.quarefen.tastyfood.bean.kotlin.HotZoneImageBean;
import com.quarefen.tastyfood.bean.kotlin.ServiceStation;
import com.quarefen.tastyfood.fragments.kotlin.UserStationAndNearStationFragment;
import com.quarefen.tastyfood.service.LocationService;
import com.quarefen.tastyfood.util.ImageUtils2;
import com.quarefen.tastyfood.widget.NestedOuterRecyclerView;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StationHelper;

/**
 * Home tab of the server-configured bottom bar. KtHomePresenter loads the floors, the search key,
 * the float layer and the service station; each floor becomes a delegate adapter in the list.
 */
public class KtHomeFragment extends BaseFragment implements KtHomeView {

    private KtHomePresenter presenter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycler;
    private TextView tvSearch;
    private TextView tvStationName;
    private ImageView ivNormalBg;
    private ImageView ivTwoLevelBg;

    /**
     * Holds the adapters now on screen; its list is only ever replaced as a whole, in
     * notifyFloorsChanged.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Floors collected since the last clearFloors, in the order they were added; the screen
     * changes only when notifyFloorsChanged copies them over.
     */
    private final List<DelegateAdapter.Adapter> floorAdapters = new ArrayList<>();
    /**
     * Kept so showDailyMustBuy can refill the flash-sale floor in place; null until showFlashSale
     * runs, and again after clearFloors.
     */
    private KtHomeScrollGoodsAdapter flashSaleAdapter;
    private SearchKeyword searchKeyword;
    private boolean refreshing;
    /**
     * True when the last notifyFloorsChanged had at least one floor; sent with each
     * pull-to-refresh so the presenter knows floors are already on screen.
     */
    private boolean hasData;
    /**
     * One instance for the fragment's life, so the goods container and its child fragment outlive
     * refreshes that rebuild the floor list.
     */
    private final GoodsFloorAdapter goodsFloor = new GoodsFloorAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_kt;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The click handler is a shared singleton; holding the activity through a WeakReference
        // keeps the handler from keeping the activity alive after it is gone.
        KtHomePresenter.ClickHandler.INSTANCE.setContextWrapper(new WeakReference<>(getActivity()));
        presenter = new KtHomePresenter(this);

        refreshLayout = root.findViewById(R.id.refreshLayout);
        recycler = root.findViewById(R.id.recycler);
        tvSearch = root.findViewById(R.id.tv_search);
        tvStationName = root.findViewById(R.id.tv_station_name);
        ivNormalBg = root.findViewById(R.id.ivNormalBg);
        ivTwoLevelBg = root.findViewById(R.id.ivTwoLevelBg);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recycler.setAdapter(delegateAdapter);
        // The cast needs the layout's R.id.recycler to be a NestedOuterRecyclerView; any other
        // list class throws ClassCastException here.
        KtHomeConfig.ViewHolder.INSTANCE.setOuterRecyclerView((NestedOuterRecyclerView) recycler);
        // The goods tab keeps its list's place when shown again only while the floors are scrolled away.
        ((NestedOuterRecyclerView) recycler).setOuterListener(new NestedOuterRecyclerView.NestedStateListener() {
            @Override
            public void onNestedSticky() {
                KtHomeConfig.INSTANCE.setTabSticky(true);
            }

            @Override
            public void onNestedNotSticky() {
                KtHomeConfig.INSTANCE.setTabSticky(false);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshing = false;
                // Passes whether floors are shown now; for example, after a first load that
                // brought no floors this is false.
                presenter.requestHomePage(hasData);
            }
        });
        root.findViewById(R.id.llSearch).setOnClickListener(this);
        // The station label opens the station picker, as the older home pages' station button does.
        tvStationName.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The wait dialog opens before any request goes out; KtHomeView gives the presenter
        // hideWaitDialog to close it.
        showWaitDialog();
        // false because nothing is shown yet on the first load.
        presenter.requestHomePage(false);
        // The goods tab's first page, fetched beside the floors; the tab takes it when it loads.
        GoodsLoadUtil.Companion.preLoading();
        presenter.requestSearchKey();
        presenter.requestHomeFloatLayer();
        // The station is asked for once located (success: a fix was had); LocationService keeps the
        // fix in AccountHelper, the location the station pages send.
        final LocationService locationService = AppContext.getInstance().getService();
        locationService.registerListener(new LocationService.LocationCallback() {
            @Override
            public void getLocation(BDLocation location) {
                // The listener removes itself and stops location on the first fix, so each
                // initData requests the station once instead of on every location update.
                locationService.unregisterListener();
                locationService.stop();
                presenter.requestServiceStation(AccountHelper.isLocationUpdated(), CityHelper.getCurrentCity().getCityName());
            }
        });
        // A service that is already running is asked for a fresh fix; otherwise starting it
        // produces the first one.
        if (locationService.isStarted()) {
            locationService.requestLocation();
        } else {
            locationService.start();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llSearch) {
            presenter.sensorGoToSearch();
            // With a non-empty server keyword, the search page opens prefilled with its keyword,
            // type and jump value; with no keyword or an empty one, it opens blank.
            if (searchKeyword != null && !TextUtils.isEmpty(searchKeyword.getKeyword())) {
                SearchActivity.launchSearchWithDefault(getActivity(), searchKeyword.getKeyword(),
                        searchKeyword.getType(), searchKeyword.getJumpValue(), 2);
            } else {
                SearchActivity.launchSearch(getActivity(), 2);
            }
        } else if (v.getId() == R.id.tv_station_name) {
            UserStationAndNearStationFragment.show(getActivity());
        }
        // Every click reaches the Sensors SDK's auto-tracking, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** 280: a station was picked on the station page; the label shows it. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        // The base handling runs first for every code; only 280 adds the station label update.
        super.onEvent(codeValue);
        if (codeValue.getCode() == 280) {
            showServiceStation(StationHelper.INSTANCE.getServiceStation());
        }
    }

    @Override
    public boolean isFinishing() {
        // A fragment no longer attached to an activity also counts as finishing, and the null
        // check keeps getActivity() from being dereferenced.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void clearFloors() {
        // Only the pending list is emptied; the adapters on screen stay until notifyFloorsChanged
        // swaps them.
        floorAdapters.clear();
        flashSaleAdapter = null;
    }

    @Override
    public void setPullDownAd(HomeConfigNetBean.DataBean.PullDownAdBean pullDownAd) {
        presenter.setSecondFloorImageUrl(pullDownAd == null ? null : pullDownAd.getJumpAddress());
        presenter.setSecondFloorJumpAddress(pullDownAd == null ? null : pullDownAd.getPic());
        if (pullDownAd != null && !TextUtils.isEmpty(pullDownAd.getPic())) {
            // The second-floor background loads only for a non-empty picture; otherwise the
            // previous image stays.
            ImageUtils2.INSTANCE.loadImage(ivTwoLevelBg, pullDownAd.getPic(), -1, null, null, 0);
        }
    }

    @Override
    public void setTopFunctionPic(String topFunctionPic) {
        if (!TextUtils.isEmpty(topFunctionPic)) {
            // This method and setSkinPic both load into ivNormalBg, so whichever is called last is
            // the one that shows.
            ImageUtils2.INSTANCE.loadImage(ivNormalBg, topFunctionPic, -1, null, null, 0);
        }
    }

    @Override
    public void setSkinPic(String skinPic) {
        if (!TextUtils.isEmpty(skinPic)) {
            ImageUtils2.INSTANCE.loadImage(ivNormalBg, skinPic, -1, null, null, 0);
        }
    }

    @Override
    public void showBanner(List<AdvertisementBanner> banners) {
        // All banners share one adapter, and therefore one floor.
        KtHomeBannerAdapter adapter = new KtHomeBannerAdapter(getActivity());
        adapter.addDataList(banners);
        adapter.setOnItemClickedListener(KtHomePresenter.ClickHandler.INSTANCE);
        floorAdapters.add(adapter);
    }

    @Override
    public void showFlashSale(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        flashSaleAdapter = new KtHomeScrollGoodsAdapter(getActivity());
        // The floor is wrapped in a one-element list, so the adapter draws the whole floor as a
        // single item.
        flashSaleAdapter.addDataList(Collections.singletonList(floor));
        flashSaleAdapter.setOnItemClickedListener(KtHomePresenter.ClickHandler.INSTANCE);
        floorAdapters.add(flashSaleAdapter);
    }

    @Override
    public void showDailyMustBuy(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        // The goods arrive into the flash-sale floor already shown, so only that floor is redrawn.
        if (flashSaleAdapter != null && floor != null) {
            // Nothing happens unless showFlashSale ran since the last clearFloors and the floor is
            // non-null; the old data is dropped first, so the adapter holds exactly one floor.
            flashSaleAdapter.clearData();
            flashSaleAdapter.addDataList(Collections.singletonList(floor));
            flashSaleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSkinFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        KtHomeLevelAdapter adapter = new KtHomeLevelAdapter(getActivity());
        adapter.addDataList(Collections.singletonList(floor));
        adapter.setOnItemClickedListener(KtHomePresenter.ClickHandler.INSTANCE);
        floorAdapters.add(adapter);
    }

    @Override
    public void showGridFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        addPictureFloor(floor);
    }

    @Override
    public void setHotZoneRadius(float radius) {
        // KtHome1ImageAdapter draws its own corners.
    }

    @Override
    public void showHotZone(HotZoneImageBean hotZone) {
        // A null hot zone adds no floor, so addPictureFloor can pass every result straight
        // through.
        if (hotZone == null) {
            return;
        }
        KtHome1ImageAdapter adapter = new KtHome1ImageAdapter();
        adapter.addDataList(Collections.singletonList(hotZone));
        adapter.setOnItemClickedListener(KtHomePresenter.ClickHandler.INSTANCE);
        floorAdapters.add(adapter);
    }

    @Override
    public void showMenuFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        addPictureFloor(floor);
    }

    @Override
    public void showTitleIcon(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        addPictureFloor(floor);
    }

    @Override
    public void showIconFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        addPictureFloor(floor);
    }

    @Override
    public void showFloorWithPic(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        addPictureFloor(floor);
    }

    @Override
    public void showPromoFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        addPictureFloor(floor);
    }

    /**
     * Floors of pictures with links are drawn as hot-zone images, one per configured entry.
     */
    private void addPictureFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor) {
        // KtHomeDataModel splits the floor into hot-zone images, and each becomes its own delegate
        // adapter; a floor with three entries therefore adds three list floors, in order.
        for (HotZoneImageBean hotZone : new KtHomeDataModel().getHotZoneImage(floor, 0f, null)) {
            showHotZone(hotZone);
        }
    }

    @Override
    public void notifyFloorsChanged() {
        // A copy, so later edits to floorAdapters cannot reach the DelegateAdapter before the next
        // call.
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>(floorAdapters);
        // The goods floor goes last, and only when at least one other floor exists: 3 floors give
        // 4 adapters, while 0 floors give an empty list.
        if (!floorAdapters.isEmpty()) {
            adapters.add(goodsFloor);
        }
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
        // An empty result makes the next pull-to-refresh report that no data is shown.
        hasData = !floorAdapters.isEmpty();
    }

    @Override
    public void showEmptyView(boolean hasData, boolean showEmpty) {
        // The list is hidden only when there is no data and the empty state is requested; (false,
        // true) hides it, while (false, false) and (true, either) keep it visible.
        recycler.setVisibility(hasData || !showEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchKey(SearchKeyword searchKey) {
        // Stored even when null or empty, so a later tap on the search bar opens a blank search;
        // the bar's text changes only for a non-empty keyword.
        this.searchKeyword = searchKey;
        if (searchKey != null && !TextUtils.isEmpty(searchKey.getKeyword())) {
            tvSearch.setText(searchKey.getKeyword());
        }
    }

    @Override
    public void showError(boolean show) {
        // The list stays hidden while the error shows, until showError(false) makes it visible
        // again.
        recycler.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            AppContext.showToast("网络访问失败，请检查网络是否畅通");
        }
    }

    @Override
    public void setRefreshFinished(boolean success) {
        refreshing = false;
        // Clears the refreshing flag and ends the pull animation, whatever the outcome.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showRetry() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showFloatLayer(HomeFloatLayerBean floatLayer) {
        // This page has no float-layer view; the presenter keeps the data in floatData.
    }

    @Override
    public void hideFloatLayer() {
    }

    @Override
    public void showServiceStation(ServiceStation station) {
        // Falls back to the current city's name when there is no station or the station has no
        // name.
        if (station != null && !TextUtils.isEmpty(station.getName())) {
            tvStationName.setText(station.getName());
        } else {
            tvStationName.setText(CityHelper.getCurrentCity().getCityName());
        }
    }

    /**
     * The last floor: the recommended goods, the first goods tab (ClassifyGoodsFragment) in a
     * container one list high, whose own list scrolls once the floors above have scrolled away
     * (NestedOuterRecyclerView). The tab is added when the floor first comes into view, and is
     * detached while the floor is out of the list: its container is then in no view that the child
     * fragment manager could find when Home's view is built again (tabs switched).
     */
    private class GoodsFloorAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /**
         * Created once and reused by every view holder; the child fragment is added under its
         * generated id.
         */
        private FrameLayout container;

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reusing the container keeps its id, so the same fragment is found again; a container
            // still inside an old parent is removed first, because Android refuses to add a view
            // that already has a parent.
            if (container == null) {
                container = new FrameLayout(parent.getContext());
                container.setId(View.generateViewId());
            } else if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            // One list high once the parent has been measured; before the first layout the
            // parent's height is 0, so MATCH_PARENT is used instead.
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // The lookup goes through the child fragment manager by container id, so a fragment
            // the manager already holds is reused rather than added a second time.
            Fragment shown = getChildFragmentManager().findFragmentById(container.getId());
            if (shown == null) {
                ClassifyGoodsFragment goods = new ClassifyGoodsFragment();
                goods.setUserVisibleHint(true);
                // commitAllowingStateLoss lets the transaction run even after state was saved, at
                // the cost of that change not being restored.
                getChildFragmentManager().beginTransaction().add(container.getId(), goods).commitAllowingStateLoss();
            } else if (shown.isDetached()) {
                getChildFragmentManager().beginTransaction().attach(shown).commitAllowingStateLoss();
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Detaching keeps the fragment in the manager but tears down its view, so it can be
            // attached again when the floor scrolls back in.
            Fragment shown = getChildFragmentManager().findFragmentById(container.getId());
            if (shown != null) {
                getChildFragmentManager().beginTransaction().detach(shown).commitAllowingStateLoss();
            }
        }

        @Override
        public int getItemCount() {
            // Always a single item: the one container.
            return 1;
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}

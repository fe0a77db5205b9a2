/*
 * Declares the calls the home presenter makes on its page, implemented by KtHomeFragment. In that
 * implementation the floor calls only collect adapters, and nothing reaches the screen until
 * notifyFloorsChanged runs. A load therefore has to end with that call for its floors to appear.
 */
package com.quarefen.tastyfood.main.home;

import android.app.Activity;

import com.quarefen.tastyfood.base.BaseMvpView;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.HomeConfigNetBean;
import com.quarefen.tastyfood.bean.HomeFloatLayerBean;
import com.quarefen.tastyfood.bean.SearchKeyword;
import com.quarefen.tastyfood.bean.kotlin.HotZoneImageBean;
import com.quarefen.tastyfood.bean.kotlin.ServiceStation;

import java.util.List;

/**
 * What KtHomePresenter drives on the home page: floors, search key, float layer, station and the
 * load states.
 */
public interface KtHomeView extends BaseMvpView {

    /**
     * May return null once the page is detached; KtHomeFragment.isFinishing treats that case as
     * finishing.
     */
    Activity getActivity();

    boolean isRefreshing();

    void showWaitDialog();

    void hideWaitDialog();

    /**
     * In KtHomeFragment this also forgets the flash-sale floor, so showDailyMustBuy does nothing
     * until showFlashSale runs again.
     */
    void clearFloors();

    void setPullDownAd(HomeConfigNetBean.DataBean.PullDownAdBean pullDownAd);

    void setTopFunctionPic(String topFunctionPic);

    void setSkinPic(String skinPic);

    void showBanner(List<AdvertisementBanner> banners);

    void showFlashSale(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showDailyMustBuy(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showSkinFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showGridFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void setHotZoneRadius(float radius);

    void showHotZone(HotZoneImageBean hotZone);

    void showMenuFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showTitleIcon(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showIconFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showFloorWithPic(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void showPromoFloor(HomeConfigNetBean.DataBean.FloorInfoListBean floor);

    void notifyFloorsChanged();

    /**
     * In KtHomeFragment the list stays visible unless hasData is false and showEmpty is true.
     */
    void showEmptyView(boolean hasData, boolean showEmpty);

    void showSearchKey(SearchKeyword searchKey);

    void showError(boolean show);

    void setRefreshFinished(boolean success);

    void showRetry();

    void showFloatLayer(HomeFloatLayerBean floatLayer);

    void hideFloatLayer();

    void showServiceStation(ServiceStation station);
}

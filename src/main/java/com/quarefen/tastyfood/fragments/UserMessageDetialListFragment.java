/*
 * Lists the messages in one category and turns a tap on a message into navigation. The category id
 * and title arrive through the arguments built by createArguments. The id drives the request in
 * onRefresh and the adapter, and the title sets the host's title and the tracking labels.
 * parseResponse flags the last message. onItemClickData sends a click event, then dispatches on
 * the message's goto type and content to a web page, an in-app screen or a config floor; the
 * flash-sale case looks up its data asynchronously through its own callback.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.UserSysSettingActivity;
import com.quarefen.tastyfood.adapter.MessageDetialAtapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.FlashSaleList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.MyMessageSub;
import com.quarefen.tastyfood.bean.MyMessageSubList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderUnPickUpFragment;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.UrlConfig;

public class UserMessageDetialListFragment extends BaseGeneralRecyclerFragment<MyMessageSub> {

    /**
     * Opens the detail page with the category id and title packed by createArguments, which
     * initBundle unpacks under the same keys.
     */
    public static void start(Context context, int catagoryId, String catagoryTitle) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_MESSAGE_DETIAL, createArguments(catagoryId, catagoryTitle));
    }

    public static final String ARG_CATEGORY_ID = "BUNDLE_TYPE_CATAGORY_ID";
    public static final String ARG_CATEGORY_TITLE = "BUNDLE_TYPE_CATAGORY_Title";

    private int categoryId;
    private String categoryTitle;

    public static Bundle createArguments(int catagoryId, String title) {
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID, catagoryId);
        args.putString(ARG_CATEGORY_TITLE, title);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 for an absent key and getString returns null, so a fragment
        // opened without createArguments requests category 0 with no title.
        categoryId = bundle.getInt(ARG_CATEGORY_ID);
        categoryTitle = bundle.getString(ARG_CATEGORY_TITLE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Sets the title only when one was passed and the host is a SimpleBackActivity; other
        // hosts keep their own title.
        if (!StringUtils2.isEmpty(categoryTitle)
                && getActivity() instanceof SimpleBackActivity) {
            ((SimpleBackActivity) getActivity()).setTitle(categoryTitle);
        }

    }

    @Override
    protected synchronized ListEntity<MyMessageSub> parseResponse(String response, int indexPage) throws Exception {
        // The response is a bare array; wrap it so it maps onto the list bean.
        final MyMessageSubList list = GsonUtils2.fromJson(MyMessageSubList.class, "{SourceData:" + response + "}");
        try {
            // Marks only the final message, e.g. with three messages index 2. An empty or missing
            // list is left as it is, and any exception here is ignored so the list is still
            // returned.
            if (list != null && list.getList() != null && list.getList().size() > 0) {
                list.getList().get(list.getList().size() - 1).setLastItem(true);
            }
        } catch (Exception e) {

        }
        return list;
    }

    @Override
    protected void onRefresh() {
        // Requests every message of the stored category at once; no page index is sent.
        ApiRequests.requestMessagesByCategory(getActivity(),
                requestCallback, AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2(), categoryId);
    }

    @Override
    protected BaseRecyclerAdapter<MyMessageSub> createAdapter() {
        return new MessageDetialAtapter(this, categoryId);
    }

    @Override
    protected void onItemClickData(MyMessageSub item, int position, View v) {
        // Tracking runs first in its own try block. Any failure there, such as a null
        // categoryTitle making contains throw, skips only the event, and the navigation below
        // still runs.
        try {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("pageType", "消息中心");
            objectMap.put("prePosition", "消息中心-" + categoryTitle);
            // The checks run in order and the first keyword found wins; a title containing none of
            // them sends the event without a page value.
            if (categoryTitle.contains("我的")) {
                objectMap.put("page", 80);
            } else if (categoryTitle.contains("订单")) {
                objectMap.put("page", 81);
            } else if (categoryTitle.contains("优惠")) {
                objectMap.put("page", 82);
            } else if (categoryTitle.contains("系统")) {
                objectMap.put("page", 83);
            }
            objectMap.put("specialTopic", 0);
            objectMap.put("activity", 0);
            objectMap.put("messageType", item.getTitle());
            SensorsTracker.trackEvent("clickMessage", SensorsTracker.mapToJsonWithModule(objectMap));
        } catch (Exception e) {

        }
        // Goto type 0 opens the content as a web page, 1 reads the content as a code for an in-app
        // screen, and 2 parses it as a floor id with -1 passed as the fallback; any other type
        // does nothing.
        switch (item.getGotoType()) {
            case 0:
                if (!StringUtils2.isEmpty(item.getGotoContent())) {
                    SHActionBrowserFragmentInner.show(getActivity(), item.getGotoContent(), "消息中心");
                }
                break;
            case 1:
                // An empty code returns early, and a code matching no case below falls out of the
                // switch doing nothing.
                if (StringUtils2.isEmpty(item.getGotoContent())) {
                    return;
                }
                switch (item.getGotoContent()) {
                    case "1":
                        UserCouponViewPagerFragment.open(getActivity());
                        break;
                    case "2":
                        // Codes 2, 8 and 11 take their ids from the message's param and do nothing
                        // without it; each id string is converted with -1 passed as the fallback.
                        if (item.getParam() != null) {
                            UserOrderDetailFragment.Companion.show(getActivity(), StringUtils2.toInt(item.getParam().getOrderId(), -1), item.getParam().getOrderGuid(), 999);
                        }
                        break;
                    case "3":
                        UserPointsViewPagerFragment.showPoints(getActivity());
                        break;
                    case "4":
                        UserBalanceViewPagerFragment.launch(getActivity());
                        break;
                    case "5":
                        UserOrderUnPickUpFragment.Companion.show(getActivity());
                        break;
                    case "6":
                        UserRechargeViewPagerFragment.showRecharge(getActivity());
                        break;
                    case "7":
                        UserCarFragment.launch(getActivity());
                        break;
                    case "8":
                        if (item.getParam() != null) {
                            GoodsRouter.show(getActivity(), StringUtils2.toInt(item.getParam().getProductId(), -1), 1);
                        }
                        break;
                    case "9":
                        // The flash-sale screen needs a start time, so this code waits for
                        // flashSaleCallback instead of navigating now.
                        loadFlashSale();
                        break;
                    case "10":
                        SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getEvaluationUrl(), 10001, "评论模块");
                        break;
                    case "11":
                        if (item.getParam() != null) {
                            UserReturnViewFragment.start(getActivity(), StringUtils2.toInt(item.getParam().getServiceNum(), -1), StringUtils2.toInt(item.getParam().getPictureId(), -1));
                        }
                        break;
                    case "12":
                        UserFavoritesFragment.open(getActivity());
                        break;
                    case "13":
                        UserSysSettingActivity.start(getActivity());
                        break;
                    case "14":
                        UserOrderAllViewPagerFragment.launch(getActivity());
                        break;

                }
                break;
            case 2:
                ConfigFloorFragment.startWithTitle(mContext, StringUtils2.toInt(item.getGotoContent(), -1), "");
                break;
        }
    }

    private void loadFlashSale() {
        ApiRequests.requestFlashSale(flashSaleCallback);
    }

    /**
     * On success, the start time of the parsed flash sale opens its screen, and a null parse
     * result opens nothing. Failures are dropped without any feedback to the user.
     */
    private ApiCallback flashSaleCallback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            FlashSaleList flashSaleList = GsonUtils2.fromJson(FlashSaleList.class, json);
            if (flashSaleList != null) {
                FlashSaleFragment.open(getActivity(), flashSaleList.getStartTime(), -1);
            }
        }

        @Override
        public void onFailure(int statusCode, String errorMsg, int errorCode) {

        }
    };

    @Override
    protected int getPageSize() {
        // As with the category list, the request carries no paging values, so the page size is the
        // largest int.
        return Integer.MAX_VALUE;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Refreshing is turned off for this list through the base class hook.
        return false;
    }
}

/*
 * Shows one card per pending self-pickup item and spreads the item's purchased units across its
 * storage boxes for a nested box list. On bind, every box is first marked in or out of the box
 * according to the first order's tip. Boxes with the same type and package number are then merged
 * into one entry, once per list. Next, one entry is made per unit, and the units are handed out to
 * boxes by variant id. Two pieces of state are shared by all rows: the showGoods flag and the
 * identity set of merged lists. Click handlers send confirm-receive and open-box events to the
 * SelectionListener, post the orders for the involved-orders screen, open route planning, and
 * request a share picture that pictureShareCallback shows in a dialog.
 */
package com.quarefen.tastyfood.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.themes.classic.OrderInfoShareDialog;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.OrderUnZiTiListBoxInfoAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.OrderGuidAndIdList;
import com.quarefen.tastyfood.bean.ShareOtherPeoplePickUp;
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.bean.UserOrderList;
import com.quarefen.tastyfood.bean.UserOrderUnZiti;
import com.quarefen.tastyfood.enumeration.UserOrderRequestType;
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment;
import com.quarefen.tastyfood.fragments.UserOrderListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SelectionListener;

/**
 * 待自提订单
 */

public class UserOrderUnZitiAdapter extends BaseGeneralRecyclerAdapter<UserOrderUnZiti> {
    /**
     * Receives two events: onValuesSelected with the package numbers and station name when receipt
     * is confirmed, and onIndexChanged with the bound position when the open-box button is
     * pressed.
     */
    private SelectionListener mOnUserConfirmReceive;
    /**
     * One flag for the whole adapter, not one per row. Toggling the manifest in any row flips it,
     * and every row bound afterwards shows goods in that state. It starts as true.
     */
    private boolean showGoods = true;
    /**
     * Box lists this adapter has already merged and stored back on an item.
     */
    private final Set<List<UserOrder.OrderBoxInfo.PhoneBoxInfos>> mMergedBoxLists =
            Collections.newSetFromMap(new IdentityHashMap<List<UserOrder.OrderBoxInfo.PhoneBoxInfos>, Boolean>());
    /**
     * Handles the share-picture response: a null or empty body is ignored, otherwise the body is
     * parsed and, if parsing yields an object, a dialog with its picture and full text is shown.
     */
    private ApiCallback pictureShareCallback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            if (json == null || "".equals(json))
                return;
            ShareOtherPeoplePickUp shareOtherPeoplePickUp = GsonUtils2.fromJson(ShareOtherPeoplePickUp.class, json);
            if (shareOtherPeoplePickUp != null)
                new OrderInfoShareDialog(mContext, shareOtherPeoplePickUp.getPic(), shareOtherPeoplePickUp.getFullText()).show();
        }
    };

    /**
     * Only stores the listener; the row layout is chosen in onCreateDefaultViewHolder.
     */
    public UserOrderUnZitiAdapter(BaseGeneralRecyclerAdapter.AdapterConfig config, SelectionListener onUserConfirmReceive) {
        super(config, 0);
        mOnUserConfirmReceive = onUserConfirmReceive;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params while
        // leaving attachment to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_order_unziti, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder1, UserOrderUnZiti item, final int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates this ViewHolder.
        final ViewHolder vh = (ViewHolder) holder1;
        // A null item returns at once, so the holder keeps the text, visibility and listeners from
        // its previous bind.
        if (item == null)
            return;

        //有提示信息时标记为不在箱内
        boolean hasDummy = false;
        // The tip comes from the first order's box info, not from the item's box info, so every
        // box gets the same inBox value. Example: a non-empty tip with three boxes marks all three
        // as not in the box and sets hasDummy. Zero boxes leave hasDummy false. Missing orders or
        // box info are caught and skipped.
        try {
            for (int i = 0; i < item.getOrderBoxInfo().getPhoneBoxInfos().size(); i++) {
                try {
                    UserOrder userOrder = item.getOrderInfos().get(0);
                    String tip = userOrder.getOrderBoxInfo().getTip();
                    if (!StringUtils2.isEmpty(tip)) {
                        item.getOrderBoxInfo().getPhoneBoxInfos().get(i).setInBox(false);
                        hasDummy = true;
                    } else
                        item.getOrderBoxInfo().getPhoneBoxInfos().get(i).setInBox(true);
                } catch (Exception e) {

                }
            }
        } catch (Exception ignored) {

        }
        // The hint is shown only when the tip marked the boxes as not in the box.
        vh.tvHasDummy.setVisibility(hasDummy ? View.VISIBLE : View.GONE);

        //是否支持
        boolean openFeicangCabinet = !hasDummy && item.isStationSupport();

        //共享站点显示营业时间
        if (item.isShareStation() && item.getBusinessHours() != null && !item.getBusinessHours().equals("")) {
            // Opening hours are shown only for share stations with non-empty hours; the GONE
            // branch keeps a recycled row from showing another item's hours.
            vh.llOpeningHours.setVisibility(View.VISIBLE);
            vh.tvOpeningHours.setText(item.getBusinessHours());
        } else {
            vh.llOpeningHours.setVisibility(View.GONE);
        }


        try {
            // Each bind replaces the listener, so a click always works on the item bound last. The
            // listener flips the shared showGoods flag, updates the arrow, and rebuilds this row's
            // box list, because the previous goods assignment consumed its pool of units.
            vh.tvManifest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGoods = !showGoods;
                    vh.ivManifest.setImageResource(showGoods ? R.mipmap.indicator_up : R.mipmap.indicator_down);
                    /**商品清单*/
                    try {
                        // Expands each product into one entry per unit, e.g. amount 2 of A and 1
                        // of B gives [A, A, B].
                        List<Goods> goodWithTimes = new ArrayList<>();
                        if (item.getOrderInfos() != null) {
                            for (UserOrder userOrder : item.getOrderInfos()) {
                                if (userOrder.getOrderProductInfos() != null) {
                                    for (int i = 0; i < userOrder.getOrderProductInfos().size(); i++) {
                                        for (int j = 0; j < userOrder.getOrderProductInfos().get(i).getAmount(); j++) {
                                            goodWithTimes.add(userOrder.getOrderProductInfos().get(i));
                                        }
                                    }
                                }
                            }
                        }
                        //共享站点时
                        if (item.isShareStation() && item.getShareOrderBoxInfos() != null && !item.getShareOrderBoxInfos().isEmpty()) {
                            // Share-station path: the boxes of every share box info are collected
                            // into one list for the nested adapter.
                            List<UserOrder.OrderBoxInfo.PhoneBoxInfos> phoneBoxInfos = new ArrayList<>();
                            //多柜的情况
                            for (UserOrder.OrderBoxInfo orderBoxInfo : item.getShareOrderBoxInfos()) {
                                for (int j = 0; j < orderBoxInfo.getPhoneBoxInfos().size(); j++) {
                                    UserOrder.OrderBoxInfo.PhoneBoxInfos phoneBox = orderBoxInfo.getPhoneBoxInfos().get(j);
                                    // Each box copies its parent box info's password and is
                                    // flagged as belonging to a share station.
                                    phoneBox.setShareStation(true);
                                    phoneBox.setPassword(orderBoxInfo.getPassword());
                                    List<Goods> goods = new ArrayList<>();
                                    // For each variant id, the first matching unit is taken and
                                    // removed from the pool, so no later box can claim it.
                                    // Example: pool [A, A, B] and ids [A, B] give the box A and B
                                    // and leave [A]; a second box with ids [A, A] then gets only
                                    // one A.
                                    for (int k = 0; k < phoneBox.getProductVariantIds().size(); k++) {
                                        for (int l = 0; l < goodWithTimes.size(); l++) {
                                            if (phoneBox.getProductVariantIds().get(k) == goodWithTimes.get(l).getProductVariantId()) {
                                                goods.add(goodWithTimes.get(l));
                                                goodWithTimes.remove(l);
                                                break;
                                            }
                                        }
                                    }
                                    phoneBox.setList(goods);
                                }
                                phoneBoxInfos.addAll(orderBoxInfo.getPhoneBoxInfos());
                            }
                            // The nested adapter receives the current showGoods value, which has
                            // just been flipped.
                            vh.listview.setAdapter(new OrderUnZiTiListBoxInfoAdapter(mContext, phoneBoxInfos).setShowGoods(showGoods));
                        } else {
                            //一柜对应一箱时
                            for (int i = 0; i < item.getOrderBoxInfo().getPhoneBoxInfos().size(); i++) {
                                List<Goods> goods = new ArrayList<>();
                                for (int j = 0; j < item.getOrderBoxInfo().getPhoneBoxInfos().get(i).getProductVariantIds().size(); j++) {
                                    for (int k = 0; k < goodWithTimes.size(); k++) {
                                        if (item.getOrderBoxInfo().getPhoneBoxInfos().get(i).getProductVariantIds().get(j) == goodWithTimes.get(k).getProductVariantId()) {
                                            goods.add(goodWithTimes.get(k));
                                            goodWithTimes.remove(k);
                                            break;
                                        }
                                    }
                                }
                                item.getOrderBoxInfo().getPhoneBoxInfos().get(i).setList(goods);
                                // setAdapter runs once per box. The last call, made after every
                                // box has its goods, is the one that stays; with zero boxes the
                                // old adapter is kept.
                                vh.listview.setAdapter(new OrderUnZiTiListBoxInfoAdapter(mContext, item.getOrderBoxInfo().getPhoneBoxInfos()).setShowGoods(showGoods));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Exceptions from the rebuild are swallowed above, so the click is still
                    // tracked.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        /**涉及订单按钮*/
        vh.tvInvolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orders are posted as a sticky event before the list screen opens. Because
                // the event is sticky, a subscriber that registers later still receives it.
                UserOrderList userOrderList = new UserOrderList();
                userOrderList.setSourceData(item.getOrderInfos());
                EventBus.getDefault().postSticky(userOrderList);
                UserOrderListFragment.startInvolvedOrderList(mContext, "涉及订单", UserOrderRequestType.UN_ZITI.value());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**导航*/
        vh.llStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens route planning with the station's coordinates, name, address, id and city.
                SHStationMapRoutePlanFragment.startRoutePlan(mContext,
                        item.getLatitude(),
                        item.getLongitude(),
                        item.getWorkStationName(),
                        item.getReceiveAddress(),
                        item.getWorkStationId(),
                        item.getCity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**确认取货*/
        vh.tvConfirmReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Package numbers are read from the current box list, which after the first bind
                // is the merged one. Boxes merged by type and package therefore give one number.
                final List<String> packageNos = new ArrayList<>();
                for (UserOrder.OrderBoxInfo.PhoneBoxInfos phoneBoxInfo : item.getOrderBoxInfo().getPhoneBoxInfos())
                    packageNos.add(phoneBoxInfo.getPackageNo());
                mOnUserConfirmReceive.onValuesSelected(packageNos, item.getWorkStationName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //open box button
        vh.mTxtOpenHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat click is tracked but does nothing else.
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Reports the position captured when the row was bound, not the holder's current
                // position.
                mOnUserConfirmReceive.onIndexChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        vh.tvOtherPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(vh.tvOtherPeople)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    // Builds two parallel lists, one guid and one id per order, in the same order.
                    List<String> orderGuids = new ArrayList<>();
                    List<Long> ids = new ArrayList<>();
                    for (UserOrder userOrder : item.getOrderInfos()) {
                        orderGuids.add(userOrder.getOrderGuid());
                        ids.add(userOrder.getOrderId());
                    }
                    LogUtil.d("orderIds", ids.toString());
                    OrderGuidAndIdList orderGuidsLins = new OrderGuidAndIdList();
                    orderGuidsLins.setOrderGuids(orderGuids);
                    orderGuidsLins.setOrderIds(ids);
                    // The request returns asynchronously to pictureShareCallback, which shows the
                    // share dialog.
                    ApiRequests.requestPicByOther(pictureShareCallback, orderGuidsLins);
                    // Joins the package numbers with commas, e.g. P1 and P2 give "P1,P2," and the
                    // trailing comma is then cut to "P1,P2". With no boxes the value stays empty.
                    String parcelNumber = "";
                    for (UserOrder.OrderBoxInfo.PhoneBoxInfos s : item.getOrderBoxInfo().getPhoneBoxInfos()) {
                        parcelNumber = parcelNumber + s.getPackageNo() + ",";
                    }
                    if (parcelNumber.length() > 1) {
                        parcelNumber = parcelNumber.substring(0, parcelNumber.length() - 1);
                    }
                    try {
                        // Builds the properties for the analytics event. A failure here is only
                        // logged, so the share request already sent is not affected.
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType", "订单");
                        map.put("prePosition", "待自提订单列表");
                        map.put("page", 13);
                        map.put("specialTopic", 0);//专题编号
                        map.put("activity", 0);//专题下活动编号
                        map.put("parcelNumber", parcelNumber);
                        map.put("workstationName", item.getWorkStationName());
                        SensorsTracker.trackEvent("otherPickUp", SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {
                        Log.e("otherPickUp", e.getMessage());
                    }
                } catch (Exception ignored) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        @SuppressWarnings("unused")
        int width = DensityUtil.pxToDp(AppContext.getScreenWidth());
        boolean hasVoucher = false;
        if (item.getOrderInfos() != null)
        for (UserOrder item1 : item.getOrderInfos())
            if (item1.isShowRedPacket()) {
                hasVoucher = true;
                break;
            }
        /** set to zero when in first */
        if (position == 0)
            vh.vTopSplit.setVisibility(View.GONE);
        else
            vh.vTopSplit.setVisibility(View.VISIBLE);
        /**设置取货码*/
        try {
            // The same password fills both the password row and the open-box row. Missing box info
            // skips both, so the views keep their previous text.
            vh.tvPassword.setText(item.getOrderBoxInfo().getPassword());
            vh.tvInOpenBoxPassword.setText(item.getOrderBoxInfo().getPassword());
        } catch (Exception ignored) {
        }
        /**设置站点名称*/
        vh.tvWorkStationName.setText(item.getWorkStationName());
        /**设置配送时间*/
        String newDate = item.getShippingTime().length() > 19 ? item.getShippingTime().substring(0, 20) : item.getShippingTime();
        // newDate is the raw value cut to its first 20 characters when it is longer than 19, e.g.
        // a 24-character value keeps 20. The converted result is used further down only when it
        // has exactly 10 characters.
        String shippingTime = DateUtil.isoToDefaultDate(newDate);
        // Share stations always show confirm-receive. Other stations show it only when
        // daysSinceIso gives at least 1, and a parse failure hides it.
        if (item.isShareStation()) {
            vh.tvConfirmReceive.setVisibility(View.VISIBLE);
        } else {
            try {
                vh.tvConfirmReceive.setVisibility(DateUtil.daysSinceIso(item.getShippingTime()) >= 1 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                vh.tvConfirmReceive.setVisibility(View.GONE);
            }
        }
        try {
            // Merges boxes that share both type name and package number into the first such entry
            // and joins their labels. A list already stored by an earlier bind is left as it is,
            // so its joined labels are kept.
            if (item.getOrderBoxInfo() != null && item.getOrderBoxInfo().getPhoneBoxInfos() != null && item.getOrderBoxInfo().getPhoneBoxInfos().size() > 0
                    && !mMergedBoxLists.contains(item.getOrderBoxInfo().getPhoneBoxInfos())) {
                // Holds the first entry seen for each type and package pair. Since a box is added
                // only when it has no match, each pair appears once and a later duplicate joins
                // exactly one label. Example: labels L1 and L2 on the same pair become "L1,L2".
                List<UserOrder.OrderBoxInfo.PhoneBoxInfos> phoneBoxInfos = new ArrayList<>();
                for (UserOrder.OrderBoxInfo.PhoneBoxInfos s : item.getOrderBoxInfo().getPhoneBoxInfos()) {
                    // The label is built from the raw numbers before merging runs.
                    String yonghuhajsishunc = StringUtils2.formatNumber(s.getCabinetNumber()) + "柜-" + StringUtils2.formatNumber(s.getSerialNumber()) + "箱";
                    s.setCabinetNumberName(yonghuhajsishunc);
                    boolean isorNo = false;
                    for (int i = 0; i < phoneBoxInfos.size(); i++) {
                        UserOrder.OrderBoxInfo.PhoneBoxInfos phoneBoxInfos1 = phoneBoxInfos.get(i);
                        if (phoneBoxInfos1.getTypeName().equals(s.getTypeName()) && phoneBoxInfos1.getPackageNo().equals(s.getPackageNo())) {
                            String cabinetNumberName = phoneBoxInfos1.getCabinetNumberName();
                            cabinetNumberName = cabinetNumberName + "," + s.getCabinetNumberName();
                            phoneBoxInfos1.setCabinetNumberName(cabinetNumberName);
                            isorNo = true;
                        }
                    }
                    if (!isorNo)
                        phoneBoxInfos.add(s);
                }
                // The parameters are named in reverse, so the list is sorted by type name in
                // descending order, e.g. B, A, C becomes C, B, A. Collections.sort is stable, so
                // equal names keep their first-seen order.
                Collections.sort(phoneBoxInfos, new Comparator<UserOrder.OrderBoxInfo.PhoneBoxInfos>() {//根据箱子类型排序
                    @Override
                    public int compare(UserOrder.OrderBoxInfo.PhoneBoxInfos rhs, UserOrder.OrderBoxInfo.PhoneBoxInfos lhs) {
                        return lhs.getTypeName().compareTo(rhs.getTypeName());
                    }
                });
                // The merged list replaces the item's list and its identity is recorded, so later
                // binds of this item skip merging. A new list object, such as one from fresh data,
                // is merged again.
                item.getOrderBoxInfo().setPhoneBoxInfos(phoneBoxInfos);
                mMergedBoxLists.add(phoneBoxInfos);
            }
        } catch (Exception ignored) {
        }

        /**配送日期后追加星期和取货时段*/
        if (shippingTime != null && shippingTime.length() == 10) {
            // A 10-character date gets its weekday name and the time slot appended. If that fails,
            // the raw shipping time is shown.
            try {
                String weekday = DateUtil.weekdayName(DateUtil.dayOfWeek(shippingTime));
                vh.tvShippingTime.setText(shippingTime + " " + weekday + " " + item.getShippingTimeSlot());
            } catch (Exception ignored) {
                vh.tvShippingTime.setText(item.getShippingTime());
            }
        } else
            vh.tvShippingTime.setText(item.getShippingTime());
        /**商品清单*/
        try {
            // Rebuilt on every bind, because assigning goods removes units from the pool.
            List<Goods> goodWithTime = new ArrayList<>();
            if (item.getOrderInfos() != null)
                for (UserOrder userOrder : item.getOrderInfos()) {
                    if (userOrder.getOrderProductInfos() != null) {
                        for (int i = 0; i < userOrder.getOrderProductInfos().size(); i++) {
                            for (int j = 0; j < userOrder.getOrderProductInfos().get(i).getAmount(); j++) {
                                goodWithTime.add(userOrder.getOrderProductInfos().get(i));
                            }
                        }
                    }
                }
            if (item.isShareStation() && item.getShareOrderBoxInfos() != null && !item.getShareOrderBoxInfos().isEmpty()) {

                // Share stations hide the password row. The open-box row is shown only when there
                // is no tip and the station is supported.
                vh.llPassword.setVisibility(View.GONE);
                vh.linOpen.setVisibility(openFeicangCabinet ? View.VISIBLE : View.GONE);
                List<UserOrder.OrderBoxInfo.PhoneBoxInfos> phoneBoxInfos = new ArrayList<>();
                //多柜的情况
                for (UserOrder.OrderBoxInfo orderBoxInfo : item.getShareOrderBoxInfos()) {
                    for (int j = 0; j < orderBoxInfo.getPhoneBoxInfos().size(); j++) {
                        UserOrder.OrderBoxInfo.PhoneBoxInfos phoneBox = orderBoxInfo.getPhoneBoxInfos().get(j);
                        phoneBox.setShareStation(true);
                        phoneBox.setPassword(orderBoxInfo.getPassword());
                        List<Goods> goods = new ArrayList<>();
                        for (int k = 0; k < phoneBox.getProductVariantIds().size(); k++) {
                            for (int l = 0; l < goodWithTime.size(); l++) {
                                if (phoneBox.getProductVariantIds().get(k) == goodWithTime.get(l).getProductVariantId()) {
                                    goods.add(goodWithTime.get(l));
                                    goodWithTime.remove(l);
                                    break;
                                }
                            }
                        }
                        phoneBox.setList(goods);
                    }
                    phoneBoxInfos.addAll(orderBoxInfo.getPhoneBoxInfos());
                }
                vh.listview.setAdapter(new OrderUnZiTiListBoxInfoAdapter(mContext, phoneBoxInfos).setShowGoods(showGoods));
            } else {
                // Non-share stations show the open-box row in place of the password row when
                // supported. Otherwise the password row is shown unless a tip was found.
                if (openFeicangCabinet) {
                    vh.linOpen.setVisibility(View.VISIBLE);
                    vh.llPassword.setVisibility(View.GONE);
                } else {
                    vh.linOpen.setVisibility(View.GONE);
                    vh.llPassword.setVisibility(hasDummy ? View.GONE : View.VISIBLE);
                }
                //一柜对应一箱时
                for (int i = 0; i < item.getOrderBoxInfo().getPhoneBoxInfos().size(); i++) {
                    List<Goods> goods = new ArrayList<>();
                    for (int j = 0; j < item.getOrderBoxInfo().getPhoneBoxInfos().get(i).getProductVariantIds().size(); j++) {
                        for (int k = 0; k < goodWithTime.size(); k++) {
                            if (item.getOrderBoxInfo().getPhoneBoxInfos().get(i).getProductVariantIds().get(j) == goodWithTime.get(k).getProductVariantId()) {
                                goods.add(goodWithTime.get(k));
                                goodWithTime.remove(k);
                                break;
                            }
                        }
                    }
                    item.getOrderBoxInfo().getPhoneBoxInfos().get(i).setList(goods);
                }
                // Unlike the click handler, the adapter is set once, after all boxes have their
                // goods.
                vh.listview.setAdapter(new OrderUnZiTiListBoxInfoAdapter(mContext, item.getOrderBoxInfo().getPhoneBoxInfos()).setShowGoods(showGoods));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attaches a component id to the open-box button for analytics. A JSONException from put
        // is only printed, and an empty object is then attached.
        JSONObject properties = new JSONObject();
        try {
            properties.put("componentId", 61);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(vh.mTxtOpenHint, properties);

        //代他人提神策属性
        JSONObject properties2 = new JSONObject();
        try {
            properties2.put("componentId", 62);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Likewise attaches a separate component id to the pick-up-for-others button.
        SensorsDataAPI.sharedInstance().setViewProperties(vh.tvOtherPeople, properties2);
    }

    /**
     * The fields are package-private so that the binder in the same package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        View vTopSplit;
        LinearLayout llMain;
        TextView tvWorkStationName;
        TextView tvShippingTime;
        LinearLayout llPassword;
        TextView tvPassword;
        TextView tvHasDummy;
        TextView tvConfirmReceive;
        //代他人提
        TextView tvOtherPeople;
        //涉及订单
        TextView tvInvolve;
        ListViewForScrollView listview;
        //商品清单
        LinearLayout tvManifest;
        ImageView ivManifest;
        LinearLayout llStation;
        LinearLayout linOpen;
        TextView mTxtOpenHint;
        //门店营业时间
        LinearLayout llOpeningHours;
        //门店营业时间
        TextView tvOpeningHours;

        //开箱提货码
        TextView tvInOpenBoxPassword;

        public ViewHolder(View view) {
            super(view);
            // Fills every view field, and this must run before onBindDefaultViewHolder uses them.
            // A missing or mistyped view makes construction fail.
            ButterKnife.bind(this, view);
        }
    }
}

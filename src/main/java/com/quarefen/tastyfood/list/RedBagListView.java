/*
 * Shows a user's coupons in a pull-to-refresh list and fetches them page by page through the
 * inherited MSListView cycle. refresh and searchbytype hand off to refreshListViewStart. asyncData
 * sends the request with callBack, a RedBagListCallBack bound to this view, and matchListItem
 * turns each returned object into a row. A coupon row's look and click handler depend on its
 * status string. While coupon rows are built, the stored response's time value is copied into
 * cursor, which asyncData sends with the next request unless it has just been reset.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.RedbagActivity;
import com.quarefen.tastyfood.type.CouponNew;
import com.quarefen.tastyfood.type.CouponResponseNew;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.RedBagDefaultClickListener;
import unnamed.RedBagListCallBack;
import unnamed.RedBagLoadMoreClickListener;
import unnamed.RedBagNoIdClickListener;
import unnamed.RedBagOrderClickListener;
import unnamed.RedBagRefreshClickListener;
import unnamed.RedBagUseClickListener;

public class RedBagListView extends MSListView {
    private final String logTag = "RedBagListView";
    private int pageNo = 1;
    /**
     * Paging token passed to GetDiscountCouponList. It is emptied by a reset in asyncData and
     * otherwise holds the time of the couponResponse last seen by matchListItem.
     */
    private String cursor = "";
    CallBack callBack;
    public RedbagActivity activity;
    private MainApplication app;
    /**
     * Selects the list requested from the server: 0, 1 and 2 become request arguments 1, 2 and 3
     * in asyncData. It starts at 0, and any other value makes asyncData send nothing.
     */
    private int couponType;
    /**
     * Public so the callback side can store the latest response here; matchListItem reads its time
     * field into cursor.
     */
    public CouponResponseNew couponResponse;
    private View.OnClickListener refreshClickListener;
    private View.OnClickListener loadMoreClickListener;

    public RedBagListView(PullToRefreshListView listView, RedbagActivity activity) {
        super(listView, activity);
        callBack = new RedBagListCallBack(this);
        this.activity = activity;
        this.app = this.activity.mApp;
        // Progress display is on from the start, and searchbytype switches it on again.
        this.shouldDisplayProgress = true;
    }

    public void refresh() {
        refreshListViewStart();
    }

    /**
     * Stores the type before restarting, so any asyncData call from here on builds its request
     * from it; for example, searchbytype(1) leads to GetDiscountCouponList(token, cursor, 2).
     */
    public void searchbytype(int couponType) {
        shouldDisplayProgress = true;
        this.couponType = couponType;
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Assigned before super.ensureUi(), so any use of mPerpage inside the inherited setup
        // already sees 10000.
        this.mPerpage = 10000;
        super.ensureUi();
        refreshClickListener = new RedBagRefreshClickListener(this);
        // This listener must exist before matchListItem builds a fallback row, because that row
        // takes whatever this field holds at that moment.
        loadMoreClickListener = new RedBagLoadMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object obj, int position) {
        MSListViewItem v = null;
        if (obj instanceof CouponNew) {
            CouponNew coupon = (CouponNew) obj;
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.redbag_listview_item, null);
            TextView CouponCodeText = (TextView) listView.findViewById(R.id.coupon_code_text);
            TextView priceNum = (TextView) listView.findViewById(R.id.redbag_num);
            TextView discountTitle = (TextView) listView.findViewById(R.id.redbag_discount_title);
            TextView StoreNameText = (TextView) listView.findViewById(R.id.store_name);
            TextView validityText = (TextView) listView.findViewById(R.id.redbag_validity_time);
            TextView redbtn_price_unit = (TextView) listView.findViewById(R.id.redbtn_price_unit);
            ImageView redbag_icon = (ImageView) listView.findViewById(R.id.redbag_icon);
            ImageView redbag_status_icon = (ImageView) listView.findViewById(R.id.redbag_status_icon);

            // redbag__layout is the row's clickable area, and each status branch below sets its
            // background and listener. Status is compared null-safely. A null status, or one other
            // than "1", "2" or "3", leaves icons and background as inflated and attaches no
            // listener.
            RelativeLayout redbag__layout = (RelativeLayout) listView.findViewById(R.id.redbag_usebutton_layout);

            // 设置当前状态
            if (coupon.status != null && coupon.status.equals("1")) {
                // 可使用
                redbag_icon.setImageResource(R.drawable.redbag_icon01);
                redbag_icon.setVisibility(View.VISIBLE);
                redbag__layout.setBackgroundResource(R.drawable.redbag_bg3);
                // When a status "1" coupon also has willExpire "1", the normal icon is hidden and
                // the status icon shows redbag_expired_icon instead; the background set above
                // stays.
                if (coupon.willExpire != null && coupon.willExpire.equals("1")) {
                    // 即将过期
                    redbag_icon.setVisibility(View.GONE);
                    redbag_status_icon.setVisibility(View.VISIBLE);
                    redbag_status_icon.setImageResource(R.drawable.redbag_expired_icon);
                }
                // The click handler depends on ids, a comma-separated list of which only the first
                // entry is used. type and the first id are parsed separately, and either failure
                // leaves 0. With type "x" and ids "12,15" the result is
                // RedBagUseClickListener(this, 0, 12). With ids "abc", id is 0, so
                // RedBagDefaultClickListener is used. With ids ",", the split gives an empty
                // array, ids[0] throws and is caught, and the length check below sets no listener
                // at all.
                if (coupon.ids != null && coupon.ids.length() > 0) {
                    int coupon_type = 0;
                    try {
                        coupon_type = Integer.parseInt(coupon.type);
                    } catch (Exception e) {
                    }
                    String[] ids = coupon.ids.split(",");
                    int id = 0;
                    try {
                        id = Integer.parseInt(ids[0]);
                    } catch (Exception e) {

                    }
                    // Guards against an empty split result, which happens when ids holds only
                    // commas.
                    if (ids.length > 0) {
                        try {
                            // Only a positive first id gets the use handler; 0 or a negative
                            // number falls back to the default handler.
                            if (id > 0) {
                                redbag__layout.setOnClickListener(new RedBagUseClickListener(this,
                                        coupon_type, id));
                            } else {
                                redbag__layout.setOnClickListener(new RedBagDefaultClickListener(this));
                            }
                        } catch (Exception e) {
                        }
                    }

                } else {
                    redbag__layout.setOnClickListener(new RedBagNoIdClickListener(this));
                }

            } else if (coupon.status != null && coupon.status.equals("2")) {
                // 已使用
                redbag_icon.setVisibility(View.INVISIBLE);
                redbag_status_icon.setImageResource(R.drawable.redbag_used_icon);
                redbag_status_icon.setVisibility(View.VISIBLE);
                redbag__layout.setBackgroundResource(R.drawable.redbag_bg1);
                // A status "2" coupon is clickable only when orderid is non-null, and the listener
                // receives the whole coupon.
                if (coupon.orderid != null) {
                    redbag__layout.setOnClickListener(new RedBagOrderClickListener(this, coupon));
                }

            } else if (coupon.status != null && coupon.status.equals("3")) {
                // 已过期
                redbag_icon.setVisibility(View.INVISIBLE);
                redbag_status_icon.setImageResource(R.drawable.redbag_expired_icon2);
                redbag_status_icon.setVisibility(View.VISIBLE);
                // A status "3" row shares the grey background with status "2" but never gets a
                // click listener.
                redbag__layout.setBackgroundResource(R.drawable.redbag_bg1);
            }

            // These texts are filled the same way for every status; only the colours below depend
            // on it.
            CouponCodeText.setText("NO." + coupon.code);
            priceNum.setText(coupon.amount);
            // Only status "1" gets red-yellow amount, unit and validity text with a black title.
            // Every other status, including null, greys all four.
            if (coupon.status != null && coupon.status.equals("1")) {
                priceNum.setTextColor(activity.getResources().getColor(R.color.order_num_red_yellow));
                redbtn_price_unit.setTextColor(activity.getResources().getColor(R.color.order_num_red_yellow));
                discountTitle.setTextColor(activity.getResources().getColor(R.color.black_text_info));
                validityText.setTextColor(activity.getResources().getColor(R.color.order_num_red_yellow));
            } else {
                priceNum.setTextColor(activity.getResources().getColor(R.color.gray_text));
                redbtn_price_unit.setTextColor(activity.getResources().getColor(R.color.gray_text));
                discountTitle.setTextColor(activity.getResources().getColor(R.color.gray_text));
                validityText.setTextColor(activity.getResources().getColor(R.color.gray_text));
            }
            discountTitle.setText(coupon.name);
            StoreNameText.setText(coupon.Description);
            validityText.setText("有效期：" + coupon.starttime + "至" + coupon.endtime);
            // Each coupon row refreshes cursor from the stored response, so after a page is shown
            // cursor holds that response's time for the next request. String and "more" rows leave
            // it unchanged.
            if (couponResponse != null) {
                cursor = couponResponse.time;
            }

            v = new MSListViewItem(position, mActivity, listView, null);
        } else if (obj instanceof String) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.empty_tip_item, null);
            TextView tipView = (TextView) listView.findViewById(R.id.tip_view);
            tipView.setText("没有优惠券");
            v = new MSListViewItem(position, mActivity, listView, null);
        } else {
            v = new MSListViewItem(position, mActivity, R.layout.more_item, loadMoreClickListener);
            v.add(new MSListViewParam(R.id.more_text, "查看更多…", true));
        }
        return v;

    }

    @Override
    public void asyncData() {
        // Cases 1 and 2 clear cursor and reset pageNo to 1. Case 3 advances pageNo and keeps the
        // cursor that matchListItem set. Any other actionType changes neither.
        switch (actionType) {
            case 1:
                cursor = "";
                pageNo = 1;
                break;
            case 2:
                cursor = "";
                pageNo = 1;
                break;
            case 3:
                pageNo += 1;
                break;
        }
        String toke = app.getToken();
        // Only the last argument differs between branches; for example, couponType 2 sends
        // GetDiscountCouponList(token, cursor, 3). Each call gives a new Api the shared callBack
        // and the current shouldDisplayProgress.
        if (couponType == 0) {
            new Api(callBack, mActivity, shouldDisplayProgress).GetDiscountCouponList(toke, cursor, 1);
        } else if (couponType == 1) {
            new Api(callBack, mActivity, shouldDisplayProgress).GetDiscountCouponList(toke, cursor, 2);
        } else if (couponType == 2) {
            new Api(callBack, mActivity, shouldDisplayProgress).GetDiscountCouponList(toke, cursor, 3);
        }
    }
}

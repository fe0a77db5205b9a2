/*
 * Shows the flash-sale list. The constructor starts the first load at once, asyncData requests the
 * flash-sale list from Api, and flashSaleCallBack receives the reply. Each HomeDiscount entry
 * becomes a row with image, name, price and weight. inGetView then writes each row's timing text
 * from the entry's status, running a countdown on the TearDownTextView while a sale is active.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.view.View;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.HomeDiscount;
import com.quarefen.tastyfood.utils.MSDateUtils;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.TearDownTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.FlashSaleListCallBack;
import unnamed.FlashSaleItemClickListener;
import unnamed.FlashSaleMoreClickListener;

public class GoodsTimeLimitListView extends MSListView {
    private final String tag = "GoodsTimeLimitListView";

    public int pageNum;


    private int page = 1;


    String keyword = null;
    int id = 0;

    int flag = 0;
    int typeId = 0;


    /**
     * 事件
     */
    CallBack flashSaleCallBack;

    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;

    private MainApplication app;

    /**
     * 构造函数
     */
    public GoodsTimeLimitListView(PullToRefreshListView pullToRefreshListView, Activity activity) {
        super(pullToRefreshListView, activity);

        flashSaleCallBack = new FlashSaleListCallBack(this);
        // The activity must be an FLActivity for this cast to succeed; its mApp is kept.
        this.app = ((FLActivity) activity).mApp;

        // flashSaleCallBack is created before this call, so it is already set when the initial
        // load begins.
        this.initListViewStart();
    }


    /**
     * 对外提供方法接口
     */
    public void refresh() {
        this.refreshListViewStart();
    }

    public void searchbykeyword(String keyword) {
        this.keyword = keyword;
        this.shouldDisplayProgress = true;
        this.refreshListViewStart();
    }

    public void searchbyid(int id) {
        this.id = id;
        this.shouldDisplayProgress = true;
        this.refreshListViewStart();
    }

    public void searchbytype(int typeId) {
        this.typeId = typeId;
        this.shouldDisplayProgress = true;
        this.refreshListViewStart();
    }


    @Override
    public void ensureUi() {
        // A page size of 10,000 entries, set before the base setup runs.
        this.mPerpage = 1000 * 10;
        super.ensureUi();

        itemClickListener = new FlashSaleItemClickListener(this);
        moreClickListener = new FlashSaleMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object TData, int position) {

        MSListViewItem item = null;


        // Every entry is cast to HomeDiscount; any other type in mDataList would throw
        // ClassCastException here.
        HomeDiscount dis = (HomeDiscount) TData;

        item = new MSListViewItem(position, mActivity, R.layout.item_layout_goods_time, this.itemClickListener);

        MSListViewParam goodsImg = new MSListViewParam(R.id.item_layout_goods_time_img, R.drawable.default_img, true);
        goodsImg.setImgAsync(true, mContext);
        goodsImg.setItemTag(dis.image);
        item.add(goodsImg);

        MSListViewParam productName = new MSListViewParam(R.id.item_layout_goods_time_name, dis.name, true);
        item.add(productName);

        // Price gets a "¥" prefix and weight a "/" prefix: price 9.9 and weight 500g show "¥9.9"
        // and "/500g".
        MSListViewParam productPrice = new MSListViewParam(R.id.item_layout_goods_time_price, "¥" + dis.price, true);
        item.add(productPrice);

        MSListViewParam productStandard = new MSListViewParam(R.id.item_layout_goods_time_standard, "/" + dis.weight, true);
        item.add(productStandard);

        return item;
    }


    @Override
    public void inGetView(View convertView, int position) {
        // Reads the entry for this position straight from mDataList and does not call the base
        // inGetView.
        HomeDiscount _dis = (HomeDiscount) mDataList.get(position);

        TearDownTextView _time = (TearDownTextView) convertView.findViewById(R.id.item_layout_goods_time_time);
        // Status 3 shows the ended text, 1 shows the formatted start time from time, 2 counts down
        // to time; any other status leaves the view's text as it was.
        if (_dis.status == 3) {
            //now is finish
            _time.setText("抢购结束");
            return;
        } else if (_dis.status == 1) {
            _time.setText("将于 " + MSDateUtils.formatDate(MSDateUtils.parseLong(_dis.time)) + " 开始");
            return;
        } else if (_dis.status == 2) {
            //now is ok
            long _cur = System.currentTimeMillis() / 1000;
            // Both values are in seconds: end 1000 and now 940 start a 60-second countdown, while
            // an end at or before now shows the ended text.
            long _end = MSDateUtils.parseLong(_dis.time);

            if (_end > _cur) {
                _time.StartTearDown(_end - _cur);
                return;
            }
            _time.setText("抢购结束");
            return;
        }

    }

    // 子类重写asyncData()方法的内容来进行网络数据获取
    @Override
    public void asyncData() {

        //显示加载
        this.showProgress();

        // The page is adjusted as in the other lists, but the request below carries no page or
        // search criteria.
        switch (actionType) {
            case 1:
                //数据初始化
                this.page = 1;
                break;

            case 2:
                //数据刷新
                this.page = 1;
                break;

            case 3:
                //加载更多
                this.page++;
                break;

            default:
                break;
        }

        // The reply is delivered to flashSaleCallBack.
        new Api(flashSaleCallBack, mActivity).GetFlashSale();
    }

}

/*
 * Lists browsed products from the local browserecord table in pages of ten, newest first, with a
 * per-row RemoveRecordClickListener and a clear method that empties the table. asyncData runs the
 * paged query itself, turns each row into a FavProduct and replaces or extends mDataList by
 * actionType before calling the matching base finish method. A refresh that finds no rows adds the
 * "empty" marker and reports it to the activity. matchListItem turns that string into a tip view,
 * FavProduct entries into record rows, and anything else into a "view more" row.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.goods.GoodsNearBrowseActivity;
import com.quarefen.tastyfood.type.FavProduct;
import com.quarefen.tastyfood.db.DBHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import java.util.ArrayList;
import java.util.List;

import unnamed.NearBrowseItemClickListener;
import unnamed.NearBrowseMoreClickListener;
import unnamed.RemoveRecordClickListener;

public class GoodsNearBrowseListView extends MSListView {
    private final String tag = "GoodsNearBrowseListView";

    /**
     * Obtained from DBHelper.getInstance in the constructor and also handed out through
     * getDbHelper.
     */
    private DBHelper dbHelper;

    /**
     * 所使用的资源
     */

    GoodsNearBrowseActivity activity;

    /**
     * 私有变量
     */


    private int page = 1;

    /**
     * Overwritten by each FavProduct row built in matchListItem, so it holds the id of the most
     * recently built row.
     */
    private int productId;


    /**
     * 事件
     */

    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;

    private MainApplication app;

    /**
     * 构造函数
     */
    public GoodsNearBrowseListView(PullToRefreshListView pullToRefreshListView, GoodsNearBrowseActivity activity) {
        super(pullToRefreshListView, activity);

        this.app = activity.mApp;
        // Set once here; nothing in this class turns the progress display off again.
        this.shouldDisplayProgress = true;

        this.activity = activity;
        this.dbHelper = DBHelper.getInstance(activity);

    }

    public static DBHelper getDbHelper(GoodsNearBrowseListView view) {
        return view.dbHelper;
    }


    /**
     * 对外提供方法接口
     */
    public void refresh() {
        this.refreshListViewStart();
    }

    public void clear() {

        // A null where clause deletes every row of browserecord before the list reloads from the
        // emptied table.
        dbHelper.delete("browserecord", null, null);
        refresh();

    }

    @Override
    public void ensureUi() {
        // The page size is set before the base setup runs, and the paged query in asyncData reads
        // it for its limit and offset.
        this.mPerpage = 10;
        super.ensureUi();

        itemClickListener = new NearBrowseItemClickListener(this);
        moreClickListener = new NearBrowseMoreClickListener(this);

    }

    @Override
    public MSListViewItem matchListItem(Object TData, int position) {

        MSListViewItem item = null;
        View moreView = null;

        if (TData instanceof FavProduct) {

            FavProduct fav = (FavProduct) TData;

            item = new MSListViewItem(position, mActivity, R.layout.item_layout_goods_near, this.itemClickListener);

            MSListViewParam goodsImg = new MSListViewParam(R.id.item_layout_goods_near_img, R.drawable.default_img, true);
            goodsImg.setImgAsync(true, mContext);
            goodsImg.setItemTag(fav.getImage());
            item.add(goodsImg);


            productId = fav.getId();

            MSListViewParam productName = new MSListViewParam(R.id.item_layout_goods_near_name, fav.getName(), true);
            item.add(productName);


            MSListViewParam removeRecord = new MSListViewParam(R.id.item_layout_goods_browse_removeRecord, "", true);
            removeRecord.setOnclickLinstener(new RemoveRecordClickListener(this, fav));
            item.add(removeRecord);


            // The browse count and the price are shown as the stored strings, with no formatting.
            MSListViewParam orderCount = new MSListViewParam(R.id.item_layout_goods_near_browseCount
                    , fav.getNumber(), true);
            item.add(orderCount);


            String price = fav.getSx_price();

            item.add(new MSListViewParam(R.id.item_feedback_price, price, true));

        } else if (TData instanceof String) {

            // The only String this class adds is the "empty" marker, which becomes an inflated tip
            // view with no click listener.
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            moreView = inflater.inflate(R.layout.observer_tip_view, null);

            TextView textView = (TextView) moreView.findViewById(R.id.fav_load_text);

            textView.setText("没有浏览记录");

            item = new MSListViewItem(position, mActivity, moreView, null);


        } else {
            // Entries that are neither FavProduct nor String get the "view more" layout wired to
            // moreClickListener.
            item = new MSListViewItem(position, mActivity, R.layout.item_layout_goods_browseimpty, this.moreClickListener);
            MSListViewParam moreFav = new MSListViewParam(R.id.item_layout_goods_browsemoreFav, "查看更多…", true);
            item.add(moreFav);
        }

        return item;
    }

    // 子类重写asyncData()方法的内容来进行数据获取
    @Override
    public void asyncData() {

        // Same paging rule as the other lists: 1 and 2 reset to page 1, 3 advances, others keep
        // the page.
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


        List<FavProduct> tempList = new ArrayList<FavProduct>();
        tempList.clear();

        Cursor cursor = null;
        // Page 3 with mPerpage 10 gives limit 10 and offset 20, i.e. rows 21 to 30 ordered newest
        // first by date, then time.
        try {

            // Reads only the page of mPerpage rows selected by the page set above.
            cursor = dbHelper.query("SELECT * FROM browserecord order by date(timeymd) desc,  time(timehms) desc limit ? offset ? ;",
                    new String[]{String.valueOf(mPerpage), String.valueOf((page - 1) * mPerpage)});

            if (cursor.getCount() > 0) {

                while (cursor.moveToNext()) {

                    FavProduct pro = new FavProduct();

                    // Columns are looked up by name; the table's id column goes into product_id.
                    pro.setProduct_id(cursor.getInt(cursor.getColumnIndex("id")));
                    pro.setName(cursor.getString(cursor.getColumnIndex("name")));
                    pro.setSx_price(cursor.getString(cursor.getColumnIndex("price")));
                    pro.setImage(cursor.getString(cursor.getColumnIndex("image")));
                    pro.setNumber(cursor.getString(cursor.getColumnIndex("number")));

                    tempList.add(pro);

                }
            }
        } catch (Exception e) {
        } finally {
            // Any exception while querying or reading ends the read with the rows collected so
            // far, and the cursor is closed either way.
            if (cursor != null) {
                cursor.close();
            }
        }


        switch (actionType) {
            case 1:
                //数据初始化
                mLVIsList.clear();
                // An initial load replaces the list but, unlike a refresh, never adds the empty
                // marker.
                mDataList.clear();

                for (int i = 0; i < tempList.size(); i++) {
                    mDataList.add(tempList.get(i));

                }

                //数据初始化完毕   重刷新到默认状态
                initListViewFinish();

                break;

            case 2:
                //数据刷新
                mLVIsList.clear();
                mDataList.clear();

                for (int i = 0; i < tempList.size(); i++) {
                    mDataList.add(tempList.get(i));
                }

                // An empty refresh leaves just the "empty" marker; the activity is told whether
                // the list is empty in both cases.
                if (mDataList.size() == 0) {
                    mDataList.add("empty");
                    activity.setEmpty(true);
                } else {
                    activity.setEmpty(false);
                }

                //数据刷新完毕   重刷新到默认状态
                refreshListViewFinish();

                break;

            case 3:
                //加载更多
                for (int i = 0; i < tempList.size(); i++) {
                    // Load more appends without clearing; an empty page adds nothing.
                    mDataList.add(tempList.get(i));
                }

                getmoreListViewFinish();
                break;

            default:
                break;
        }

        // Resetting actionType after this synchronous load makes a later call without a new action
        // fall to the default branches.
        this.actionType = 0;
    }

}

/*
 * Builds a product list view in which each row shows up to two products side by side, and loads
 * those products page by page from the server. The search methods store a keyword, category id or
 * search type in fields, then start a refresh. asyncData reads those fields and the inherited
 * actionType to pick a page and a request. The request is sent with searchCallBack, which is built
 * from this view. matchListItem turns each row's data into a row view: a product list, an "empty"
 * marker or a "gotoSort" marker. inGetView then sizes the cover images to make two square columns.
 */
package com.quarefen.tastyfood.list;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsListActivityNew;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.type.ProductListResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import java.util.List;

import unnamed.SearchResultCallBack;
import unnamed.SecondItemBuyClickListener;
import unnamed.SecondItemSoldOutClickListener;
import unnamed.SortEntryClickListener;
import unnamed.ListDataCallBack;
import unnamed.AnimationEndListener;
import unnamed.EmptyItemClickListener;
import unnamed.SortClickListener;
import unnamed.FirstItemImageClickListener;
import unnamed.FirstItemBuyClickListener;
import unnamed.FirstItemSoldOutClickListener;
import unnamed.SecondItemImageClickListener;

public class GoodsListViewNew extends MSListView{

    private final String tag = GoodsListViewNew.class.getSimpleName();

    public String title;
    /**
     * Page number sent in the next request; asyncData sets it back to 1 or moves it forward
     * according to actionType.
     */
    private int page = 1;
    private ProductListResponse response;

    /**
     * Query state used by asyncData. It is kept between calls and is only replaced when a search
     * method sets it again.
     */
    String keyword = null;
    int categoryId = 0;
    int priceFilter = 0;
    int searchType = 0;
    public int sortOrder = 0;
    public int statusFilter = 0;

    public boolean loaded = false;
    /**
     * Every request sent in asyncData uses this callback, which is built from this view.
     */
    CallBack searchCallBack = new SearchResultCallBack(this);
    public CallBack listCallBack = new ListDataCallBack(this);

    private MainApplication app;
    DisplayMetrics metrics;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener sortClickListener;
    private GoodsListActivityNew activity;

    public AnimationSet itemAnimation = null;

    public ImageView coverImage;
    public int pageNum;

    /**
     * Reads the application object from the activity and keeps the activity for later use by this
     * view.
     */
    public GoodsListViewNew(PullToRefreshListView pullview, final GoodsListActivityNew listActivity) {
        super(pullview, listActivity);
        app = listActivity.mApp;

        // Screen metrics are read once, here; inGetView uses them on every row to work out the
        // cover image size.
        metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.activity = listActivity;

        // The cast needs the loaded animation to be an AnimationSet, or it throws
        // ClassCastException; the listener built from this view is attached to it.
        itemAnimation = (AnimationSet) AnimationUtils.loadAnimation(listActivity, R.anim.list_anim);
        itemAnimation.setAnimationListener(new AnimationEndListener(this));

    }

    /**
     * Reloads with the current keyword, category and type, without setting shouldDisplayProgress.
     */
    public void refresh() {
        refreshListViewStart();
    }
    
    /**
     * Stores the keyword, then reloads with the progress display on. A non-blank keyword takes
     * precedence over categoryId in asyncData.
     */
    public void searchbykeyword(String key) {
        keyword = key;
        shouldDisplayProgress = true;
        refreshListViewStart();
    }

    /**
     * Stores the category id and reloads; asyncData uses it only while the keyword is null or
     * blank, and an id of 0 sends no category request.
     */
    public void searchbyid(int id) {
        categoryId = id;
        shouldDisplayProgress = true;
        refreshListViewStart();
    }
    
    /**
     * Stores the search type and reloads; asyncData passes types 1 to 4 through unchanged and
     * sends 0 for any other value.
     */
    public void searchbytype(int type) {
        searchType = type;
        shouldDisplayProgress = true;
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        super.ensureUi();
        // matchListItem passes these listeners into each row item, so it reads them as null for
        // any row built before this method has run.
        itemClickListener = new EmptyItemClickListener(this);
        sortClickListener = new SortClickListener(this);
    }

    /**
     * Builds one row item from the row's data object; any object other than a List or the two
     * marker strings gives null.
     */
    @Override
    public MSListViewItem matchListItem(Object obj, final int position) {
        final MSListViewItem item;
        // A List holds this row's products: index 0 goes in the left half and index 1 in the right
        // half; entries past index 1 are not shown.
        if (obj instanceof List) {
            item = new MSListViewItem(position, mActivity, R.layout.goodslistview_item, itemClickListener);
            List<Product> goodslist = (List<Product>) obj;

            /** item 左边部分 **/
            if (goodslist.size() > 0) {
                // The cover uses a default drawable and loads the image asynchronously; the item
                // tag holds the image value of the first product.
                final MSListViewParam coverParam = new MSListViewParam(R.id.good_cover, R.drawable.list_default, true);
                coverParam.setImgAsync(true, mContext);
                coverParam.setItemTag(goodslist.get(0).getImage());
                coverParam.setOnclickLinstener(new FirstItemImageClickListener(this,goodslist));
                item.add(coverParam);

                // These views come from the row item and are handed to the buy click listener, so
                // the listener can act on this product's half of the row.
                final LinearLayout desc_buy_linear = (LinearLayout) item.findViewById(R.id.desc_buy_linear);
                final RelativeLayout desc_out = (RelativeLayout) item.findViewById(R.id.desc_out);
                final LinearLayout desc_name_linear = (LinearLayout) item.findViewById(R.id.desc_name_linear);
                final LinearLayout desc_detail = (LinearLayout) item.findViewById(R.id.desc_detail);
                final ImageView desc_sibg = (ImageView) item.findViewById(R.id.good_cover);

                /** 商品名称 */
                MSListViewParam nameParam = new MSListViewParam(R.id.desc_title, goodslist.get(0).getName(), true);
                item.add(nameParam);

                /** 商品价格 */
               if(goodslist.get(0).isStandard()){
                   // Standard products show a single unit text; others show a formatted price plus
                   // "/" and the weight, for example price 12.5 and weight "500g" give the price
                   // text and "/500g".
                   MSListViewParam priceParam = new MSListViewParam(R.id.desc_price, goodslist.get(0).getUnitstandard(), true);
                   item.add(priceParam);
               }else{
                   /** 商品价格 */
                   MSListViewParam priceParam1 = new MSListViewParam(R.id.desc_price, MsStringUtils.formatDouble(goodslist.get(0).getPrice()), true);
                   item.add(priceParam1);
                   /** 商品重量单位 */
                   MSListViewParam priceParam2 = new MSListViewParam(R.id.desc_price_unit, "/" + goodslist.get(0).getWeight(), true);
                   item.add(priceParam2);
               }
                /** 商品单价 */
                MSListViewParam priceperParam = new MSListViewParam(R.id.desc_priceper, MsStringUtils.formatDouble(goodslist.get(0).getUnitprice()), true);
                item.add(priceperParam);

                /** 售罄状态与购买按钮 */
                MSListViewParam promoteParam;
                // A sold_out value of 0 gives a buy button and an empty sold-out text with a false
                // flag; any other value shows the sold-out text and the out-of-stock button.
                if (goodslist.get(0).getSold_out() == 0) {
                    promoteParam = new MSListViewParam(R.id.desc_out_text, "", false);
                    final MSListViewParam buyParam = new MSListViewParam(R.id.desc_buy, R.drawable.list_buy, true);
                    buyParam.setOnclickLinstener(new FirstItemBuyClickListener(this,desc_buy_linear,
                                                                               desc_out, desc_name_linear,
                                                                               desc_detail, desc_sibg,goodslist));
                    item.add(buyParam);
                } else {
                    promoteParam = new MSListViewParam(R.id.desc_out_text, "售罄", true);
                    final MSListViewParam soldoutParam = new MSListViewParam(R.id.desc_buy,
                        R.drawable.list_out, true);
                    // Only the left product's sold-out button is turned off here.
                    soldoutParam.setEnabled(false);
                    soldoutParam.setOnclickLinstener(new FirstItemSoldOutClickListener(this));
                    item.add(soldoutParam);
                }
                item.add(promoteParam);

                /** 标签判断 */
                String labelPath;
                // Status values 1 to 5 each map to a fixed label text; any other value gives an
                // empty label.
                switch (goodslist.get(0).getStatus()) {
                    case 1:
                        labelPath = "新品";
                        break;
                    case 2:
                        labelPath = "促销";
                        break;
                    case 3:
                        labelPath = "人气";
                        break;
                    case 4:
                        labelPath = "直降";
                        break;
                    case 5:
                        labelPath = "惠民";
                        break;
                    default:
                        labelPath = "";
                        break;
                }

                MSListViewParam statusParam;
                // An empty label is added with a false flag instead of its text, the same flag
                // used for the empty sold-out text.
                if (labelPath.isEmpty()) {
                    statusParam = new MSListViewParam(R.id.label_status, "", false);
                } else {
                    statusParam = new MSListViewParam(R.id.label_status, labelPath, true);
                }
                item.add(statusParam);

            } else {
                // With no products, the name area of the left half gets a null value and a false
                // flag.
                MSListViewParam firYear = new MSListViewParam(R.id.desc_name_linear, null, false);
                item.add(firYear);
            }

            /** 第二商品 界面 **/
            if (goodslist.size() >= 2) {
                // Same steps as the left half, using the second-product view ids and the product
                // at index 1.
                MSListViewParam coverParam = new MSListViewParam(R.id.good_cover_second, R.drawable.list_default, true);
                coverParam.setImgAsync(true, mContext);
                coverParam.setItemTag(goodslist.get(1).getImage());
                coverParam.setOnclickLinstener(new SecondItemImageClickListener(this,goodslist));
                item.add(coverParam);

                final LinearLayout desc_buy_linear = (LinearLayout) item.findViewById(R.id.desc_buy_linear);
                final RelativeLayout desc_out = (RelativeLayout) item.findViewById(R.id.desc_out_second);
                final LinearLayout desc_name_linear = (LinearLayout) item.findViewById(R.id.desc_name_linear_second);
                final LinearLayout desc_detail = (LinearLayout) item.findViewById(R.id.desc_detail_second);
                final ImageView desc_sibg = (ImageView) item.findViewById(R.id.good_cover_second);

                /** 商品名称 */
                MSListViewParam nameParam = new MSListViewParam(R.id.desc_title_second, goodslist.get(1).getName(), true);
                item.add(nameParam);

                /** 商品价格 */
                if(goodslist.get(1).isStandard()){
                    MSListViewParam priceParam = new MSListViewParam(R.id.desc_price_second, goodslist.get(1).getUnitstandard(), true);
                    item.add(priceParam);
                }else{
                    /** 商品价格 */
                    MSListViewParam priceParam1 = new MSListViewParam(R.id.desc_price_second, MsStringUtils.formatDouble(goodslist.get(1).getPrice()), true);
                    item.add(priceParam1);
                    /** 商品重量单位 */
                    MSListViewParam priceParam2 = new MSListViewParam(R.id.desc_price_unit_second, "/" + goodslist.get(1).getWeight(), true);
                    item.add(priceParam2);

                }
                /** 商品单价 */
                MSListViewParam priceperParam = new MSListViewParam(R.id.desc_priceper_second, MsStringUtils.formatDouble(goodslist.get(1).getUnitprice()), true);
                item.add(priceperParam);

                /** 购买 */
                MSListViewParam promoteParam;
                // Same sold-out rule as the left product: 0 means it can be bought; any other
                // value shows the sold-out text.
                if (goodslist.get(1).getSold_out() == 0) {
                    promoteParam = new MSListViewParam(R.id.desc_out_text_second, "", false);
                    MSListViewParam buyParam = new MSListViewParam(R.id.desc_buy_second, R.drawable.list_buy, true);
                    buyParam.setOnclickLinstener(new SecondItemBuyClickListener(this,desc_buy_linear,
                                                                                desc_out, desc_name_linear,
                                                                                desc_detail, desc_sibg,goodslist));
                    item.add(buyParam);
                } else {
                    promoteParam = new MSListViewParam(R.id.desc_out_text_second, "售罄", true);
                    final MSListViewParam soldoutParam = new MSListViewParam(R.id.desc_buy_second, R.drawable.list_out, true);
                    soldoutParam.setOnclickLinstener(new SecondItemSoldOutClickListener(this));
                    item.add(soldoutParam);
                }
                item.add(promoteParam);

                /** 标签判断 */
                String labelPath;
                // Same status-to-label mapping as the left product.
                switch (goodslist.get(1).getStatus()) {
                    case 1:
                        labelPath = "新品";
                        break;
                    case 2:
                        labelPath = "促销";
                        break;
                    case 3:
                        labelPath = "人气";
                        break;
                    case 4:
                        labelPath = "直降";
                        break;
                    case 5:
                        labelPath = "惠民";
                        break;
                    default:
                        labelPath = "";
                        break;
                }

                MSListViewParam statusParam;
                if (labelPath.isEmpty()) {
                    statusParam = new MSListViewParam(R.id.label_status_second, "", false);
                } else {
                    statusParam = new MSListViewParam(R.id.label_status_second, labelPath, true);
                }
                item.add(statusParam);

            } else {
                // A one-product row gets a null value and a false flag on the right half's name
                // area.
                MSListViewParam secondYear = new MSListViewParam(R.id.desc_name_linear_second, null, false);
                item.add(secondYear);
            }

        } else if ((obj instanceof String) && (((String)obj).equals("empty"))) {
            // The "empty" marker string builds the empty-list layout, using the same click
            // listener as product rows.
            item = new MSListViewItem(position, mActivity, R.layout.goodslist_empty, itemClickListener);
        } else if ((obj instanceof String) && (((String)obj).equals("gotoSort"))) {
            // The "gotoSort" marker string builds the sort navigation row, with its own click
            // listener built from this view.
            item = new MSListViewItem(position, mActivity, R.layout.goodslist_nav, new SortEntryClickListener(this));
        } else {
            item = null;
        }
        return item;
    }

    @Override
    public void inGetView(View convertView, final int position) {
        super.inGetView(convertView, position);
        // Each cover is half of what is left after taking 30 dp from the screen width; for example
        // 1080 px at density 3 gives (1080 - 90) / 2 = 495 px.
        int screenWidth = (int) ((metrics.widthPixels - 30 * metrics.density) / 2);
        // One params object with equal width and height makes both covers square; it is shared by
        // the two image views in this row.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        ImageView goodImage = (ImageView) convertView.findViewById(R.id.good_cover);
        if (goodImage != null) {
            goodImage.setLayoutParams(params);
        }

        // Each lookup is checked for null because the empty and sort layouts do not contain the
        // cover views.
        ImageView goodImageSecond = (ImageView) convertView.findViewById(R.id.good_cover_second);
        if (goodImageSecond != null) {
            goodImageSecond.setLayoutParams(params);
        }
    }

    @Override
    public void asyncData() {
        this.showProgress();
        // Action types 1 and 2 reset to the first page, 3 moves to the next page, and any other
        // value keeps the current page.
        switch (actionType) {
            case 1:
                page = 1;
                break;
            case 2:
                page = 1;
                break;
            case 3:
                page++;
                break;
            default:
                break;
        }

        // The page is copied into a final local, and that copy is what the request below sends.
        final int p = page;
        // A keyword with any non-space character searches by keyword; searchType 1 to 4 is passed
        // through and any other value sends 0.
        if (keyword != null && keyword.trim().length() > 0) {
            if (searchType == 1) {
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .SearchProductsByKeywordAndPaged(p,290,1,keyword);
            } else if (searchType == 2) {
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .SearchProductsByKeywordAndPaged(p,290,2,keyword);
            }else if(searchType == 3){
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .SearchProductsByKeywordAndPaged(p,290,3,keyword);
            }else if(searchType == 4){
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .SearchProductsByKeywordAndPaged(p,290,4,keyword);
            }else{
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .SearchProductsByKeywordAndPaged(p,290,0,keyword);
            }
        } else if (categoryId != 0){
            // Without a keyword, a non-zero categoryId loads that category with the same
            // searchType mapping and with the failure tip turned off. If neither a keyword nor a
            // category is set, no request is sent.
            if (searchType == 1) {
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .setIsShowFailTip(false).GetProductsPagedListByCategoryIdAndCondition(categoryId,p,290,1);
            } else if (searchType == 2) {
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .setIsShowFailTip(false).GetProductsPagedListByCategoryIdAndCondition(categoryId,p,290,2);
            }else if(searchType == 3){
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .setIsShowFailTip(false).GetProductsPagedListByCategoryIdAndCondition(categoryId,p,290,3);
            }else if(searchType == 4){
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .setIsShowFailTip(false).GetProductsPagedListByCategoryIdAndCondition(categoryId,p,290,4);
            }else{
                new Api(this.searchCallBack,
                        mActivity, shouldDisplayProgress)
                        .setIsShowFailTip(false).GetProductsPagedListByCategoryIdAndCondition(categoryId,p,290,0);
            }
        }

    }

}

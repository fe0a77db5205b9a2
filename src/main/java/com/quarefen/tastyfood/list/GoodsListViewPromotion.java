/*
 * Shows promotional-activity products as a paged pull-to-refresh list. Each data entry is either a
 * List of up to two products drawn side by side in one row, or a marker string that selects an
 * empty layout or a sort header. refresh and the searchby* setters start a reload through
 * refreshListViewStart. asyncData, the overridden fetch step, picks the page from actionType and
 * sends the request, and the reply goes to productCallBack. matchListItem turns each entry into a
 * row description, and inGetView sizes both product images to half the usable screen width.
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
import com.quarefen.tastyfood.goods.GoodsListPromotionActivity;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.type.ProductListResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import java.util.List;

import unnamed.ProductListCallBack;
import unnamed.Item2AddToCartListener;
import unnamed.Item2SoldOutListener;
import unnamed.PromotionSortClickListener;
import unnamed.RefreshCallBack;
import unnamed.PromotionRowAnimationListener;
import unnamed.ItemViewClickListener;
import unnamed.EmptyViewClickListener;
import unnamed.Item1ImageClickListener;
import unnamed.Item1AddToCartListener;
import unnamed.Item1SoldOutListener;
import unnamed.Item2ImageClickListener;

public class GoodsListViewPromotion extends MSListView {
    private final String tag = "GoodsListViewNew";

    /**
     * 所有控件
     */

    public ImageView headerImage;

    /**
     * 所使用的资源
     */

    private GoodsListPromotionActivity activity;

    /**
     * Created once in the constructor from R.anim.plus_in_out, with a
     * PromotionRowAnimationListener bound to this list receiving its events.
     */
    public AnimationSet animation;

    /**
     * 开放变量
     */

    public int pageIndex = 0;


    /**
     * 私有变量
     */


    private int page = 1;


    String keyword = null;
    /**
     * Category sent with every product request in asyncData; it stays "0" until searchbyid
     * replaces it.
     */
    public String categoryId = "0";

    public String sortKey;

    int sortType = 0;
    int typeId = 0;

    /**
     * Read and written only through the static getSortOrder/setSortOrder helpers at the end of the
     * class.
     */
    private int sortOrder;

    /**
     * Price bounds, like sortOrder, are reachable only through the static min/max helpers below.
     */
    private double minPrice;
    private double maxPrice;

    /**
     * 事件
     */
    // 增加回调变量
    CallBack productCallBack = new ProductListCallBack(this);

    public CallBack refreshCallBack = new RefreshCallBack(this);

    public int loadType = 0;
    public boolean hasMore = false;

    public int pageNum;


    /**
     * Filled in the constructor from the default display; inGetView reads width and density from
     * it on every bind.
     */
    DisplayMetrics displayMetrics;

    private View.OnClickListener itemClickListener;
    private View.OnClickListener emptyClickListener;

    /**
     * Taken from the activity's mApp field in the constructor and handed out through getApp.
     */
    private MainApplication app;

    /**
     * Last stored product list reply, written by setResponse and read by getResponse; nothing else
     * in this class touches it.
     */
    private ProductListResponse response;


    /**
     * 构造函数
     */
    public GoodsListViewPromotion(PullToRefreshListView pullToRefreshListView, GoodsListPromotionActivity activity) {
        // The base constructor runs first, so the mActivity used below comes from it; the page
        // size and animation are set only after it returns.
        super(pullToRefreshListView, activity);

        this.app = activity.mApp;

        //初始化
        displayMetrics = new DisplayMetrics();
        // Display metrics are captured once, at construction, and reused for every row.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        this.activity = activity;

        // Ten entries per page for the base list's paging.
        this.mPerpage = 10;

        // 动画
        this.animation = (AnimationSet) AnimationUtils.loadAnimation(activity, R.anim.plus_in_out);
        // The cast above requires plus_in_out to inflate to an AnimationSet; a single animation
        // resource would throw ClassCastException.
        animation.setAnimationListener(new PromotionRowAnimationListener(this));

    }


    /**
     * 对外提供方法接口
     */
    public void refresh() {
        this.refreshListViewStart();
    }

    /**
     * Each searchby* setter stores its criterion and sets shouldDisplayProgress, which asyncData
     * passes to Api, before starting a reload.
     */
    public void searchbykeyword(String keyword) {
        this.keyword = keyword;
        this.shouldDisplayProgress = true;
        this.refreshListViewStart();
    }

    /**
     * categoryId is the one criterion set here that asyncData actually includes in its request.
     */
    public void searchbyid(String id) {
        this.categoryId = id;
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
        // Listeners are created after the base setup; product and empty rows built before this
        // call would receive a null itemClickListener.
        super.ensureUi();
        itemClickListener = new ItemViewClickListener(this);
        emptyClickListener = new EmptyViewClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object TData, int position) {

        // Stays null for any entry that is neither a List nor one of the two marker strings, and
        // that null is returned as is.
        MSListViewItem item = null;

        // A List entry is one row with two slots: element 0 fills the views ending in 1 and
        // element 1 those ending in 2; a missing element leaves its slot with only an empty price
        // layout param.
        if (TData instanceof List) {
            // 代表是一条单元
            List<Product> list = (List<Product>) TData;
            // Every product row uses itemClickListener; the image and cart icon params below carry
            // their own listeners.
            item = new MSListViewItem(position, mActivity, R.layout.item_layout_goods, this.itemClickListener);

            if (list.size() > 0) {

                MSListViewParam Image1 = new MSListViewParam(R.id.item_layout_goods_img1, R.drawable.default_img_right, true);
                // The image loads asynchronously from the product's image value stored as the item
                // tag, with default_img_right as the initial drawable.
                Image1.setImgAsync(true, mContext);
                Image1.setItemTag(list.get(0).getImage());
                Image1.setOnclickLinstener(new Item1ImageClickListener(this, list));
                item.add(Image1);

                // These views are looked up only to be handed to Item1AddToCartListener in the
                // in-stock branch.
                LinearLayout buyLayout1 = (LinearLayout) item.findViewById(R.id.item_layout_goods_llayout1);

                RelativeLayout cartLayout1 = (RelativeLayout) item.findViewById(R.id.pitem_layout_goods_cartLayout1);

                LinearLayout priceLayout1 = (LinearLayout) item.findViewById(R.id.item_layout_goods_priceLayout1);

                LinearLayout unitpriceLayout1 = (LinearLayout) item.findViewById(R.id.item_layout_goods_unitpriceLayout1);

                ImageView imageview1 = (ImageView) item.findViewById(R.id.item_layout_goods_img1);

                MSListViewParam Name1 = new MSListViewParam(R.id.item_layout_goods_name1, list.get(0).getName(), true);
                item.add(Name1);


                // 标准商品显示规格，否则显示价格和重量
                if (list.get(0).isStandard()) {
                    // Standard products show getUnitstandard in the price view; others show the
                    // formatted price plus "/" and the weight, e.g. weight "500g" shows "/500g".
                    MSListViewParam mileage1 = new MSListViewParam(R.id.item_layout_goods_price1, list.get(0).getUnitstandard(), true);
                    item.add(mileage1);

                } else {
                    MSListViewParam goodsPrice1 = new MSListViewParam(R.id.item_layout_goods_price1, MsStringUtils.formatDouble(list.get(0).getPrice()), true);
                    item.add(goodsPrice1);

                    MSListViewParam goodsStandard1 = new MSListViewParam(R.id.item_layout_goods_standard1, "/" + list.get(0).getWeight(), true);
                    item.add(goodsStandard1);
                }


                //单价

                MSListViewParam unitPrice1 = new MSListViewParam(R.id.item_layout_goods_unitPrice1, MsStringUtils.formatDouble(list.get(0).getUnitprice()), true);
                // The unit price is added for both standard and non-standard products.
                item.add(unitPrice1);


                //购物车
                MSListViewParam addToCart1;
                //判断是否已经售罄
                if (list.get(0).getSold_out() == 0) {
                    //未售罄
                    addToCart1 = new MSListViewParam(R.id.item_layout_goods_addToCart1, "", false);

                    // In stock (sold_out 0): the text param is empty with flag false and the cart
                    // icon gets Item1AddToCartListener with this row's views and list.
                    MSListViewParam addToCartIcon1 = new MSListViewParam(R.id.item_layout_goods_addToCartIcon1, R.drawable.cart_to_right, true);
                    addToCartIcon1.setOnclickLinstener(new Item1AddToCartListener(this, buyLayout1, cartLayout1, priceLayout1, unitpriceLayout1, imageview1, list));

                    item.add(addToCartIcon1);

                } else {
                    //已经售罄
                    addToCart1 = new MSListViewParam(R.id.item_layout_goods_addToCart1, "售罄", true);

                    // Any nonzero sold_out shows the sold-out label and drawable, disables the
                    // icon param and routes its click to Item1SoldOutListener.
                    MSListViewParam addToCartIcon1 = new MSListViewParam(R.id.item_layout_goods_addToCartIcon1, R.drawable.cart_sold_out, true);
                    addToCartIcon1.setEnabled(false);
                    addToCartIcon1.setOnclickLinstener(new Item1SoldOutListener(this));
                    item.add(addToCartIcon1);

                }

                // addToCart1 is assigned in both branches, so exactly one label param is added
                // either way.
                item.add(addToCart1);

                //优惠标签
                MSListViewParam type1;
                // Statuses 1 to 5 each map to a fixed tag label with flag true; any other value,
                // including 0, gives empty text with flag false.
                switch (list.get(0).getStatus()) {
                    case 1:
                        type1 = new MSListViewParam(R.id.item_layout_goods_type1, "新品", true);
                        break;

                    case 2:
                        type1 = new MSListViewParam(R.id.item_layout_goods_type1, "促销", true);
                        break;

                    case 3:
                        type1 = new MSListViewParam(R.id.item_layout_goods_type1, "人气", true);
                        break;

                    case 4:
                        type1 = new MSListViewParam(R.id.item_layout_goods_type1, "直降", true);
                        break;

                    case 5:
                        type1 = new MSListViewParam(R.id.item_layout_goods_type1, "惠民", true);
                        break;

                    default:
                        type1 = new MSListViewParam(R.id.item_layout_goods_type1, "", false);
                        break;
                }
                item.add(type1);


            } else {
                // Empty list: slot 1's price layout is registered with a null value and flag
                // false, and no other slot-1 views are filled.
                MSListViewParam buyLayout1 = new MSListViewParam(R.id.item_layout_goods_priceLayout1, null, false);
                item.add(buyLayout1);
            }


            // Slot 2 needs a second product; elements past index 1 are never read.
            if (list.size() >= 2) {
                MSListViewParam Image2 = new MSListViewParam(R.id.item_layout_goods_img2, R.drawable.default_img_right, true);
                Image2.setImgAsync(true, mContext);
                Image2.setItemTag(list.get(1).getImage());
                Image2.setOnclickLinstener(new Item2ImageClickListener(this, list));
                item.add(Image2);

                LinearLayout buyLayout2 = (LinearLayout) item.findViewById(R.id.item_layout_goods_llayout1);

                RelativeLayout cartLayout2 = (RelativeLayout) item.findViewById(R.id.item_layout_goods_cartLayout2);

                LinearLayout priceLayout2 = (LinearLayout) item.findViewById(R.id.item_layout_goods_priceLayout2);

                LinearLayout unitpriceLayout2 = (LinearLayout) item.findViewById(R.id.item_layout_goods_unitpriceLayout2);

                ImageView imageview2 = (ImageView) item.findViewById(R.id.item_layout_goods_img2);

                MSListViewParam Name2 = new MSListViewParam(R.id.item_layout_goods_name2, list.get(1).getName(), true);

                item.add(Name2);


                // 标准商品显示规格，否则显示价格和重量
                if (list.get(1).isStandard()) {
                    MSListViewParam mileage1 = new MSListViewParam(R.id.item_layout_goods_price2, list.get(1).getUnitstandard(), true);
                    item.add(mileage1);

                } else {
                    MSListViewParam goodsPrice2 = new MSListViewParam(R.id.item_layout_goods_price2, MsStringUtils.formatDouble(list.get(1).getPrice()), true);
                    item.add(goodsPrice2);

                    MSListViewParam goodsStandard2 = new MSListViewParam(R.id.item_layout_goods_standard2, "/" + list.get(1).getWeight(), true);
                    item.add(goodsStandard2);
                }


                //单价

                MSListViewParam unitPrice2 = new MSListViewParam(R.id.item_layout_goods_unitPrice2, MsStringUtils.formatDouble(list.get(1).getUnitprice()), true);
                item.add(unitPrice2);


                //购物车
                MSListViewParam addToCart2;

                //判断是否已经售罄
                if (list.get(1).getSold_out() == 0) {
                    //未售罄
                    addToCart2 = new MSListViewParam(R.id.item_layout_goods_addToCart2, "", false);

                    MSListViewParam addToCartIcon2 = new MSListViewParam(R.id.item_layout_goods_addToCartIcon2, R.drawable.cart_to_right, true);
                    addToCartIcon2.setOnclickLinstener(new Item2AddToCartListener(this, buyLayout2, cartLayout2, priceLayout2, unitpriceLayout2, imageview2, list));

                    item.add(addToCartIcon2);

                } else {
                    //已经售罄
                    addToCart2 = new MSListViewParam(R.id.item_layout_goods_addToCart2, "售罄", true);

                    MSListViewParam addToCartIcon2 = new MSListViewParam(R.id.item_layout_goods_addToCartIcon2, R.drawable.cart_sold_out, true);
                    addToCartIcon2.setOnclickLinstener(new Item2SoldOutListener(this));

                    item.add(addToCartIcon2);

                }

                item.add(addToCart2);

                //优惠标签
                MSListViewParam type2;
                // Same status-to-label mapping as slot 1, written to the type2 view.
                switch (list.get(1).getStatus()) {
                    case 1:
                        type2 = new MSListViewParam(R.id.item_layout_goods_type2, "新品", true);
                        break;

                    case 2:
                        type2 = new MSListViewParam(R.id.item_layout_goods_type2, "促销", true);
                        break;

                    case 3:
                        type2 = new MSListViewParam(R.id.item_layout_goods_type2, "人气", true);
                        break;

                    case 4:
                        type2 = new MSListViewParam(R.id.item_layout_goods_type2, "直降", true);
                        break;

                    case 5:
                        type2 = new MSListViewParam(R.id.item_layout_goods_type2, "惠民", true);
                        break;

                    default:
                        type2 = new MSListViewParam(R.id.item_layout_goods_type2, "", false);
                        break;
                }
                item.add(type2);

            } else {

                // Fewer than two products: slot 2's price layout gets a null value and flag false,
                // just as slot 1 does for an empty list.
                MSListViewParam buyLayout1 = new MSListViewParam(R.id.item_layout_goods_priceLayout2, null, false);
                item.add(buyLayout1);
            }
        } else {
            // "empty" gives the empty layout with itemClickListener, "gotoSort" the header layout
            // whose clicks go to PromotionSortClickListener; any other string leaves item null.
            if (TData instanceof String) {
                if (((String) TData).equals("empty")) {
                    //空布局
                    item = new MSListViewItem(position, mActivity, R.layout.item_layout_goods_empty, this.itemClickListener);
                }

                if (((String) TData).equals("gotoSort")) {
                    item = new MSListViewItem(position, mActivity, R.layout.item_layout_goods_header, new PromotionSortClickListener(this));
                }
            }

        }

        return item;
    }


    @Override
    public void inGetView(View convertView, int position) {
        // Base binding runs first; the sizing below then applies to whichever of the two image
        // views the row's layout contains.
        super.inGetView(convertView, position);

        // Usable width is the screen width less 30dp, halved for square images: 1080 px at density
        // 3 gives 1080 - 90 = 990 and an image side of 495 px.
        int widthPixels = (int) (displayMetrics.widthPixels - 30 * displayMetrics.density);
        int itemImageSize = widthPixels / 2;

        LinearLayout.LayoutParams itemImageParm = new LinearLayout.LayoutParams(itemImageSize, itemImageSize);
        // The null checks let rows whose layout lacks these image views pass through unchanged.
        ImageView cellImg1 = (ImageView) convertView.findViewById(R.id.item_layout_goods_img1);
        if (cellImg1 != null) {
            cellImg1.setLayoutParams(itemImageParm);
        }

        ImageView cellImg2 = (ImageView) convertView.findViewById(R.id.item_layout_goods_img2);
        if (cellImg2 != null) {
            cellImg2.setLayoutParams(itemImageParm);
        }
    }


    // 子类重写asyncData()方法的内容来进行网络数据获取
    @Override
    public void asyncData() {

        // 开启下拉数据读取动画
        showProgress();

        // actionType 1 (initial load) and 2 (refresh) restart at page 1, 3 (load more) advances
        // one page, any other value keeps the page; a refresh then two load-mores requests page 3.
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

        int Page = this.page;
        // The reply goes to productCallBack; categoryId, the page and the fixed 290 are sent, and
        // shouldDisplayProgress is passed through to Api.
        new Api(productCallBack, mActivity, shouldDisplayProgress).GetPromotionalActivityProductList(categoryId, Page, 290);
    }


    /**
     * These static accessors give any code holding an instance read or write access to private
     * fields, with no checks on the stored values.
     */
    public static MainApplication getApp(GoodsListViewPromotion abc) {
        return abc.app;
    }

    public static int getPage(GoodsListViewPromotion abc) {
        return abc.page;
    }

    public static ProductListResponse getResponse(GoodsListViewPromotion abc) {
        return abc.response;
    }

    public static void setResponse(GoodsListViewPromotion abc, ProductListResponse response) {

        abc.response = response;
    }

    public static GoodsListPromotionActivity getActivity(GoodsListViewPromotion abc) {
        return abc.activity;
    }

    public static void setMinPrice(GoodsListViewPromotion abc, double minPrice) {
        abc.minPrice = minPrice;
    }

    public static double getMinPrice(GoodsListViewPromotion abc) {

        return abc.minPrice;
    }

    public static void setSortOrder(GoodsListViewPromotion abc, int sortOrder) {
        abc.sortOrder = sortOrder;
    }

    public static int getSortOrder(GoodsListViewPromotion abc) {
        return abc.sortOrder;
    }

    public static void setMaxPrice(GoodsListViewPromotion abc, double maxPrice) {

        abc.maxPrice = maxPrice;
    }

    public static double getMaxPrice(GoodsListViewPromotion abc) {

        return abc.maxPrice;
    }

}

/*
 * Builds the rows of a shopping-cart list from a loaded UserCartType and turns each row object
 * into a view. asyncData asks the Api to load the cart through callback; the cart is then stored
 * with setCartType and laid out by rebuildData. rebuildDataList flattens quans, groups, their
 * addition-purchase lists, goods and subtotals into mDataList, and matchListItem renders each
 * entry by its runtime type. Row building fills cartGoods, groupsShown and quansShown as a side
 * effect, which the selection queries and inGetView later read, so every rebuild clears them
 * first. Check state lives on the goods themselves: isChecked is sent to the server outside edit
 * mode, while isCheckedOnEdit is changed only locally during edit mode.
 */
package com.quarefen.tastyfood.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.type.ProductListResponse;
import com.quarefen.tastyfood.type.UserCartActivityAllPrice;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartQuan;
import com.quarefen.tastyfood.type.UserCartType;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.RoundTextView;
import com.quarefen.tastyfood.widget.SelectSalesPromotionPop;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CartLoadCallback;
import unnamed.GoodsDeleteListener;
import unnamed.AdditionItemQuanListener;
import unnamed.AdditionItemQuanTypeOneListener;
import unnamed.AdditionItemGroupListener;
import unnamed.AdditionItemGroupTypeOneListener;
import unnamed.ShopNowListener;
import unnamed.ProductClickListener;
import unnamed.GroupClickListener;
import unnamed.QuanCheckListener;
import unnamed.QuanClickListener;
import unnamed.GoodsCheckListener;
import unnamed.GoodsImageClickListener;
import unnamed.GoodsMinusListener;
import unnamed.GoodsPlusListener;
import unnamed.GoodsPromotionListener;

public class TabMyCartListViewV3 extends MSListView {
    private final String logTag;

    /**
     * Page counter; asyncData sets it back to 1 on every load.
     */
    private int pageIndex = 1;
    private MainApplication app;
    private TabMyCartActivity3 cartActivity = null;
    /**
     * True while the cart is in edit mode. It decides which check flag a goods row shows, whether
     * unbuyable goods can be ticked, and whether the quan check box is visible.
     */
    private boolean inEdit = false;
    private int goodCount = 0;
    private int allGoodCount = 0;
    private String tips = "";
    private UserCartType cartType = null;
    /**
     * Snapshots of cartType's quan and group lists, taken again at the start of each
     * rebuildDataList call.
     */
    private List<UserCartQuan> quanList = null;
    private List<UserCartGroup> groupList = null;
    /**
     * Holds an entry for every row except the recommendation block. Goods rows add the real
     * UserCartGoods, and group, quan, addition, subtotal and empty rows add a fresh placeholder,
     * so inGetView can look goods up by row position.
     */
    public List<UserCartGoods> cartGoods = new ArrayList<UserCartGoods>();
    /**
     * Group and quan rows already built, in build order. Addition rows search these lists to pick
     * their click listener, so a quan or group must be built before its addition list;
     * rebuildDataList puts them in that order.
     */
    public List<UserCartGroup> groupsShown = new ArrayList<UserCartGroup>();
    public List<UserCartQuan> quansShown = new ArrayList<UserCartQuan>();
    private ProductListResponse productListResponse;
    public static boolean getRecommendGoods = true;
    /**
     * Set by rebuildDataList only when at least two quans exist. Quan check boxes are shown only
     * then, and only outside edit mode.
     */
    private boolean showCheckBox = false;
    /**
     * Row position of the latest addition row whose first item isInQuan. Starting at -10 keeps
     * promotionPosition+1 at -9, so no non-negative row position matches until an addition row
     * sets it.
     */
    private int promotionPosition = -10;
    public SelectSalesPromotionPop salesPromotionPop;

    /**
     * These static accessors read and write private state for code that holds a reference to this
     * view, such as the listener objects below, each of which is constructed with this.
     */
    public static MainApplication getApp(TabMyCartListViewV3 mTabMyCartListViewV3) {
        return mTabMyCartListViewV3.app;
    }

    public static TabMyCartActivity3 getActivity(
            TabMyCartListViewV3 mTabMyCartListViewV3) {
        return mTabMyCartListViewV3.cartActivity;
    }

    public static boolean isInEdit(TabMyCartListViewV3 mTabMyCartListViewV3) {
        return mTabMyCartListViewV3.inEdit;
    }

    public static void setGoodCount(TabMyCartListViewV3 mTabMyCartListViewV3,
                                    int goodCount) {
        mTabMyCartListViewV3.goodCount = goodCount;
    }

    public static int getGoodCount2(TabMyCartListViewV3 mTabMyCartListViewV3) {
        return mTabMyCartListViewV3.goodCount;
    }

    public static void setAllGoodCount(TabMyCartListViewV3 mTabMyCartListViewV3,
                                       int allGoodCount) {
        mTabMyCartListViewV3.allGoodCount = allGoodCount;
    }

    public static int getAllGoodCount2(TabMyCartListViewV3 mTabMyCartListViewV3) {
        return mTabMyCartListViewV3.allGoodCount;
    }

    public static void setTips(TabMyCartListViewV3 mTabMyCartListViewV3,
                               String tips) {
        mTabMyCartListViewV3.tips = tips;
    }

    public static void setCartType(TabMyCartListViewV3 mTabMyCartListViewV3,
                                   UserCartType cartType) {
        mTabMyCartListViewV3.cartType = cartType;
    }

    public static UserCartType getCartType(
            TabMyCartListViewV3 mTabMyCartListViewV3) {
        return mTabMyCartListViewV3.cartType;
    }

    public static ProductListResponse getProductListResponse(TabMyCartListViewV3 mTabMyCartListViewV3){
        return mTabMyCartListViewV3.productListResponse;
    }

    public static void setProductListResponse(TabMyCartListViewV3 mTabMyCartListViewV3,ProductListResponse productListResponse){
        mTabMyCartListViewV3.productListResponse = productListResponse;
    }

    /**
     * Puts the sentinel back, so matchListItem stops drawing the grey variant on the group after
     * an in-quan addition row.
     */
    public static void resetPromotionPosition(TabMyCartListViewV3 mTabMyCartListViewV3){
        mTabMyCartListViewV3.promotionPosition = -10;
    }

    /**
     * Takes the application and owning activity, fills metrics from the default display for the
     * dp-to-pixel sizing in matchListItem, and starts the first refresh with the progress
     * indicator on. callback and cartMaps are field initializers, so Java has already created them
     * when refreshListViewStart runs.
     */
    public TabMyCartListViewV3(PullToRefreshListView list,
                               TabMyCartActivity3 activity) {
        super(list, activity);
        this.logTag = "TabUserCartListViewV3";

        app = activity.mApp;
        this.cartActivity = activity;
        shouldDisplayProgress = true;
        metrics = new DisplayMetrics();
        this.cartActivity.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        refreshListViewStart();
    }

    public void refresh() {
        // A manual refresh turns the progress indicator back on before reloading.
        shouldDisplayProgress = true;
        refreshListViewStart();
    }

    /**
     * Filled in the constructor; only its density is used, to scale badge padding.
     */
    DisplayMetrics metrics;

    /**
     * Turns one mDataList entry into a row according to its runtime type: UserCartGroup,
     * UserCartQuan, UserCartGoods, an ArrayList of UserCartProGoods, UserCartActivityAllPrice, the
     * "empty" String, or ProductListResponse. Any other object leaves listItem null.
     */
    @SuppressLint("InflateParams")
    @Override
    public com.zalritor.widget.MSListViewItem matchListItem(Object dataObject,
                                                          final int pos) {
        MSListViewItem listItem = null;

        if (dataObject instanceof UserCartGroup) {

            // Placeholder, so that cartGoods gains one entry for this group row as well.
            cartGoods.add(new UserCartGoods());
            final UserCartGroup group = (UserCartGroup) dataObject;
            groupsShown.add(group);

            View view = ((LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tab_user_cart_item_list_group, null);

            View v1 = view.findViewById(R.id.group);
            View v2 = view.findViewById(R.id.group_grey);
            // Draws the grey variant on the group directly after an in-quan addition row. For
            // example, an addition row at position 4 sets promotionPosition to 4, so the group at
            // position 5 matches.
            if (pos == promotionPosition+1){
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.VISIBLE);
            }

            // A group with id 0 hides its header bar and the top line.
            if (group.getId() == 0) {
                LinearLayout lay = (LinearLayout) view
                        .findViewById(R.id.tab_user_cart_group_top_v);
                View v = view.findViewById(R.id.group_top_line);
                lay.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }

            LinearLayout group_roundtextview = (LinearLayout) view.findViewById(R.id.group_roundtextview);
            ((TextView) view.findViewById(R.id.NameDesc)).setText(group
                    .getActivityDescription());
            ((TextView) view.findViewById(R.id.tip)).setText(group.getTip());
            ImageView iv_stationed = (ImageView)view.findViewById(R.id.personal_center_arrow);
            // Activity types 1 and 3 show the arrow. INVISIBLE hides it but keeps its space, so
            // the text does not shift.
            if (group.getActivityType() == 1 || group.getActivityType() == 3){
                iv_stationed.setVisibility(View.VISIBLE);
            } else {
                iv_stationed.setVisibility(View.INVISIBLE);
            }

            int color = R.color.roundtextview;//默认背景色
            // Uses the server colour for the badge. Any exception, such as one from a malformed
            // colour string, keeps the fallback value.
            try {
                color = Color.parseColor(group.getColor());
            } catch (Exception e) {
                // 颜色无效时使用默认背景色
            }
            RoundTextView roundTextView = new RoundTextView(cartActivity, color);
            roundTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Padding is 6 dp horizontally and 3 dp vertically. At density 3.0 that gives 18 and 9
            // pixels, with the int cast truncating fractions.
            roundTextView.setPadding((int) (6 * metrics.density), (int) (3 * metrics.density), (int) (6 * metrics.density), (int) (3 * metrics.density));
            roundTextView.setTextSize(12);
            roundTextView.setTextColor(cartActivity.getResources().getColorStateList(R.color.white));
            roundTextView.setGravity(Gravity.CENTER);
            roundTextView.setText(group.getActivityTypeName());//设置对应的文字
            group_roundtextview.addView(roundTextView);

            // A tap anywhere on the group row goes to GroupClickListener with this group.
            view.setOnClickListener(new GroupClickListener(this,group));

            listItem = new MSListViewItem(pos, mActivity, view, null);
        } else if (dataObject instanceof UserCartQuan) {
            // Placeholder, so that cartGoods gains one entry for this quan row.
            cartGoods.add(new UserCartGoods());
            final UserCartQuan quan = (UserCartQuan) dataObject;
            quansShown.add(quan);

            View view = ((LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tab_user_cart_item_list_quan, null);

            View v1 = view.findViewById(R.id.tab_user_cart_quan_grey);
            View v2 = view.findViewById(R.id.tab_user_cart_quan_div);
            ImageView iv_stationed = (ImageView)view.findViewById(R.id.personal_center_arrow);
            // The arrow is only switched on for type 1; other types keep whatever the layout sets
            // by default.
            if (quan.getActivityType() == 1) {
                iv_stationed.setVisibility(View.VISIBLE);
            }
            // A quan sorted to the top shows the grey separator. The divider stays hidden in both
            // cases.
            if (quan.isSortTop()) {
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.GONE);
            } else {
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }

            final ImageView isChose = (ImageView) view
                    .findViewById(R.id.Is_Chose);
            // The quan check box appears only when showCheckBox is set, meaning two or more quans,
            // and the cart is not in edit mode.
            if (showCheckBox && !inEdit) {
                isChose.setVisibility(View.VISIBLE);
            } else {
                isChose.setVisibility(View.GONE);
            }
            // The icon reflects the quan's own isIsChose flag; QuanCheckListener handles taps on
            // it.
            if (quan.isIsChose()) {
                isChose.setImageResource(R.drawable.cart_chose);
            } else {
                isChose.setImageResource(R.drawable.cart_not_chose);
            }
            isChose.setOnClickListener(new QuanCheckListener(this,quan));

            LinearLayout quan_roundtextview = (LinearLayout) view.findViewById(R.id.group_roundtextview);
            ((TextView) view.findViewById(R.id.NameDesc)).setText(quan
                    .getActivityDescription());

            ((TextView) view.findViewById(R.id.tip)).setText(quan.getTip());

            int color = R.color.roundtextview;
            try {
                color = Color.parseColor(quan.getColor());
            } catch (Exception e) {
                // 颜色无效时使用默认背景色
            }
            RoundTextView roundTextView = new RoundTextView(cartActivity, color);
            roundTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            roundTextView.setPadding((int) (6 * metrics.density), (int) (3 * metrics.density), (int) (6 * metrics.density), (int) (3 * metrics.density));
            roundTextView.setTextSize(12);
            roundTextView.setTextColor(cartActivity.getResources().getColorStateList(R.color.white));
            roundTextView.setGravity(Gravity.CENTER);
            roundTextView.setText(quan.getActivityTypeName());
            quan_roundtextview.addView(roundTextView);

            view.setOnClickListener(new QuanClickListener(this,quan));
            listItem = new MSListViewItem(pos, mActivity, view, null);
        } else if (dataObject instanceof UserCartGoods) {

            final UserCartGoods cartGoods1 = (UserCartGoods) dataObject;
            // Goods rows put the real goods into cartGoods, so inGetView and the selection queries
            // see this object at this row position.
            cartGoods.add(cartGoods1);

            listItem = new MSListViewItem(pos, mActivity,
                    R.layout.tab_user_cart_item_list_goods, null);
            // b means buyable. A getCanBuy() of 0 marks the goods invalid; if reading it throws,
            // the goods stays buyable.
            boolean b = true;
            try {
                if (cartGoods1.getCanBuy() == 0) {// 失效
                    b = false;
                }
            } catch (Exception e) {
                // 取不到时默认可买
            }

            // The tip view is shown only when the tip text is neither null nor empty.
            if (cartGoods1.getTips() != null && !cartGoods1.getTips().equals("")) {
                listItem.add(new MSListViewParam(R.id.tip, cartGoods1.getTips(),
                        true));
            } else {
                listItem.add(new MSListViewParam(R.id.tip, "", false));
            }
            // Goods marked on top hide their top separator line; all other goods show it.
            if (cartGoods1.isOnTop()) {//判断是否为顶级
                listItem.add(new MSListViewParam(R.id.goods_top_line, "", false));
            } else {
                listItem.add(new MSListViewParam(R.id.goods_top_line, "", true));
            }
            boolean isChose = cartGoods1.isChecked();
            // Edit mode shows the local isCheckedOnEdit flag, and normal mode shows the
            // server-side isChecked flag.
            isChose = inEdit ? cartGoods1.isCheckedOnEdit() : cartGoods1
                    .isChecked();

            int IsChose = R.drawable.cart_chose;

            if (isChose) {
                IsChose = R.drawable.cart_chose;
            } else {
                IsChose = R.drawable.cart_not_chose;
            }
            // Outside edit mode an unbuyable goods shows the invalid icon and its check is
            // disabled. In edit mode it keeps the normal icons and stays enabled (b || inEdit), so
            // it can still be selected.
            if (!b && !inEdit) {
                IsChose = R.drawable.cart_invalid;//不可购买
            }

            MSListViewParam chooseParm = new MSListViewParam(R.id.Is_Chose,
                    IsChose, true, true);
            chooseParm.setOnclickLinstener(new GoodsCheckListener(this,cartGoods1,pos));
            chooseParm.setEnabled(b || inEdit);
            listItem.add(chooseParm);

            MSListViewParam imageParm = new MSListViewParam(R.id.product_image,
                    R.drawable.icon_middle, true);
            imageParm.setEnabled(b);
            imageParm.setImgAsync(true, mContext);
            imageParm.setItemTag(cartGoods1.getImage());
            imageParm.setOnclickLinstener(new GoodsImageClickListener(this,cartGoods1));
            listItem.add(imageParm);

            MSListViewParam nameParm;
            // Standard goods ("T") show only the name. Others add the approximate weight after two
            // spaces.
            if (cartGoods1.getIs_standard().equals("T")) {
                nameParm = new MSListViewParam(R.id.product_name,
                        cartGoods1.getName(), true);
            } else {
                nameParm = new MSListViewParam(R.id.product_name,
                        cartGoods1.getName() + "  约" + cartGoods1.getWeight(),
                        true);
            }
            nameParm.setEnabled(b);
            listItem.add(nameParm);

            // IsStandard is true for goods that are not "T", so the per-unit price, formatted as
            // (¥price/unit), is shown only for non-standard goods.
            boolean IsStandard = true;
            if (cartGoods1.getIs_standard().equals("T")) {
                IsStandard = false;
            }
            MSListViewParam disPriceParam = new MSListViewParam(
                    R.id.product_disprice, "(¥" + cartGoods1.getSx_price() + "/"
                    + cartGoods1.getSx_price_unit() + ")", IsStandard);
            disPriceParam.setEnabled(b);
            listItem.add(disPriceParam);
            MSListViewParam priceParam = new MSListViewParam(
                    R.id.product_price, "¥" + cartGoods1.getPrice(), true);
            priceParam.setEnabled(b);
            listItem.add(priceParam);
            MSListViewParam weightParam = new MSListViewParam(
                    R.id.product_weight, "/" + cartGoods1.getPriceUnit(), true);
            weightParam.setEnabled(b);
            listItem.add(weightParam);

            MSListViewParam quantityParam = new MSListViewParam(
                    R.id.product_quantity_number, cartGoods1.getQuantity(), true);
            quantityParam.setEnabled(b);
            listItem.add(quantityParam);
            MSListViewParam quantityTempParam = new MSListViewParam(
                    R.id.product_quantity_number_temp, "", true);
            quantityTempParam.setEnabled(b);
            listItem.add(quantityTempParam);
            MSListViewParam sub = new MSListViewParam(R.id.sub, "", true);
            sub.setEnabled(b);

            // The minus button is disabled at quantity 1 or below, on top of being disabled for
            // unbuyable goods.
            if (cartGoods1.getQuantity() <= 1) {
                sub.setEnabled(false);
            }
            sub.setOnclickLinstener(new GoodsMinusListener(this,cartGoods1));
            listItem.add(sub);
            boolean isEnable;
            MSListViewParam add = new MSListViewParam(R.id.add, "", true);
            // The plus button stays enabled while quantity is below canBuyAmount. For example,
            // quantity 5 with a maximum of 5 disables it. If reading the maximum throws, the
            // button is enabled.
            try {
                int maxNum = cartGoods1.getCanBuyAmount();
                isEnable = cartGoods1.getQuantity() < maxNum ? true : false;
            } catch (Exception e) {
                isEnable = true;
                // 取不到可买数量时默认可加
            }
            add.setEnabled(b && isEnable);

            add.setOnclickLinstener(new GoodsPlusListener(this,cartGoods1));
            listItem.add(add);

            // The promotion button is added only when the goods has a non-empty activity type name
            // and more than one act to choose from.
            if (cartGoods1.getActivityTypeName() != null && !cartGoods1.getActivityTypeName().equals("") && cartGoods1.getActs()!=null&&cartGoods1.getActs().size() > 1) {
                MSListViewParam param = new MSListViewParam(R.id.tab_user_cart_product_promotion,"促销", true);
                param.setOnclickLinstener(new GoodsPromotionListener(this,cartGoods1));
                listItem.add(param);
            }
            // The delete control is added hidden, with its listener wired, and is disabled for
            // unbuyable goods.
            MSListViewParam deleteParam = new MSListViewParam(
                    R.id.product_quantity_delete, "删除", false);
            deleteParam.setEnabled(b);
            deleteParam.setOnclickLinstener(new GoodsDeleteListener(this,cartGoods1));
            listItem.add(deleteParam);

            // The description view is visible only for non-empty text. Both branches disable it
            // for unbuyable goods.
            if (cartGoods1.getDescription() != null
                    && cartGoods1.getDescription().length() > 0) {
                MSListViewParam tmpParam = new MSListViewParam(R.id.product_description,
                        cartGoods1.getDescription(), true);
                tmpParam.setEnabled(b);
                listItem.add(tmpParam);
            } else {
                MSListViewParam tmpParam = new MSListViewParam(R.id.product_description, "",
                        false);
                tmpParam.setEnabled(b);
                listItem.add(tmpParam);
            }

        }
        else if (dataObject instanceof ArrayList) {//加价集合
            // Placeholder, so that cartGoods gains one entry for the addition-purchase row.
            cartGoods.add(new UserCartGoods());
            ArrayList<UserCartProGoods> data = new ArrayList<UserCartProGoods>();
            data.addAll((ArrayList<UserCartProGoods>) dataObject);
            // 汇总元素：图片字段存总价，规格字段存总数量
            UserCartProGoods seedelement = new UserCartProGoods();
            // Totals across the list. For example, items (2 × 3.5) and (1 × 4.0) give prosize 3
            // and proprice 11.0, which formatDouble then turns into the stored string.
            int prosize = 0;
            double proprice = 0;

            for (int i = 0; i < data.size(); i++) {
                prosize = prosize + data.get(i).getQuantity();
                proprice = proprice + (data.get(i).getQuantity() * data.get(i).getPrice());
            }
            // An id of -1 sets the summary element apart from real addition items.
            seedelement.setId(-1);
            seedelement.setImage(MsStringUtils.formatDouble(proprice));
            seedelement.setIs_standard(String.valueOf(prosize));
            
            data.add(seedelement);

            View view = ((LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tab_user_cart_item_list_gw_li, null);

            ImageView tab_user_cart_additional_purchase_icon = (ImageView) view.findViewById(R.id.tab_user_cart_additional_purchase_icon);
            View iv = view.findViewById(R.id.iv);

            
            // data always holds at least the summary element here, so this branch always runs. Its
            // first element's isInQuan flag decides the icon, and it is the summary itself if the
            // incoming list was empty.
            if(data.size()>0){
                if (data.get(0).isInQuan()){
                    tab_user_cart_additional_purchase_icon.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.GONE);
                    // Remembers this row, so the group built at the next position gets the grey
                    // variant.
                    promotionPosition = pos;
                }else {
                    tab_user_cart_additional_purchase_icon.setVisibility(View.GONE);
                    iv.setVisibility(View.GONE);
                }
            }else{
                tab_user_cart_additional_purchase_icon.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
            }

            View item_click1 = view.findViewById(R.id.item_click);
            // Each quan or group whose activity type matches the first item's type (1 or 3) sets
            // the listener again, so the last match wins. The listener gets that index into
            // quansShown or groupsShown and the full data including the summary. If nothing
            // matches, item_click has no listener.
            if (data.get(0).isInQuan()){
                for (int i = 0;i<quansShown.size();i++){
                    if (quansShown.get(i).getActivityType() == 3 && data.get(0).getActivityType() == 3){
                        String title = quansShown.get(i).getActivityName();
                        item_click1.setOnClickListener(new AdditionItemQuanListener(this,i,data));
                    }else if (quansShown.get(i).getActivityType() == 1 && data.get(0).getActivityType() == 1){
                        String title = quansShown.get(i).getActivityName();
                        item_click1.setOnClickListener(new AdditionItemQuanTypeOneListener(this,i,data));
                    }
                }
            }else {
                for (int a = 0;a<groupsShown.size();a++){
                    if (groupsShown.get(a).getActivityType() == 3 && data.get(0).getActivityType() == 3){
                        item_click1.setOnClickListener(new AdditionItemGroupListener(this,a,data));
                    }else if (groupsShown.get(a).getActivityType() == 1 && data.get(0).getActivityType() == 1){
                        String title = groupsShown.get(a).getActivityName();
                        item_click1.setOnClickListener(new AdditionItemGroupTypeOneListener(this,a,data));
                    }
                }
            }

            ArrayList<UserCartProGoods>data2 = new ArrayList<UserCartProGoods>();
            // The preview holds at most three entries plus the summary. Five items plus the
            // summary (six entries) show the first three and the summary; three entries or fewer,
            // summary included, are shown as they are.
            if (data.size()>3){
                for (int i = 0;i<3;i++){
                    data2.add(data.get(i));
                }
                data2.add(seedelement);
            }else {
                data2.addAll(data);
            }

            HorizontalListView product_gw_horizontal_listview = (HorizontalListView) view.findViewById(R.id.product_gw_horizontal_listview);
            PromotionImageAdapter adapter = new PromotionImageAdapter(cartActivity,data2);
            product_gw_horizontal_listview.setAdapter(adapter);

            listItem = new MSListViewItem(pos, mActivity,
                    view, null);
        } else if (dataObject instanceof UserCartActivityAllPrice) {
            // Placeholder, so that cartGoods gains one entry for the subtotal row.
            cartGoods.add(new UserCartGoods());
            UserCartActivityAllPrice data = (UserCartActivityAllPrice) dataObject;

            View view = ((LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tab_user_cart_total_price, null);
                    
            ((TextView) view.findViewById(R.id.total_price)).setText("小计：¥"
                    + MsStringUtils.formatDouble(data.getTotalPrice()));

            listItem = new MSListViewItem(pos, mActivity,
                    view, null);
        } else if (dataObject instanceof String) {//空购物车
            // The "empty" sentinel row flags the cart as empty in the application and offers a
            // shop-now button.
            cartGoods.add(new UserCartGoods());
            app.setCartEmpty(true);
            listItem = new MSListViewItem(pos, mActivity,
                    R.layout.tab_user_cart_item_no_data, null);
            MSListViewParam shop_now = new MSListViewParam(R.id.shop_now, "选购自己的美食", true);
            shop_now.setOnclickLinstener(new ShopNowListener(this));
            listItem.add(shop_now);

        }else if(dataObject instanceof ProductListResponse){

            LayoutInflater mLayoutInflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(R.layout.tab_user_cart_empty_bottom, null);
            LinearLayout recommand_goods = (LinearLayout) view.findViewById(R.id.recommand_goods);

            ArrayList<View> views = new ArrayList<View>();

            // Each recommended product becomes a child view in the recommand_goods container of a
            // single list row.
            for (int i = 0; i < ((ProductListResponse) dataObject).getList().size(); i++) {

                View itemView = mLayoutInflater.inflate(R.layout.tab_user_cart_list_item, null);

                View product_list_view = itemView.findViewById(R.id.product_list_view);
                ImageView img_icon = (ImageView) itemView.findViewById(R.id.product_img);
                TextView product_name = (TextView) itemView.findViewById(R.id.recommend_product_name);
                TextView product_price = (TextView) itemView.findViewById(R.id.recommend_product_price);
                TextView product_weight = (TextView) itemView.findViewById(R.id.recommend_product_weight);
                TextView tv_typedesc = (TextView) itemView.findViewById(R.id.tv_typedesc);
                TextView mTvProductStock = (TextView)itemView.findViewById(R.id.tab_goods_list_pro_stock);

                Product mProduct = ((ProductListResponse) dataObject).getList().get(i);
                //商品图片
                AsyncImageUtils.setImagePicasso(cartActivity, img_icon, mProduct.getImage(), R.drawable.icon_middle);
                img_icon.setOnClickListener(new ProductClickListener(this,mProduct));
                //商品名称
                product_name.setText(mProduct.getName());
                //商品价格
                product_price.setText("¥" + mProduct.getPrice());
                //商品规格
                product_weight.setText("/" + mProduct.getWeight());

                // A sold_out value of 0 hides the stock label; any other value shows the sold-out
                // text.
                if(mProduct.getSold_out() == 0){
                    mTvProductStock.setVisibility(View.GONE);
                }else{
                    mTvProductStock.setVisibility(View.VISIBLE);
                    mTvProductStock.setText("售罄");
                }

                // Status values 1 to 5 each show their own tag text. Any other value hides the
                // tag.
                switch (mProduct.getStatus()) {
                    case 1:
                        tv_typedesc.setVisibility(View.VISIBLE);
                        tv_typedesc.setText("新品");
                        break;
                    case 2:
                        tv_typedesc.setVisibility(View.VISIBLE);
                        tv_typedesc.setText("促销");
                        break;
                    case 3:
                        tv_typedesc.setVisibility(View.VISIBLE);
                        tv_typedesc.setText("人气");
                        break;
                    case 4:
                        tv_typedesc.setVisibility(View.VISIBLE);
                        tv_typedesc.setText("直降");
                        break;
                    case 5:
                        tv_typedesc.setVisibility(View.VISIBLE);
                        tv_typedesc.setText("惠民菜");
                        break;

                    default:
                        tv_typedesc.setVisibility(View.GONE);
                }


                recommand_goods.addView(itemView);

            }

            listItem = new MSListViewItem(pos, mActivity,
                    view, null);

        }
        return listItem;
    }

    @Override
    public void asyncData() {
        // asyncData always starts over from the first page.
        pageIndex = 1;

        String t = app.getToken();
        // When logged in, it clears cartMaps and requests the cart with the current token, and the
        // result goes to callback. Otherwise it makes no request and only sets actionType to 0.
        if (app.isLogged()) {
            cartMaps.clear();
            new Api(callback, mActivity, shouldDisplayProgress)
                    .LoadShoppingCart(t, 120);
        } else {
            actionType = 0;
        }

    }

    /**
     * Static entry point to the private rebuild, for code that holds only a reference to this
     * view.
     */
    public static void rebuildData(TabMyCartListViewV3 view) {
        view.rebuildDataList();
    }

    /**
     * Rebuilds mDataList in display order: each quan followed by its addition list, then each
     * group followed by its addition list, its goods and its subtotal. The "empty" sentinel is
     * added if nothing was added, and the recommendation block comes last. The activity is then
     * updated and the list redrawn without moving the selection.
     */
    private void rebuildDataList() {
        if (cartType != null) {
            // The side-effect lists are cleared because matchListItem fills them again as rows are
            // rebuilt.
            cartGoods.clear();
            groupsShown.clear();
            quansShown.clear();
            showCheckBox = false;
            quanList = cartType.getQuan();
            groupList = cartType.getGroup();
            mDataList.clear();
            mLVIsList.clear();
            if (quanList != null && quanList.size() > 0) {
                for (int i = 0; i < quanList.size(); i++) {
                    mDataList.add(quanList.get(i));
                    // The quan check box is turned on once a second quan exists.
                    if (i == 1) {
                        showCheckBox = true;
                    }
                    // An addition list is added only when it is non-null and non-empty. It is
                    // added as the list object itself, which matchListItem treats as one row.
                    if(quanList.get(i).getProCartResult() != null && quanList.get(i).getProCartResult().getAdditonItems() != null && quanList.get(i).getProCartResult().getAdditonItems().size() > 0){
                        mDataList.add(quanList.get(i).getProCartResult().getAdditonItems());
                    }
                }
            }
            if (groupList != null && groupList.size() > 0) {
                for (int i = 0; i < groupList.size(); i++) {
                    mDataList.add(groupList.get(i));
                    if(groupList.get(i).getProCartResult() != null && groupList.get(i).getProCartResult().getAdditonItems() != null && groupList.get(i).getProCartResult().getAdditonItems().size() > 0){
                        mDataList.add(groupList.get(i).getProCartResult().getAdditonItems());
                    }
                    if(groupList.get(i).getCartItems() != null && groupList.get(i).getCartItems().size() > 0){
                        mDataList.addAll(groupList.get(i).getCartItems());
                    }
                    // The subtotal row goes after the group's goods.
                    mDataList.add(groupList.get(i).getmUserCartActivityAllPrice());//总价格
                }
            }
            // With no quans and no groups, the single "empty" String makes matchListItem build the
            // empty-cart row.
            if(mDataList.size() <= 0){
                mDataList.add("empty");
            }

            // Recommendations are appended only when the response has a non-empty product list.
            if(productListResponse != null && productListResponse.getList() != null && productListResponse.getList().size() > 0){
                mDataList.add(productListResponse);
            }

            updateActivity();
            refreshListViewFinishSelectionNotChange();
        } else {
            // With no cart loaded at all, the list shows only the empty row and any
            // recommendations.
            mDataList.clear();
            mLVIsList.clear();
            mDataList.add("empty");
            if(productListResponse != null && productListResponse.getList() != null && productListResponse.getList().size() > 0){
                mDataList.add(productListResponse);
            }
            updateActivity();
            refreshListViewFinishSelectionNotChange();
        }
    }

    /**
     * Outside edit mode this sends the check change for every buyable goods (canBuy 1) to the
     * server, and the response goes to callback. In edit mode it sets isCheckedOnEdit on every
     * goods, unbuyable ones included, and rebuilds locally.
     */
    public void setCheckedAll(boolean isChecked, boolean inEdit) {
        if (!inEdit) {//非编辑状态，提交到服务器
            // This local list shadows the cartGoods field. It collects only buyable goods from
            // every group.
            List<UserCartGoods> cartGoods = new ArrayList<UserCartGoods>();
            if (cartType != null && cartType.getGroup() != null) {
                for (int i = 0; i < cartType.getGroup().size(); i++) {
                    if (cartType.getGroup().get(i).getCartItems() != null) {
                        for (int j = 0; j < cartType.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            if (cartType.getGroup().get(i).getCartItems()
                                    .get(j).getCanBuy() == 1) {
                                cartGoods.add((cartType.getGroup().get(i)
                                        .getCartItems().get(j)));
                            }
                        }
                    }
                }
            }
            // Each entry in the request body is a map with "id" and "checked". With no buyable
            // goods, an empty list is still sent.
            List<Map> goodsIds = new ArrayList<Map>();
            for (int i = 0; i < cartGoods.size(); i++) {
                UserCartGoods goods = cartGoods.get(i);
                Map map = new HashMap();
                map.put("id", goods.getId());
                map.put("checked",
                        isChecked);
                goodsIds.add(map);
            }
            new Api(callback, mActivity, true)
                    .CartGoodsCheckChange(this.app
                            .getToken(), goodsIds);
        } else {
            if (cartType != null && cartType.getGroup() != null) {
                for (int i = 0; i < cartType.getGroup().size(); i++) {
                    if (cartType.getGroup().get(i).getCartItems() != null) {
                        for (int j = 0; j < cartType.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            cartType.getGroup().get(i).getCartItems().get(j)
                                    .setCheckedOnEdit(isChecked);
                        }
                    }
                }
            }
            rebuildDataList();//商品的状态处理，修改商品的状态
        }
    }

    /**
     * Switches edit mode and always rebuilds the rows. Entering edit mode first clears
     * isCheckedOnEdit on every goods, so edit selection always starts empty.
     */
    public void changeListViewisInEdit(boolean isInEdit) {
        inEdit = isInEdit;
        if (inEdit) {//编辑状态处理
            if (cartType != null && cartType.getGroup() != null
                    && cartType.getGroup().size() > 0) {
                for (int i = 0; i < cartType.getGroup().size(); i++) {
                    mDataList.add(cartType.getGroup().get(i));
                    if (cartType.getGroup().get(i).getCartItems() != null
                            && cartType.getGroup().get(i).getCartItems().size() > 0) {
                        for (int j = 0; j < cartType.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            cartType.getGroup().get(i).getCartItems().get(j)
                                    .setCheckedOnEdit(false);
                        }
                    }
                }
            }

        }
        rebuildDataList();
    }

    public int getAllGoodCount() {
        return allGoodCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public String getids() {
        return "00000";
    }

    /**
     * Returns goods that are both checked and buyable, in group order. The list is empty, never
     * null, when no cart or no groups are loaded.
     */
    public ArrayList<UserCartGoods> getSelectedGoods() {//返回值为数据集合
        ArrayList<UserCartGoods> goods = new ArrayList<UserCartGoods>();
        if (cartType != null && cartType.getGroup() != null//判断是否为空
                && cartType.getGroup().size() > 0) {
            for (int i = 0; i < cartType.getGroup().size(); i++) {
                if (cartType.getGroup().get(i).getCartItems() != null
                        && cartType.getGroup().get(i).getCartItems().size() > 0) {
                    for (int j = 0; j < cartType.getGroup().get(i)
                            .getCartItems().size(); j++) {
                        if (cartType.getGroup().get(i).getCartItems().get(j)
                                .isChecked()
                                && cartType.getGroup().get(i).getCartItems()
                                .get(j).getCanBuy() == 1) {
                            goods.add(cartType.getGroup().get(i).getCartItems()
                                    .get(j));
                        }
                    }
                }
            }
            return goods;
        } else {
            return goods;
        }

    }

    /**
     * 返回所有的加价购商品
     * */
    public ArrayList<UserCartProGoods> getUserCartProGoods() {
        // Addition-purchase items from all groups come first, then those from all quans. The list
        // is empty when no cart is loaded.
        ArrayList<UserCartProGoods> goods = new ArrayList<UserCartProGoods>();
        if (cartType != null) {
            if (cartType.getGroup() != null && cartType.getGroup().size() > 0) {
                for (int i = 0; i < cartType.getGroup().size(); i++) {
                    if (cartType.getGroup().get(i).getProCartResult() != null && cartType.getGroup().get(i).getProCartResult().getAdditonItems() != null
                            && cartType.getGroup().get(i).getProCartResult().getAdditonItems().size() > 0) {
                        for (int j = 0; j < cartType.getGroup().get(i)
                                .getProCartResult().getAdditonItems().size(); j++) {
                                goods.add(cartType.getGroup().get(i).getProCartResult().getAdditonItems()
                                        .get(j));
                        }
                    }
                }
            }
            if (cartType.getQuan() != null && cartType.getQuan().size() > 0) {
                for (int i = 0; i < cartType.getQuan().size(); i++) {
                    if (cartType.getQuan().get(i).getProCartResult() != null && cartType.getQuan().get(i).getProCartResult().getAdditonItems() != null
                            && cartType.getQuan().get(i).getProCartResult().getAdditonItems().size() > 0) {
                        for (int j = 0; j < cartType.getQuan().get(i)
                                .getProCartResult().getAdditonItems().size(); j++) {
                                goods.add(cartType.getQuan().get(i).getProCartResult().getAdditonItems()
                                        .get(j));
                        }
                    }
                }
            }
            return goods;
        } else {
            return goods;
        }
    }

    /**
     * Hands control to the activity to refresh its own views; rebuildDataList calls this before
     * redrawing the list.
     */
    public void updateActivity() {
        cartActivity.setupData();
    }

    public void updateActivityOnEdit() {
        cartActivity.setupDataOnEdit();
    }

    public String getTips() {
        return tips;
    }

    /**
     * Never returns null: without a loaded cart it returns a new empty UserCartType.
     */
    public UserCartType getMoney() {
        if (cartType != null) {
            return cartType;
        } else {
            return new UserCartType();
        }

    }

    /**
     * Rounds half up to two decimals from the exact binary value of the double. For example, 1.125
     * becomes 1.13, but 2.675 is stored slightly below itself and becomes 2.67.
     */
    public double myRound(double value) {
        BigDecimal bd = new BigDecimal(value);
        double output = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return output;
    }

    /**
     * Entries with id 0 are skipped, and any other entry not checked for edit makes the result
     * false. An empty list gives true.
     */
    public boolean isCheckAllOnEdit() {//判断编辑状态下是否全选
        if (cartGoods != null) {
            boolean result = true;
            for (int i = 0; i < cartGoods.size(); i++) {
                if (cartGoods.get(i).getId() != 0
                        && !cartGoods.get(i).isCheckedOnEdit()) {
                    result = false;
                }
            }
            return result;
        } else {
            return false;
        }

    }

    /**
     * Returns false when no cart is loaded and true when the cart has no goods. In edit mode every
     * goods must be edit-checked; outside it, only an unchecked buyable goods makes the result
     * false.
     */
    public boolean isCheckAll() {
        if (cartType != null) {
            List<UserCartGoods> cartGoods = new ArrayList<UserCartGoods>();
            if (cartType != null && cartType.getGroup() != null) {
                for (int i = 0; i < cartType.getGroup().size(); i++) {
                    if (cartType.getGroup().get(i).getCartItems() != null) {
                        for (int j = 0; j < cartType.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            cartGoods.add((cartType.getGroup().get(i)
                                    .getCartItems().get(j)));
                        }
                    }
                }
            }
            for (int i = 0; i < cartGoods.size(); i++) {
                UserCartGoods goods = cartGoods.get(i);
                if (inEdit) {
                    if (cartGoods.get(i).isCheckedOnEdit() != true) {
                        return false;
                    }
                } else {
                    if (cartGoods.get(i).isChecked() != true
                            && goods.getCanBuy() == 1) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * Joins the ids of edit-checked entries with commas, so ids 12 and 15 give "12,15". Returns ""
     * when none are checked and null when cartGoods is empty.
     */
    public String getSelectedGoodsIdsOnEdit() {
        if (cartGoods != null && cartGoods.size() > 0) {
            String result = "";
            for (int i = 0; i < cartGoods.size(); i++) {
                if (cartGoods.get(i).isCheckedOnEdit()) {
                    if (result.equals("")) {
                        result = result + cartGoods.get(i).getId() + "";
                    } else {
                        result = result + "," + cartGoods.get(i).getId() + "";
                    }
                }
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * 编辑状态下更新view
     */
    @Override
    public void inGetView(View view, int pos) {
        // After the base binding, edit mode resets the Is_Chose image from isCheckedOnEdit of the
        // cartGoods entry at the same position. Positions beyond cartGoods, and views without that
        // image, are left alone.
        super.inGetView(view, pos);
        if (cartGoods != null && pos < cartGoods.size()) {
            if (inEdit) {
                ImageView img = (ImageView) view.findViewById(R.id.Is_Chose);
                if (img != null) {
                    UserCartGoods good = cartGoods.get(pos);
                    if (good != null) {
                        if (good.isCheckedOnEdit()) {
                            img.setImageResource(R.drawable.cart_chose);
                        } else {
                            img.setImageResource(R.drawable.cart_not_chose);
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the results of the cart load and check-change requests made above, and is
     * constructed with this view.
     */
    public CallBack callback = new CartLoadCallback(this);
    /**
     * Cleared before each cart load in asyncData.
     */
    public List<Map> cartMaps = new ArrayList<Map>();



}

/*
 * Shows a shopping cart as one scrolling list of rows built from the cart data held in cartData:
 * promotion ("quan") headers, group headers, add-on promotion strips, goods rows, per-group
 * subtotal footers, an empty-cart row and a strip of recommended products. asyncData asks the Api
 * to load the cart with callBack as the receiver, and the cart state is stored through the static
 * setters. buildDataList then flattens cartData into mDataList, and matchListItem turns each entry
 * into a row view. As rows are built, goodsList, groupItems and quanItems fill up in row order,
 * and the check-all, selection and inGetView logic later reads them by position. Check changes
 * outside edit mode are sent to the server, while changes in edit mode only touch the local
 * isCheckedOnEdit flags and rebuild the list.
 */
package com.quarefen.tastyfood.list;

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
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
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

import unnamed.TabCartListCallBack;
import unnamed.DeleteGoodsClickListener;
import unnamed.PromoQuanSaleClickListener;
import unnamed.PromoQuanDiscountClickListener;
import unnamed.PromoGroupSaleClickListener;
import unnamed.PromoGroupDiscountClickListener;
import unnamed.ShopForSelfClickListener;
import unnamed.RecommendProductClickListener;
import unnamed.GroupHeaderClickListener;
import unnamed.QuanCheckClickListener;
import unnamed.QuanItemClickListener;
import unnamed.GoodsCheckClickListener;
import unnamed.CartGoodsImageClickListener;
import unnamed.GoodsDecreaseClickListener;
import unnamed.GoodsIncreaseClickListener;
import unnamed.GoodsPromoClickListener;

/**
 * List controller for the cart tab. Its row-side state (goodsList, groupItems, quanItems,
 * quanPosition) is filled by matchListItem, so its contents depend on which rows have been built
 * since buildDataList last cleared them.
 */
public class TabUserCartListViewV3 extends MSListView {

    /**
     * Static, so every instance and any caller reads and writes the same flag.
     */
    public static boolean getRecommendGoods = true;

    private final String logTag = "TabUserCartListViewV3";

    private int pageIndex = 1;
    private TabUserCartActivityV3 activity = null;
    private boolean inEdit = false;
    private int goodCount = 0;
    private int allGoodCount = 0;
    private String tips = "";
    private UserCartType cartData = null;
    private List<UserCartQuan> quanList = null;
    private List<UserCartGroup> groupList = null;
    private ProductListResponse recommendedProducts;

    /**
     * One entry per built row, not per product: every non-goods row except the recommendation row
     * adds a blank UserCartGoods, so index i matches row position i as long as rows are built in
     * order after buildDataList has cleared the list.
     */
    public List<UserCartGoods> goodsList = new ArrayList<>();

    /**
     * Group and quan headers, appended in the order their rows are built. The promotion-strip
     * branch searches these lists, so it only sees headers placed above the strip.
     */
    public List<UserCartGroup> groupItems = new ArrayList<>();
    public List<UserCartQuan> quanItems = new ArrayList<>();
    /**
     * Set when the cart has at least two quan entries. Quan rows show their check image only when
     * this is true and the list is not in edit mode.
     */
    private boolean hasSecondQuan = false;
    /**
     * Row position of the last add-on strip whose first item isInQuan. The value -10 keeps the
     * group-header test position == quanPosition + 1 from matching until such a strip has been
     * built. buildDataList does not reset it; resetQuanPosition does.
     */
    private int quanPosition = -10;

    /**
     * Cleared by asyncData before each cart load.
     */
    public List<Map> requestParams = new ArrayList<>();

    /**
     * Api responses for the cart load and the check-change request are delivered here. It is built
     * with this instance.
     */
    public CallBack callBack = new TabCartListCallBack(this);

    public SelectSalesPromotionPop promotionPop;

    private MainApplication app;

    /**
     * Keeps the application from activity.mApp and the activity itself. metrics is filled before
     * refreshListViewStart, and matchListItem later reads metrics.density to turn the tag padding
     * of 6 and 3 density units into pixels. For example, at density 2.0 that gives 12 pixels
     * across and 6 down.
     */
    public TabUserCartListViewV3(PullToRefreshListView lvShow, TabUserCartActivityV3 activity) {
        super(lvShow, activity);
        app = activity.mApp;
        this.activity = activity;
        shouldDisplayProgress = true;

        metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        refreshListViewStart();
    }

    /**
     * Turns progress display back on before restarting the list. asyncData passes
     * shouldDisplayProgress to the Api call.
     */
    public void refresh() {
        shouldDisplayProgress = true;
        refreshListViewStart();
    }

    DisplayMetrics metrics;

    @Override
    public MSListViewItem matchListItem(Object dataObj, int position) {
        MSListViewItem tmpItem = null;
        if (dataObj instanceof UserCartGroup) {
            // A placeholder keeps goodsList aligned with row positions for this header row.
            goodsList.add(new UserCartGoods());

            UserCartGroup group = (UserCartGroup) dataObj;
            groupItems.add((UserCartGroup) dataObj);
            LayoutInflater mInflater1 = (LayoutInflater) mActivity
                    .getBaseContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View v = mInflater1.inflate(R.layout.activity_gem_tab_cart_listitem3_top_group, null);

            View topMarkView = v.findViewById(R.id.gem_tab_cart_listitem3_top_mark);
            View bottomMarkView = v.findViewById(R.id.gem_tab_cart_listitem3_bottom_mark);

            // A group header that comes directly after a quan add-on strip hides its top mark and
            // shows its bottom mark instead. Every other group header keeps the layout's default
            // visibility.
            if (position == (this.quanPosition + 1)) {
                topMarkView.setVisibility(View.GONE);
                bottomMarkView.setVisibility(View.VISIBLE);
            }

            // A group whose id is 0 gets neither a promotion area nor a top background.
            if (group.getId() == 0){
                LinearLayout promotionLinearLayout = (LinearLayout) v.findViewById(R.id.gem_tab_cart_listitem3_promotion_lay);
                View topbg = v.findViewById(R.id.gem_tab_cart_listitem_top_bg);
                promotionLinearLayout.setVisibility(View.GONE);
                topbg.setVisibility(View.GONE);
            }

            LinearLayout linearLayout_activity_tag_cart_title = (LinearLayout) v.findViewById(R.id.tab_cart_activity_tag);

            TextView activityDescription = (TextView) v.findViewById(R.id.gem_tab_cart_listitem3_top_group_body_tag);
            activityDescription.setText(group.getActivityDescription());

            TextView bodyText = (TextView) v.findViewById(R.id.tv_gem_tab_cart_listitem_body_text);
            bodyText.setText(group.getTip());

            ImageView arrow = (ImageView) v.findViewById(R.id.group_arrow);


            // Only activity types 1 and 3 show the arrow. INVISIBLE rather than GONE keeps the
            // arrow's space, so header text stays aligned across rows.
            if (group.getActivityType() == 1 || group.getActivityType() == 3) {
                arrow.setVisibility(View.VISIBLE);
            } else {
                arrow.setVisibility(View.INVISIBLE);
            }

            int bgColorID = R.color.default_activity_no_color;
            // Color.parseColor throws on a malformed string and also fails on null. Either failure
            // is swallowed here, and bgColorID keeps its initial value.
            try {
                bgColorID = Color.parseColor(group.getColor());
            } catch (Exception e) {
            }

            // Builds the activity-type tag in code. It is filled with bgColorID, uses white 12sp
            // text and the density-scaled padding, and is added to the tag container of this
            // freshly inflated header.
            RoundTextView roundTextView = new RoundTextView(activity, bgColorID);
            roundTextView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            roundTextView.setPadding((int)(6*metrics.density),(int)(3*metrics.density),(int)(6*metrics.density),(int)(3*metrics.density));
            roundTextView.setTextSize(12);
            roundTextView.setTextColor(activity.getResources().getColorStateList(R.color.gem_text_white));
            roundTextView.setGravity(Gravity.CENTER);
            roundTextView.setText(group.getActivityTypeName());
            linearLayout_activity_tag_cart_title.addView(roundTextView);

            // The click listener gets this view and the group behind the header.
            v.setOnClickListener(new GroupHeaderClickListener(this, group));
            tmpItem = new MSListViewItem(position, mActivity,
                    v, null);

        } else if (dataObj instanceof UserCartQuan) {
            // Same position placeholder as for group headers.
            goodsList.add(new UserCartGoods());

            UserCartQuan quan = (UserCartQuan) dataObj;
            quanItems.add((UserCartQuan) dataObj);

            LayoutInflater mInflater1 = (LayoutInflater) mActivity
                    .getBaseContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View v = mInflater1.inflate(
                    R.layout.activity_gem_tab_cart_listitem3_top_quan, null);

            View topMarkView = v.findViewById(R.id.gem_tab_cart_listitem3_quan_top_mark);
            View bottomMarkView = v.findViewById(R.id.gem_tab_cart_listitem3_quan_bottom_mark);

            ImageView arrow = (ImageView) v.findViewById(R.id.group_arrow);


            if (quan.getActivityType() == 1 || quan.getActivityType() == 3) {
                arrow.setVisibility(View.VISIBLE);
            } else {
                arrow.setVisibility(View.INVISIBLE);
            }

            // Quan headers show only the top mark, and only when isSortTop is set. Otherwise both
            // marks are hidden.
            if (quan.isSortTop()) {
                topMarkView.setVisibility(View.VISIBLE);
                bottomMarkView.setVisibility(View.GONE);
            } else {
                topMarkView.setVisibility(View.GONE);
                bottomMarkView.setVisibility(View.GONE);
            }

            ImageView checkImage = (ImageView) v.findViewById(R.id.iv_gem_tab_cart_listitem_check);
            // The quan check box only appears when there are at least two quans and the list is
            // not in edit mode. The drawable still follows isIsChose in every case.
            if (hasSecondQuan && !inEdit) {
                checkImage.setVisibility(View.VISIBLE);
            } else {
                checkImage.setVisibility(View.GONE);
            }
            if (quan.isIsChose()) {
                checkImage.setImageResource(R.drawable.new_btn_choose_red);
            } else {
                checkImage.setImageResource(R.drawable.new_btn_choose_in);
            }
            checkImage.setOnClickListener(new QuanCheckClickListener(this, quan));


            LinearLayout linearLayout_activity_tag_cart_title = (LinearLayout) v.findViewById(R.id.tab_cart_activity_tag);
            TextView activityDescription = (TextView) v.findViewById(R.id.gem_tab_cart_listitem3_top_group_body_tag);
            activityDescription.setText(quan.getActivityDescription());

            TextView tv_gem_tab_cart_listitem3_top_group_body_text = (TextView) v.findViewById(R.id.tv_gem_tab_cart_listitem_body_text);
            tv_gem_tab_cart_listitem3_top_group_body_text.setText(quan.getTip());



            // Same color fallback as in the group branch.
            int bgColorID = R.color.default_activity_no_color;
            try {
                bgColorID = Color.parseColor(quan.getColor());
            } catch (Exception e) {
            }

            RoundTextView roundTextView = new RoundTextView(activity, bgColorID);
            roundTextView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            roundTextView.setPadding((int)(6*metrics.density),(int)(3*metrics.density),(int)(6*metrics.density),(int)(3*metrics.density));
            roundTextView.setTextSize(12);
            roundTextView.setTextColor(activity.getResources().getColorStateList(R.color.gem_text_white));
            roundTextView.setGravity(Gravity.CENTER);
            roundTextView.setText(quan.getActivityTypeName());
            linearLayout_activity_tag_cart_title.addView(roundTextView);


            v.setOnClickListener(new QuanItemClickListener(this, quan));
            tmpItem = new MSListViewItem(position, mActivity,
                    v, null);

        } else if (dataObj instanceof UserCartGoods) {
            // A goods row is the only kind that adds a real item to goodsList, which is how
            // inGetView and the edit-mode helpers find the product for a row position.
            UserCartGoods good = (UserCartGoods) dataObj;
            goodsList.add((UserCartGoods) dataObj);
            tmpItem = new MSListViewItem(position, mActivity,
                    R.layout.activity_gem_tab_cart_listitem3_item_body, null);


            boolean isNormal = true;
            // canBuy 0 marks the item as not buyable. Any other value, or any exception while
            // reading it, leaves the row treated as normal.
            try {
                if (good.getCanBuy() == 0) {
                    isNormal = false;
                } else {
                    isNormal = true;
                }
            } catch (Exception e) {
                isNormal = true;
            }

            // Both a null and an empty tips string give the tip view an empty text with the last
            // argument false. Otherwise the tip text goes in with true.
            if (good.getTips() == null || good.getTips().equals("")) {
                tmpItem.add(new MSListViewParam(R.id.tv_gem_tab_cart_listitem_body_text,
                        "", false));
            } else {
                tmpItem.add(new MSListViewParam(R.id.tv_gem_tab_cart_listitem_body_text,
                        good.getTips(), true));
            }

            // Items flagged isOnTop pass false for the bottom add-on view, and all others pass
            // true.
            if (good.isOnTop()) {
                tmpItem.add(new MSListViewParam(R.id.add_gem_tab_cart_listitem_body_bottom,
                        "", false));
            } else {
                tmpItem.add(new MSListViewParam(R.id.add_gem_tab_cart_listitem_body_bottom,
                        "", true));
            }

            // Check mark
            MSListViewParam tmpParam4 = null;
            // Edit mode has its own check flag, isCheckedOnEdit, kept apart from the server-side
            // isChecked, so entering or leaving edit mode does not disturb the real selection.
            boolean isChecked = (inEdit ? good.isCheckedOnEdit() : good.isChecked());

            int goodCheckImageResID = isChecked? R.drawable.new_btn_choose_red : R.drawable.new_btn_choose_in;
            // Outside edit mode an item that cannot be bought shows the off drawable and its check
            // box is disabled. In edit mode every item's check box is enabled, whatever canBuy
            // says.
            if(!isNormal && !inEdit){
                goodCheckImageResID = R.drawable.new_btn_choose_off;
            }
            tmpParam4 = new MSListViewParam(R.id.iv_gem_tab_cart_listitem_check, goodCheckImageResID, true, true);
            tmpParam4.setOnclickLinstener(new GoodsCheckClickListener(this, good, position));
            tmpParam4.setEnabled(isNormal || inEdit);
            tmpItem.add(tmpParam4);

            // Image
            MSListViewParam tmpParam1 = new MSListViewParam(
                    R.id.iv_gem_tab_cart_listitem_image, R.drawable.gem_detault_list, true);
            tmpParam1.setEnabled(isNormal);
            // The image is loaded asynchronously, using getImage() as the item tag and
            // gem_detault_list as the placeholder.
            tmpParam1.setImgAsync(true, mContext);
            tmpParam1.setItemTag(good.getImage());
            tmpParam1.setOnclickLinstener(new CartGoodsImageClickListener(this, good));
            tmpItem.add(tmpParam1);

            // Name
            if (good.getIs_standard().equals("T")) {
                tmpParam4 = new MSListViewParam(
                        R.id.tv_gem_tab_cart_listitem_name,
                        good.getName(), true);
            } else {
                tmpParam4 = new MSListViewParam(
                        R.id.tv_gem_tab_cart_listitem_name,
                        good.getName() + "  \u7ea6" + good.getWeight(), true);
            }
            tmpParam4.setEnabled(isNormal);
            tmpItem.add(tmpParam4);

            // Unit price, only for non-standard goods
            boolean isShowterms = !good.getIs_standard().equals("T");
            String newPrice = "(\u00a5" + good.getSx_price() + "/"
                    + good.getSx_price_unit() + ")";

            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_new_price, newPrice,
                    isShowterms);
            tmpParam4.setEnabled(isNormal);
            tmpItem.add(tmpParam4);

            // Price
            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_online_price,
                    "\u00a5" + good.getPrice(), true);
            tmpParam4.setEnabled(isNormal);
            tmpItem.add(tmpParam4);

            // Price unit
            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_unit,
                    "/" + good.getPriceUnit(), true);
            tmpParam4.setEnabled(isNormal);
            tmpItem.add(tmpParam4);

            // Quantity
            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_number,
                    Integer.valueOf(good.getQuantity()), true);
            tmpParam4.setEnabled(isNormal);
            tmpItem.add(tmpParam4);

            MSListViewParam tmpParam5 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_blank, "", true);
            tmpParam5.setEnabled(isNormal);
            tmpItem.add(tmpParam5);

            // Minus
            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_minus, "", true);
            tmpParam4.setEnabled(isNormal);
            // Decrease is disabled at a quantity of 1 or less, even for a buyable item, so the
            // quantity cannot be stepped below 1 from here.
            if (good.getQuantity() <= 1) {
                tmpParam4.setEnabled(false);
            }
            tmpParam4.setOnclickLinstener(new GoodsDecreaseClickListener(this, good));
            tmpItem.add(tmpParam4);

            // Plus, disabled once the purchasable amount is reached
            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_plus, "", true);
            boolean isPlusEnable = true;
            // Increase is disabled once the quantity reaches getCanBuyAmount. For example,
            // quantity 5 with canBuyAmount 5 disables it, while 4 leaves it enabled if the item is
            // buyable. An exception while reading the limit leaves it enabled.
            try {
                int canBuyAmount = good.getCanBuyAmount();
                if (good.getQuantity() >= canBuyAmount) {
                    isPlusEnable = false;
                } else {
                    isPlusEnable = true;
                }
            } catch (Exception e) {
                isPlusEnable = true;
            }
            if (isNormal && isPlusEnable) {
                tmpParam4.setEnabled(true);
            } else {
                tmpParam4.setEnabled(false);
            }
            tmpParam4.setOnclickLinstener(new GoodsIncreaseClickListener(this, good));
            tmpItem.add(tmpParam4);

            // The promotion label only appears when the item has a non-empty activity type name
            // and more than one entry in getActs().
            if(good.getActivityTypeName() != null && !good.getActivityTypeName().equals("") && good.getActs() != null &&
                    good.getActs().size() > 1){
                tmpParam4 = new MSListViewParam(R.id.tv_gem_tab_cart_listitem_promotion, "\u4fc3\u9500", true);
                tmpParam4.setOnclickLinstener(new GoodsPromoClickListener(this, good));
                tmpItem.add(tmpParam4);
            }
            // Delete
            tmpParam4 = new MSListViewParam(
                    R.id.tv_gem_tab_cart_listitem_delete, "\u5220\u9664", false);
            tmpParam4.setEnabled(isNormal);
            tmpParam4.setOnclickLinstener(new DeleteGoodsClickListener(this, good));
            tmpItem.add(tmpParam4);

            // Description
            if (good.getDescription() != null && good.getDescription().length() > 0){
                tmpParam4 = new MSListViewParam(
                        R.id.tv_gem_tab_cart_listitem_description,
                        good.getDescription(), true);
            }else {
                tmpParam4 = new MSListViewParam(
                        R.id.tv_gem_tab_cart_listitem_description,
                        "", false);
            }
            tmpParam4.setEnabled(isNormal);
            tmpItem.add(tmpParam4);

        } else if (dataObj instanceof ArrayList<?>) { // promotion add-on goods

            // The add-on strip also takes a placeholder slot in goodsList.
            goodsList.add(new UserCartGoods());

            // Copies the entries into a new list so that appending the summary entry below does
            // not change the list held in cartData.
            ArrayList<UserCartProGoods> goods = new ArrayList<>();
            goods.addAll((ArrayList<UserCartProGoods>) dataObj);
            int count = 0;
            double price = 0;
            // Totals across every add-on entry. For example, quantities 2 at 3.5 and 1 at 10 give
            // count 3 and price 2*3.5 + 1*10 = 17.0.
            for(int i = 0; i < goods.size(); i ++){
                count += goods.get(i).getQuantity();
                price += (goods.get(i).getQuantity()*goods.get(i).getPrice());
            }
            // Summary entry: total price kept in image, total count in is_standard
            UserCartProGoods userCartGoods = new UserCartProGoods();
            userCartGoods.setId(-1);
            userCartGoods.setImage(MsStringUtils.formatDouble(price));
            userCartGoods.setIs_standard(String.valueOf(count));
            goods.add(userCartGoods);

            LayoutInflater mInflater1 = (LayoutInflater) mActivity
                    .getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = mInflater1.inflate(R.layout.activity_gem_tab_cart_listitem3_item_promotion, null);

            ImageView promotionTag = (ImageView) v.findViewById(R.id.iv_gem_tab_cart_listitem_full_promotion);
            View promotionLine = v.findViewById(R.id.iv_gem_tab_cart_listitem_line);

            // If the first add-on item belongs to a quan, the strip shows the promotion tag and
            // records its position in quanPosition, which the next group header reads.
            if (goods.size() > 0 && goods.get(0).isInQuan()) {
                promotionTag.setVisibility(View.VISIBLE);
                promotionLine.setVisibility(View.GONE);
                quanPosition = position;
            } else {
                promotionTag.setVisibility(View.GONE);
                promotionLine.setVisibility(View.GONE);
            }
            View promotionBtn = v.findViewById(R.id.btn_gem_tab_cart_listitem_full_promotion);

            // Searches only the quan or group headers already built, that is, the ones above this
            // strip. Each match replaces the previous listener, so the button ends up with the
            // last header index whose activity type (3 or 1) equals the first item's. For example,
            // group types [3, 1, 3] with a first item of type 3 give index 2. With no match, no
            // click listener is set.
            if (goods.get(0).isInQuan()) {
                for (int i = 0; i < quanItems.size(); i++) {
                    if (quanItems.get(i).getActivityType() == 3 && goods.get(0).getActivityType() == 3) {
                        String promotionName = quanItems.get(i).getActivityName();
                        promotionBtn.setOnClickListener(new PromoQuanSaleClickListener(this, i, goods));
                    } else if (quanItems.get(i).getActivityType() == 1 && goods.get(0).getActivityType() == 1) {
                        String promotionName = quanItems.get(i).getActivityName();
                        promotionBtn.setOnClickListener(new PromoQuanDiscountClickListener(this, i, goods));
                    }
                }
            } else {
                for (int i = 0; i < groupItems.size(); i++) {
                    if (groupItems.get(i).getActivityType() == 3 && goods.get(0).getActivityType() == 3) {
                        promotionBtn.setOnClickListener(new PromoGroupSaleClickListener(this, i, goods));
                    } else if (groupItems.get(i).getActivityType() == 1 && goods.get(0).getActivityType() == 1) {
                        String promotionName = groupItems.get(i).getActivityName();
                        promotionBtn.setOnClickListener(new PromoGroupDiscountClickListener(this, i, goods));
                    }
                }
            }


            // At most three goods are shown, followed by the summary entry
            ArrayList<UserCartProGoods> tmpGoodses = new ArrayList<>();
            // goods already contains the summary entry, so the limit is measured with it included.
            // Three items plus the summary make 4 entries, and the first three plus the summary
            // are kept, which is all of them. Five items make 6 entries, and only items 0 to 2
            // plus the summary are shown. Two items make 3 entries, and all are shown.
            if (goods.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    tmpGoodses.add(goods.get(i));
                }
                tmpGoodses.add(userCartGoods);
            } else {
                tmpGoodses.addAll(goods);
            }



            HorizontalListView horizontalListView = (HorizontalListView) v.findViewById(R.id.listview);
            // The horizontal strip's adapter gets the trimmed list.
            PromotionImageAdapter adapter = new PromotionImageAdapter(activity, tmpGoodses);
            horizontalListView.setAdapter(adapter);



            tmpItem = new MSListViewItem(position, mActivity,
                    v, null);
        } else if (dataObj instanceof UserCartActivityAllPrice) {
            // Group subtotal footer. It takes a placeholder slot and shows the group total from
            // getTotalPrice, formatted by MsStringUtils.formatDouble.
            goodsList.add(new UserCartGoods());

            UserCartActivityAllPrice userCartActivityAllPrice = (UserCartActivityAllPrice) dataObj;

            LayoutInflater mInflater1 = (LayoutInflater) mActivity
                    .getBaseContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View v = mInflater1.inflate(
                    R.layout.activity_gem_tab_cart_listitem3_foot_group, null);
            TextView price = (TextView) v.findViewById(R.id.gem_tab_cart_listitem3_foot_group_price);

            price.setText("\u5c0f\u8ba1\uff1a" + "\u00A5" + MsStringUtils.formatDouble(userCartActivityAllPrice.getTotalPrice()));


            tmpItem = new MSListViewItem(position, mActivity,
                    v, null);
        } else if (dataObj instanceof String) { // empty cart
            // buildDataList adds the String "empty" when the cart produces no rows. Building that
            // row also sets the application's cart-empty flag.
            goodsList.add(new UserCartGoods());
            app.setCartEmpty(true);
            tmpItem = new MSListViewItem(position, mActivity,
                    R.layout.activity_gem_tab_cart_listitem_empty, null);
            MSListViewParam tmpParam3 = new MSListViewParam(
                    R.id.btn_gem_tab_cart_empty_ok, "\u9009\u8d2d\u81ea\u5df1\u7684\u7f8e\u98df",
                    true);
            tmpParam3.setOnclickLinstener(new ShopForSelfClickListener(this));
            tmpItem.add(tmpParam3);

        } else if(dataObj instanceof ProductListResponse){
            // The recommendation row does not add to goodsList. buildDataList always appends it
            // last, so this leaves the positions of earlier rows unchanged.
            LayoutInflater mInflater1 = (LayoutInflater) mActivity
                    .getBaseContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View v = mInflater1.inflate(
                    R.layout.activity_gem_tab_cart_listitem3_recommend, null);
            LinearLayout recommendGoodsLayout = (LinearLayout) v.findViewById(R.id.gem_tab_cart_listitem_recommend_layout);
            final List<Product> ps = new ArrayList<>();
            // Inflates one item view per product and adds it to the row's horizontal layout, so
            // the row grows with the length of the product list.
            for (int i = 0; i < ((ProductListResponse)dataObj).getList().size(); i ++){
                View view = mInflater1.inflate(R.layout.activity_gem_tab_cart_listitem3_recommend_item,null);
                View itemLay = view.findViewById(R.id.gem_tab_cart_listitem_item);
                ImageView image = (ImageView) view.findViewById(R.id.gem_tab_cart_listitem_item_goods_image);
                TextView goodsName = (TextView) view.findViewById(R.id.gem_tab_cart_listitem_item_goods_title);
                TextView newPrice = (TextView) view.findViewById(R.id.gem_tab_cart_listitem_item_goods_now_price);
                TextView oldPrice = (TextView) view.findViewById(R.id.gem_tab_cart_listitem_item_goods_old_price);
                TextView tag = (TextView) view.findViewById(R.id.gem_listitem2_tag_text2);
                TextView soldOut = (TextView) view.findViewById(R.id.gem_listitem2_tag_stock_out);
                Product product = ((ProductListResponse)dataObj).getList().get(i);
                AsyncImageUtils.setImagePicasso(activity, image, product.getImage(), R.drawable.gem_detault_list);
                image.setOnClickListener(new RecommendProductClickListener(this, product));
                goodsName.setText(product.getName());
                newPrice.setText("\u00A5" + product.getPrice());
                oldPrice.setText("/" + product.getWeight());
                // A getSold_out() value of 0 hides the sold-out badge, and any other value shows
                // it.
                if(product.getSold_out() == 0){
                    soldOut.setVisibility(View.GONE);
                }else{
                    soldOut.setVisibility(View.VISIBLE);
                    soldOut.setText("\u552e\u7f44");
                }
                // Status values 1 to 5 each show a fixed tag text. Any other status hides the tag.
                switch (product.getStatus()){
                    case 1:
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("\u65b0\u54c1");
                        break;
                    case 2:
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("\u4fc3\u9500");
                        break;
                    case 3:
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("\u4eba\u6c14");
                        break;
                    case 4:
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("\u76f4\u964d");
                        break;
                    case 5:
                        tag.setVisibility(View.VISIBLE);
                        tag.setText("\u60e0\u6c11\u83dc");
                        break;
                    default:
                        tag.setVisibility(View.GONE);
                        break;
                }

                recommendGoodsLayout.addView(view);
            }

            tmpItem = new MSListViewItem(position, mActivity,
                    v, null);
        }
        return tmpItem;
    }

    // Loads the shopping cart when the user is logged in
    public void asyncData() {
        // Restarts at the first page. The request is only made when the user is logged in;
        // requestParams is cleared first and callBack receives the response. When logged out,
        // actionType is set to 0 and nothing is requested.
        pageIndex = 1;
        String token = app.getToken();
        if (app.isLogged()) {
            requestParams.clear();
            new Api(callBack, mActivity, shouldDisplayProgress).LoadShoppingCart(token, 120);
        } else {
            actionType = 0;
        }
    }

    /**
     * Static entry point to the private buildDataList for code that holds an instance.
     */
    public static void refreshDataList(TabUserCartListViewV3 s) {
        s.buildDataList();
    }

    /**
     * Rebuilds mDataList from cartData, then calls activity.setupData() and refreshes the list
     * while keeping the current selection. It also clears the row-side lists so that matchListItem
     * can fill them again in row order.
     */
    private void buildDataList() {

        if (cartData != null) {
            goodsList.clear();
            groupItems.clear();
            quanItems.clear();
            hasSecondQuan = false;
            quanList = cartData.getQuan();
            groupList = cartData.getGroup();

            mDataList.clear();
            mLVIsList.clear();
            // Each quan comes before its add-on list, if it has one. getProCartResult() is
            // dereferenced directly here, unlike in getUserCartProGoods.
            if (quanList != null && quanList.size() > 0) {
                for (int i = 0; i < quanList.size(); i++) {

                    mDataList.add(quanList.get(i));
                    // Reaching index 1 means the cart holds at least two quans.
                    if (i == 1) {
                        hasSecondQuan = true;
                    }

                    if (quanList.get(i).getProCartResult().getAdditonItems() != null && quanList.get(i).getProCartResult().getAdditonItems().size() > 0) {
                        mDataList.add(quanList.get(i).getProCartResult().getAdditonItems());
                    }
                }
            }


            // Each group adds, in this order: its header, its add-on list if it has one, its cart
            // items, and its subtotal footer. The footer is added even when
            // getmUserCartActivityAllPrice() returns null, and matchListItem then returns null for
            // that entry.
            if (groupList != null && groupList.size() > 0) {
                for (int i = 0; i < groupList.size(); i++) {
                    mDataList.add(groupList.get(i));

                    if (groupList.get(i).getProCartResult().getAdditonItems() != null && groupList.get(i).getProCartResult().getAdditonItems().size() > 0) {
                        mDataList.add(groupList.get(i).getProCartResult().getAdditonItems());
                    }

                    if (groupList.get(i).getCartItems() != null
                            && groupList.get(i).getCartItems().size() > 0) {
                        mDataList.addAll(groupList.get(i)
                                .getCartItems());
                    }
                    mDataList.add(groupList.get(i).getmUserCartActivityAllPrice());
                }


            }

            // An empty result becomes a single "empty" entry, which matchListItem turns into the
            // empty-cart row.
            if (mDataList.size() <= 0) {
                mDataList.add("empty");
            }

            // Recommendations are only appended when their list is non-empty, and always after the
            // cart or empty row.
            if(recommendedProducts != null && recommendedProducts.getList() != null && recommendedProducts.getList().size() > 0){
                mDataList.add(recommendedProducts);
            }

            updateActivity();
            refreshListViewFinishSelectionNotChange();
        } else {
            // Without cart data the list holds the empty row plus any recommendations.
            mDataList.clear();
            mLVIsList.clear();

                mDataList.add("empty");

            if(recommendedProducts != null && recommendedProducts.getList() != null && recommendedProducts.getList().size() > 0){
                mDataList.add(recommendedProducts);
            }

            updateActivity();
            refreshListViewFinishSelectionNotChange();
        }
    }

    /**
     * Static accessor pair for recommendedProducts. A change only shows up after the next
     * buildDataList.
     */
    public static ProductListResponse getRecommendedProducts(TabUserCartListViewV3 s) {
        return s.recommendedProducts;
    }

    public static void setRecommendedProducts(TabUserCartListViewV3 s, ProductListResponse recommendedProducts) {
        s.recommendedProducts = recommendedProducts;
    }

    /**
     * Outside edit mode this sends the new check state to the server for buyable goods only, and
     * callBack handles the reply. For example, three goods with one at canBuy 0 and checked true
     * send two maps {id, checked: true}. In edit mode only the local edit flags of every goods
     * item, buyable or not, are set, and the list is rebuilt at once.
     */
    public void setCheckedAll(boolean checked, boolean isOnEdit) {
        if (!isOnEdit) {
            List<UserCartGoods> allGoods = new ArrayList<>();
            // Only goods that can be bought
            if (cartData != null && cartData.getGroup() != null) {
                for (int i = 0; i < cartData.getGroup().size(); i++) {
                    if (cartData.getGroup().get(i).getCartItems() != null) {
                        for (int j = 0; j < cartData.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            if (cartData.getGroup().get(i).getCartItems()
                                    .get(j).getCanBuy() == 1) {
                                allGoods.add(cartData.getGroup().get(i)
                                        .getCartItems().get(j));
                            }
                        }
                    }
                }
            }

            List<Map> cart_ids = new ArrayList<Map>();
            for (int i = 0; i < allGoods.size(); i++) {
                UserCartGoods userCartGoods = allGoods.get(i);
                Map map = new HashMap();
                map.put("id", userCartGoods.getId());
                map.put("checked", checked);
                cart_ids.add(map);
            }
            // This request always shows progress, whatever shouldDisplayProgress is.
            new Api(callBack, mActivity, true).CartGoodsCheckChange(app.getToken(), cart_ids);
        } else {
            if (cartData != null && cartData.getGroup() != null) {
                for (int i = 0; i < cartData.getGroup().size(); i++) {
                    if (cartData.getGroup().get(i).getCartItems() != null) {
                        for (int j = 0; j < cartData.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            cartData.getGroup().get(i).getCartItems().get(j)
                                    .setCheckedOnEdit(checked);
                        }
                    }
                }
            }
            refreshDataList(TabUserCartListViewV3.this);
        }
    }

    /**
     * Entering edit mode clears every item's isCheckedOnEdit, so each edit session starts with
     * nothing selected. Leaving edit mode does not touch those flags. Both cases rebuild the list
     * so that rows pick up the new inEdit value.
     */
    public void changeListViewisInEdit(boolean inEdit_) {
        inEdit = inEdit_;
        if (inEdit && cartData != null && cartData.getGroup() != null
                && cartData.getGroup().size() > 0) {
            for (int i = 0; i < cartData.getGroup().size(); i++) {
                mDataList.add(cartData.getGroup().get(i));
                if (cartData.getGroup().get(i).getCartItems() != null
                        && cartData.getGroup().get(i).getCartItems().size() > 0) {
                    for (int j = 0; j < cartData.getGroup().get(i)
                            .getCartItems().size(); j++)
                        cartData.getGroup().get(i).getCartItems().get(j)
                                .setCheckedOnEdit(false);
                }

            }
        }
        refreshDataList(TabUserCartListViewV3.this);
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
     * Goods from group cart items that are both checked and buyable (canBuy 1), in group and item
     * order. Quan entries are not searched. An empty list is returned when there is no cart data.
     */
    public ArrayList<UserCartGoods> getSelectedGoods() {
        ArrayList<UserCartGoods> selectedGoods = new ArrayList<>();
        if (cartData != null && cartData.getGroup() != null
                && cartData.getGroup().size() > 0) {
            for (int i = 0; i < cartData.getGroup().size(); i++) {
                if (cartData.getGroup().get(i).getCartItems() != null
                        && cartData.getGroup().get(i).getCartItems().size() > 0) {
                    for (int j = 0; j < cartData.getGroup().get(i).getCartItems().size(); j++)
                        if (cartData.getGroup().get(i).getCartItems().get(j).isChecked()
                                && cartData.getGroup().get(i).getCartItems().get(j).getCanBuy() == 1)
                            selectedGoods.add(cartData.getGroup().get(i).getCartItems().get(j));
                }
            }
        }
        return selectedGoods;
    }

    public static MainApplication getApp(TabUserCartListViewV3 s) {
        return s.app;
    }

    public static TabUserCartActivityV3 getActivity(TabUserCartListViewV3 s) {
        return s.activity;
    }

    public static boolean isInEdit(TabUserCartListViewV3 s) {
        return s.inEdit;
    }

    /**
     * Static accessor pairs for goodCount and allGoodCount. The instance getters above return the
     * same fields.
     */
    public static void setGoodCount(TabUserCartListViewV3 s, int num) {
        s.goodCount = num;
    }

    public static int getGoodCount3(TabUserCartListViewV3 s) {
        return s.goodCount;
    }

    public static void setAllGoodCount(TabUserCartListViewV3 s, int num) {
        s.allGoodCount = num;
    }

    public static int getAllGoodCount3(TabUserCartListViewV3 s) {
        return s.allGoodCount;
    }

    public static void setTips(TabUserCartListViewV3 s, String tip) {
        s.tips = tip;
    }

    /**
     * The cart data only changes the rows after refreshDataList rebuilds them.
     */
    public static void setCartData(TabUserCartListViewV3 s, UserCartType cartData) {
        s.cartData = cartData;
    }

    public static UserCartType getCartData(TabUserCartListViewV3 s) {
        return s.cartData;
    }

    /**
     * Collects add-on items from every group first and then from every quan, skipping any null or
     * empty add-on result. Unlike the strip rows, no summary entry is added.
     */
    public ArrayList<UserCartProGoods> getUserCartProGoods(){
        ArrayList<UserCartProGoods> goodses = new ArrayList<>();
        if(cartData != null){
            if (cartData.getGroup() != null && cartData.getGroup().size() > 0) {
                for (int i = 0; i < cartData.getGroup().size(); i++) {
                    if (cartData.getGroup().get(i).getProCartResult() != null && cartData.getGroup().get(i).getProCartResult().getAdditonItems() != null
                            && cartData.getGroup().get(i).getProCartResult().getAdditonItems().size() > 0) {
                        for (int j = 0; j < cartData.getGroup().get(i).getProCartResult().getAdditonItems()
                                .size(); j++)
                            goodses.add(cartData.getGroup().get(i).getProCartResult().getAdditonItems().get(j));
                    }
                }
            }
            if(cartData.getQuan() != null && cartData.getQuan().size() > 0){
                for(int j = 0; j < cartData.getQuan().size(); j ++){
                    if(cartData.getQuan().get(j).getProCartResult() != null && cartData.getQuan().get(j).getProCartResult().getAdditonItems() != null &&
                            cartData.getQuan().get(j).getProCartResult().getAdditonItems().size() > 0){
                        for(int k = 0; k < cartData.getQuan().get(j).getProCartResult().getAdditonItems().size(); k ++){
                            goodses.add(cartData.getQuan().get(j).getProCartResult().getAdditonItems().get(k));
                        }
                    }
                }
            }
        }
        return goodses;
    }

    /**
     * Puts back the sentinel value that stops a group header from treating itself as following a
     * quan strip.
     */
    public static void resetQuanPosition(TabUserCartListViewV3 s) {
        s.quanPosition = -10;
    }


    /**
     * Hands control back to the activity after each rebuild, through setupData.
     */
    public void updateActivity() {
        activity.setupData();
    }

    public void updateActivityOnEdit() {
        activity.setupDataOnEdit();
    }

    public String getTips() {
        return tips;
    }

    /**
     * Never returns null: without cart data it returns a new, empty UserCartType.
     */
    public UserCartType getMoney() {
        if (cartData != null) {
            return cartData;
        } else {
            return new UserCartType();
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so halves that are not stored exactly
     * can round down. For example, 2.675 is stored just below 2.675 and comes out as 2.67, while
     * 1.005 comes out as 1.0.
     */
    public double myRound(double num) {
        BigDecimal b = new BigDecimal(num);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Reads goodsList, so it only covers rows built so far. Entries whose getId() is 0 are
     * skipped, and an empty list counts as all checked (true).
     */
    public boolean isCheckAllOnEdit() {
        if (goodsList != null) {
            boolean allCheck = true;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getId() != 0 && !goodsList.get(i).isCheckedOnEdit()) {
                    allCheck = false;
                }
            }
            return allCheck;
        }
        return false;
    }

    /**
     * In edit mode every group item must be checked for edit. Outside edit mode only buyable items
     * must be checked, and unbuyable ones are ignored. For example, items (checked, buyable),
     * (unchecked, canBuy 0) give true outside edit mode. With cart data but no items the result is
     * true, and without cart data it is false.
     */
    public boolean isCheckAll() {
        if (cartData != null) {
            boolean allCheck = false;
            List<UserCartGoods> allGoods = new ArrayList<>();
            if (cartData != null && cartData.getGroup() != null) {
                for (int i = 0; i < cartData.getGroup().size(); i++) {
                    if (cartData.getGroup().get(i).getCartItems() != null) {
                        for (int j = 0; j < cartData.getGroup().get(i)
                                .getCartItems().size(); j++) {
                            allGoods.add(cartData.getGroup().get(i)
                                    .getCartItems().get(j));
                        }
                    }
                }
            }
            if (allGoods != null) {
                allCheck = true;
                for (int i = 0; i < allGoods.size(); i++) {

                    UserCartGoods userCartGoods = allGoods.get(i);
                    if (inEdit ? (!allGoods.get(i).isCheckedOnEdit())
                            : (!allGoods.get(i).isChecked() && userCartGoods
                            .getCanBuy() == 1)) {
                        allCheck = false;
                        break;
                    }
                }
            }
            return allCheck;
        }
        return false;
    }

    /**
     * Joins the ids of goodsList entries marked for edit with commas, for example ids 12 and 30
     * give "12,30". It returns null when goodsList is empty and "" when nothing is marked.
     */
    public String getSelectedGoodsIdsOnEdit() {
        String selectedGoodsIds = null;
        if (goodsList != null && goodsList.size() > 0) {
            selectedGoodsIds = "";
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).isCheckedOnEdit()) {
                    selectedGoodsIds = (selectedGoodsIds.equals("") ? (selectedGoodsIds + goodsList
                            .get(i).getId()) : (selectedGoodsIds + ","
                            + goodsList.get(i).getId()));
                }
            }
        }
        return selectedGoodsIds;
    }

    @Override
    public void inGetView(View mView, int position) {
        super.inGetView(mView, position);
        if (goodsList != null && position < goodsList.size() && inEdit) {
            ImageView checkImage = (ImageView) mView.findViewById(R.id.iv_gem_tab_cart_listitem_check);
            if (checkImage != null) {
                UserCartGoods goods = goodsList.get(position);
                if (goods != null) {
                    if (goods.isCheckedOnEdit()) {
                        checkImage.setImageResource(R.drawable.new_btn_choose_red);
                    } else {
                        checkImage.setImageResource(R.drawable.new_btn_choose_in);
                    }
                }
            }
        }
    }


}

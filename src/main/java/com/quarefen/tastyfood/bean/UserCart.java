/*
 * Holds the cart payload (money totals, free-shipping state, coupon display fields and two lists
 * of promotion activities) and derives counts and selections from it. init walks both activity
 * lists to build purchase counters, a money total per group and three parallel per-item lists.
 * getActivities merges the two lists into mDatas, which getWillBuyGoods, the edit-mode select-all
 * toggle and the edit-selection getters all iterate, so it has to run before them. Edit mode keeps
 * its own count in userCartNumOnEdit and shares selected product ids with the fragment through the
 * static UserCarFragment.selectedProductIds.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description: 用户购物车的完整信息
 */

public class UserCart extends Entity {
    //所有购买产品的总金额
    private double TotalAmt;
    //满减的金额
    private double DiscountAmt;
    //去掉其他优惠，当前购物车需要支付的最终金额
    private double ReduceAmt;
    //是否可以包邮
    private boolean FreeShipping;
    //包邮还差的钱
    private double FreeShippingNeedAmt;

    public static final int EVENT_TYPE_UserSubmitOrderFragment = 1000;
    public static final int EVENT_TYPE_UserSubmitOrderGoodsListFragment = 1001;
    public static final int EVENT_TYPE_NULL = -1;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Starts at -1, the same value as EVENT_TYPE_NULL, so a fresh cart carries no event type until
     * setEventType is called.
     */
    private int eventType = -1;
    //自定义 用来记录购买的商品数量
    private int userCartWillBuyNum = 0;
    //自定义 用来记录购买商品的种类数量
    private int userCartWillBuyItemNum = 0;
    //所有的商品数量
    private int userAllProductNumber = 0;
    //购物车中商品+所有活动中的商品 (可购买商品的总数量)
    private int userCartNumWithOutPro = 0;
    //编辑状态下选中商品的数量
    private int userCartNumOnEdit = 0;
    //结算时商品总数量
    private int commentGoodsNum = 0;
    //用户购物车活动的列表
    private List<CartPromotionActivity> AllPromotionActivities;

    /**
     * Merged view built by getActivities (AllPromotionActivities first, then GroupedActivities) or
     * set through setmDatas; it stays null until one of those runs, and the methods that iterate
     * it depend on that.
     */
    List<CartPromotionActivity> mDatas;
    private List<CartPromotionActivity> GroupedActivities;

    /**
     * Set by init when any checked item in a grouped activity is frozen; init never clears it.
     */
    private boolean hasFrozen = false;

    public int getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    /**
     * The long field is boxed on return, so the result is never null; an unset batch id reads as
     * 0.
     */
    public Long getCouponBatchId() {
        return CouponBatchId;
    }

    public void setCouponBatchId(long couponBatchId) {
        CouponBatchId = couponBatchId;
    }

    public boolean isShowCouponTitle() {
        return ShowCouponTitle;
    }

    public void setShowCouponTitle(boolean showCouponTitle) {
        ShowCouponTitle = showCouponTitle;
    }

    public long getCouponId() {
        return CouponId;
    }

    public void setCouponId(long couponId) {
        CouponId = couponId;
    }

    public String getCouponTopTitle() {
        return CouponTopTitle;
    }

    public void setCouponTopTitle(String couponTopTitle) {
        CouponTopTitle = couponTopTitle;
    }

    public String getCouponRoute() {
        return CouponRoute;
    }

    public void setCouponRoute(String couponRoute) {
        CouponRoute = couponRoute;
    }

    public boolean isCouponBottomTipShow() {
        return CouponBottomTipShow;
    }

    public void setCouponBottomTipShow(boolean couponBottomTipShow) {
        CouponBottomTipShow = couponBottomTipShow;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public int getCouponCount() {
        return CouponCount;
    }

    public void setCouponCount(int couponCount) {
        CouponCount = couponCount;
    }

    public String getCouponBottomTip() {
        return CouponBottomTip;
    }

    public void setCouponBottomTip(String couponBottomTip) {
        CouponBottomTip = couponBottomTip;
    }

    public String getCouponButtonTitle() {
        return CouponButtonTitle;
    }

    public void setCouponButtonTitle(String couponButtonTitle) {
        CouponButtonTitle = couponButtonTitle;
    }

    /**
     * Package-private fields without initializers: until a setter or deserialization fills them
     * they read as 0, false or null.
     */
    int TotalQuantity;
    long CouponBatchId;
    boolean ShowCouponTitle;
    long CouponId;
    String CouponTopTitle;
    String CouponRoute;
    boolean CouponBottomTipShow;
    String CouponName;
    int CouponCount;
    String CouponBottomTip;
    String CouponButtonTitle;
    double ReduceAndCoupon;
    double CouponAmount;
    double CartMoney;

    public double getReduceAndCoupon() {
        return ReduceAndCoupon;
    }

    public void setReduceAndCoupon(double reduceAndCoupon) {
        ReduceAndCoupon = reduceAndCoupon;
    }

    public double getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        CouponAmount = couponAmount;
    }

    public double getCartMoney() {
        return CartMoney;
    }

    public void setCartMoney(double cartMoney) {
        CartMoney = cartMoney;
    }

    public boolean isFreeShipping() {
        return FreeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        FreeShipping = freeShipping;
    }

    public double getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        TotalAmt = totalAmt;
    }

    public double getReduceAmt() {
        return ReduceAmt;
    }

    public void setReduceAmt(double reduceAmt) {
        ReduceAmt = reduceAmt;
    }

    public double getDiscountAmt() {
        return DiscountAmt;
    }

    public void setDiscountAmt(double discountAmt) {
        DiscountAmt = discountAmt;
    }

    public double getFreeShippingNeedAmt() {
        return FreeShippingNeedAmt;
    }

    public void setFreeShippingNeedAmt(double freeShippingNeedAmt) {
        FreeShippingNeedAmt = freeShippingNeedAmt;
    }

    /**
     * Returns TotalQuantity; the userCartWillBuyNum counter that init builds is read directly only
     * by isAllChecked.
     */
    public int getUserCartWillBuyNum() {
        return getTotalQuantity();
    }

    public void setUserCartWillBuyNum(int userCartWillBuyNum) {
        this.userCartWillBuyNum = userCartWillBuyNum;
    }

    public int getCommentGoodsNum() {
        return commentGoodsNum;
    }

    public void setCommentGoodsNum(int commentGoodsNum) {
        this.commentGoodsNum = commentGoodsNum;
    }

    public int getUserAllProductNumber() {
        return userAllProductNumber;
    }

    public void setUserAllProductNumber(int userAllProductNumber) {
        this.userAllProductNumber = userAllProductNumber;
    }

    public UserCart() {

    }

    /**
     * Accumulates counters and per-item lists from both activity lists, skipping either list when
     * null. Every counter and list only grows from its field initializer, so a second call on the
     * same instance adds each item again.
     */
    public void init() {
        Gson gson = new Gson();
        //0.活动之前的购物车
        if (AllPromotionActivities != null) {
            for (CartPromotionActivity activity : AllPromotionActivities) {
                // Top-level activities contribute only their gift items, and only the checked
                // ones, to the purchase counts and commentGoodsNum.
                if (activity.getProCartResult() != null && activity.getProCartResult().getAdditonItems() != null && activity.getProCartResult().getAdditonItems().size() > 0) {
                    List<Goods> goodsList = activity.getProCartResult().getAdditonItems();
                    for (Goods goods :
                            goodsList) {
                        if (goods.isChecked()) {
                            userCartWillBuyNum += goods.getQuantity();
                            userCartWillBuyItemNum++;
                            commentGoodsNum += goods.getQuantity();
                        }
                    }
                }
            }
        }

        //1.遍历一级活动
        if (GroupedActivities != null){
            for (CartPromotionActivity activity : GroupedActivities) {
                // Per-group running sum of item subtotals, covering the group's gifts and every
                // cart item whether checked or not.
                double priceSmallTotal = 0;
                // For activity type 7 the activity's own activityNum counts toward the buyable
                // total, in addition to its items' quantities.
                if (activity.getActivityType() == 7) {
                    userCartNumWithOutPro+=activity.getActivityNum();
                }
                //统计活动中的所有赠品
                if (activity.getProCartResult() != null && activity.getProCartResult().getAdditonItems() != null && activity.getProCartResult().getAdditonItems().size() > 0) {
                    List<Goods> goodsList = activity.getProCartResult().getAdditonItems();
                    for (Goods goods :
                            goodsList) {
                        // Gifts of a grouped activity count toward both purchase counts and
                        // commentGoodsNum without any isChecked or isCanBuy test.
                        userCartWillBuyNum += goods.getQuantity();
                        userCartWillBuyItemNum++;
                        commentGoodsNum += goods.getQuantity();
                        priceSmallTotal += goods.getPriceSmallTotal();
                    }
                }
                //获取该活动中所有的goods
                if (activity.getCartItems() != null && activity.getCartItems().size() > 0) {
                    for (Goods goods : activity.getCartItems()) {
                        priceSmallTotal += goods.getPriceSmallTotal();
                        //判断哪些商品是购买的的商品
                        if (goods.isChecked() && goods.isCanBuy()) {
                            //如果当前的商品能给购买,并且已经选中,则判断是否有活动
                            if (goods.getPromotionActivity() != null && goods.getPromotionActivity().getProCartResult() != null && goods.getPromotionActivity().getProCartResult().getAdditonItems() != null && goods.getPromotionActivity().getProCartResult().getAdditonItems().size() > 0) {
                                // A nested promotion's gifts count only when the item holding it
                                // is both checked and buyable, and then every one of those gifts
                                // counts, checked or not.
                                List<Goods> goodsAdvantageList = goods.getPromotionActivity().getProCartResult().getAdditonItems();
                                for (Goods advantageGoods :
                                        goodsAdvantageList) {
                                    userCartWillBuyNum += advantageGoods.getQuantity();
                                    userCartWillBuyItemNum++;
                                    commentGoodsNum += advantageGoods.getQuantity();
                                }
                            }

                        }
                        //将所有的商品放入一个List中  后续要拿出来使用
                        Map<String, Object> mapTrue = new HashMap<String, Object>();
                        // Each cart item adds one entry to each of the three lists in the same
                        // order, so index i of AllGoodsList1, AllGoodsList2 and AllGoodsList3
                        // refers to the same item: its cart id marked checked, its cart id marked
                        // unchecked, and its product id.
                        mapTrue.put("cartId", goods.getId());
                        mapTrue.put("checked", true);
                        AllGoodsList1.add(mapTrue);

                        Map<String, Object> mapFalse = new HashMap<String, Object>();
                        mapFalse.put("cartId", goods.getId());
                        mapFalse.put("checked", false);
                        AllGoodsList2.add(mapFalse);

                        AllGoodsList3.add(goods.getProductId());

                        //当前正常的活动中所有被选中的商品都算作会购买的商品数
                        if (goods.isChecked()) {
                            // Checked items raise the purchase counts even when they cannot be
                            // bought, while commentGoodsNum below follows only isCanBuy.
                            userCartWillBuyNum += goods.getQuantity();
                            userCartWillBuyItemNum++;
                        }

                        //所有能购买的商品都算作可购买的商品  (包括被选中的和未被选中的)
                        if (goods.isCanBuy()) {
                            // Buyable items add their quantity whether checked or not; a buyable
                            // item of quantity 3 left unchecked adds 3 to commentGoodsNum and
                            // nothing to userCartWillBuyNum.
                            userCartNumWithOutPro += goods.getQuantity();
                            commentGoodsNum += goods.getQuantity();
                        }

                        if (goods.isIsFreeze() && goods.isChecked()) {
                            hasFrozen = true;
                        }
                    }
                }
                // Example: item subtotals 30 and 20, one gift at 0 and a reduceAmount of 10 give a
                // group money of 40.
                activity.setGroupCartMoney(priceSmallTotal - activity.getReduceAmount());
            }
        }
    }

    /**
     * Start empty and are appended to only by init; the setters replace them wholesale.
     */
    List<Map> AllGoodsList1 = new ArrayList<>();
    List<Map> AllGoodsList2 = new ArrayList<>();
    List<Integer> AllGoodsList3 = new ArrayList<>();

    /**
     * Collects the goods to be purchased from mDatas, so getActivities or setmDatas must run
     * first; with mDatas null the exception is caught and an empty list comes back.
     */
    public List<Goods> getWillBuyGoods() {
        List<Goods> goods = new ArrayList<>();
        try {
            //1.遍历一级活动
            for (CartPromotionActivity activity : mDatas) {
                if (activity.getCartItems() != null && activity.getCartItems().size() > 0) {
                    for (Goods goods1 : activity.getCartItems()) {
                        if (goods1.isChecked() && goods1.isCanBuy()) {
                            goods.add(goods1);
                            //获取二级活动中被选中的赠品
                            if (goods1.getPromotionActivity() != null && goods1.getPromotionActivity().getProCartResult() != null && goods1.getPromotionActivity().getProCartResult().getAdditonItems() != null && goods1.getPromotionActivity().getProCartResult().getAdditonItems().size() > 0) {
                                List<Goods> goodsList = goods1.getPromotionActivity().getProCartResult().getAdditonItems();
                                for (Goods goods2 :
                                        goodsList) {
                                    //二级赠品也判断是否可购买
                                    if (goods2.isChecked() && goods2.isCanBuy()) {
                                        goods.add(goods2);
                                    }
                                }
                            }
                        }
                    }
                }
                if (activity.getProCartResult() != null && activity.getProCartResult().getAdditonItems() != null && activity.getProCartResult().getAdditonItems().size() > 0) {
                    List<Goods> goodsList = activity.getProCartResult().getAdditonItems();
                    for (Goods goods3 :
                            goodsList) {
                        //被选中且能购买的赠品会被购买
                        if (activity.isQuan()) {
                            // Activities flagged by setQuan (the top-level ones, once
                            // getActivities or getAllPromotionActivities has run) add all their
                            // gifts when the activity itself is chosen, ignoring each gift's
                            // flags; other activities add only gifts that are checked and buyable.
                            if (activity.isIsChose()) {
                                goods.add(goods3);
                            }
                        } else {
                            if (goods3.isChecked() && goods3.isCanBuy()) {
                                goods.add(goods3);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception part-way through returns the goods collected so far instead of
            // propagating.
            return goods;
        }
        return goods;
    }

    //购物车中可以购买的商品是否全部选中
    public boolean isAllChecked() {
        // True when the buyable quantity equals the purchase count from init; gift quantities add
        // equally to both sides, so only cart items decide it. Example: buyable items of quantity
        // 2 and 3 with only the first checked give commentGoodsNum 5 against userCartWillBuyNum 2,
        // so false.
        return commentGoodsNum == userCartWillBuyNum;
    }

    public boolean isHasFrozen() {
        return hasFrozen;
    }

    public void setHasFrozen(boolean hasFrozen) {
        this.hasFrozen = hasFrozen;
    }

    public List<CartPromotionActivity> getAllPromotionActivities() {
        // Marks every top-level activity with setQuan(true) as a side effect of reading;
        // getWillBuyGoods uses that flag to choose its gift rule.
        if (AllPromotionActivities != null) {
            for (CartPromotionActivity activity : AllPromotionActivities) {
                activity.setQuan(true);
            }
        }
        return AllPromotionActivities;
    }

    public List<CartPromotionActivity> getActivities() {
        // Rebuilds mDatas on every call, replacing any list set through setmDatas; returns an
        // empty list when both sources are null.
        mDatas = new ArrayList<>();
        if (AllPromotionActivities != null) {
            for (CartPromotionActivity activity : AllPromotionActivities) {
                activity.setQuan(true);
            }
            mDatas.addAll(AllPromotionActivities);
        }
        if (GroupedActivities != null) {
            mDatas.addAll(GroupedActivities);
        }
        return mDatas;
    }

    /**
     * On the product page, compares the size of the shared selected-id collection with the
     * caller's size; otherwise compares the edit count with the buyable total from init.
     */
    public boolean isCheckAllOnEdit(boolean isProductPage, int selectProductSize) {
        if (isProductPage) {
            if (UserCarFragment.selectedProductIds.size() == selectProductSize) {
                return true;
            }
        } else {
            if (userCartNumWithOutPro == userCartNumOnEdit) {
                return true;
            }
        }
        return false;
    }

    /**
     * With isClear the count is replaced by num; otherwise num is added, so a negative num lowers
     * it.
     */
    public void userCartNumOnEditChange(int num, boolean isClear) {
        if (isClear) {
            userCartNumOnEdit = num;
        } else {
            userCartNumOnEdit = userCartNumOnEdit + num;
        }
    }

    public void clearEditCheckedCount() {
        userCartNumOnEdit = 0;
    }

    /**
     * Toggles edit-mode select-all over mDatas, which must be non-null, and returns the new state:
     * false after clearing, true after selecting. The choice rests only on whether
     * userCartNumOnEdit equals userCartNumWithOutPro.
     */
    public boolean changeCheckAllOnEdit() {
        //全选
        if (userCartNumWithOutPro == userCartNumOnEdit) {
            // Clearing also empties the shared selected-id collection that the fragment reads.
            userCartNumOnEdit = 0;
            for (CartPromotionActivity activity : mDatas) {
                activity.setCheckedOnEdit(false);
                if (activity.getCartItems() != null && activity.getCartItems().size() > 0) {
                    for (Goods goodsBean : activity.getCartItems()) {
                        goodsBean.setCheckedOnEdit(false);
                    }
                }
            }
            UserCarFragment.selectedProductIds.clear();
            return false;
        } else {
            // Selecting all sets the edit count straight to the buyable total instead of summing
            // the items it marks.
            userCartNumOnEdit = userCartNumWithOutPro;
            for (CartPromotionActivity activity : mDatas) {
                activity.setCheckedOnEdit(true);
                if (activity.getCartItems() != null && activity.getCartItems().size() > 0) {
                    for (Goods goodsBean : activity.getCartItems()) {
                        boolean had = false;
                        for (int productId : UserCarFragment.selectedProductIds) {
                            // For an activity with id -1, had turns true on the first pass of this
                            // loop, so one of its items is added only while the shared collection
                            // is still empty; for other activities a product id is added only if
                            // not already present.
                            if (goodsBean.getProductId() == productId || activity.getId() == -1) {
                                had = true;
                                break;
                            }
                        }
                        if (!had) {
                            UserCarFragment.selectedProductIds.add(goodsBean.getProductId());
                        }
                        // Items in an activity with id -1 keep their edit flag as it was, though
                        // the activity itself was marked above.
                        if (activity.getId() != -1) {
                            goodsBean.setCheckedOnEdit(true);
                        }
                    }
                }
            }
            return true;
        }
    }

    public int getUserCartWillBuyItemNum() {
        return userCartWillBuyItemNum;
    }

    public void setUserCartWillBuyItemNum(int userCartWillBuyItemNum) {
        this.userCartWillBuyItemNum = userCartWillBuyItemNum;
    }

    public void setAllPromotionActivities(List<CartPromotionActivity> allPromotionActivities) {
        AllPromotionActivities = allPromotionActivities;
    }

    /**
     * Returns ids of activities marked on edit, in mDatas order; mDatas must be non-null here
     * because nothing is caught.
     */
    public List<Integer> getSelectedComboIdsOnEdit() {
        List<Integer> comboIds = new ArrayList<>();
        Gson gson = new Gson();
        for (CartPromotionActivity activity : mDatas) {
            if (activity.isCheckedOnEdit()) {
                comboIds.add(activity.getId());
            }
        }
        return comboIds;
    }

    /**
     * The outer catch turns a null mDatas into an empty result.
     */
    public List<Integer> getSelectedGoodsIdsOnEdit() {
        List<Integer> goodsIds = new ArrayList<>();
        Gson gson = new Gson();
        try {
            for (CartPromotionActivity activity : mDatas) {
                // The inner catch skips an activity whose item list fails to iterate, such as a
                // null getCartItems, and goes on with the next one.
                try {
                    List<Goods> goodsBeanList = activity.getCartItems();
                    for (Goods goodsBean : goodsBeanList) {
                        if (goodsBean.isCheckedOnEdit()) {
                            goodsIds.add(goodsBean.getId());
                        }
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {

        }
        return goodsIds;
    }

    public List<CartPromotionActivity> getGroupedActivities() {
        return GroupedActivities;
    }

    public void setGroupedActivities(List<CartPromotionActivity> groupedActivities) {
        GroupedActivities = groupedActivities;
    }

    public List<CartPromotionActivity> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<CartPromotionActivity> mData) {
        this.mDatas = mData;
    }

    public int getUserCartNumOnEdit() {
        return userCartNumOnEdit;
    }

    public void setUserCartNumOnEdit(int userCartNumOnEdit) {
        this.userCartNumOnEdit = userCartNumOnEdit;
    }

    public List<Map> getAllGoodsList1() {
        return AllGoodsList1;
    }

    public void setAllGoodsList1(List<Map> allGoodsList1) {
        AllGoodsList1 = allGoodsList1;
    }

    public List<Map> getAllGoodsList2() {
        return AllGoodsList2;
    }

    public void setAllGoodsList2(List<Map> allGoodsList2) {
        AllGoodsList2 = allGoodsList2;
    }

    public List<Integer> getAllGoodsList3() {
        return AllGoodsList3;
    }

    public void setAllGoodsList3(List<Integer> allGoodsList3) {
        AllGoodsList3 = allGoodsList3;
    }
}

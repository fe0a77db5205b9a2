/*
 * Describes one promotion group in the cart: the activity's id, name, description and type, the
 * cart items under it, a promotion result, the rule and reduction figures, and state kept only on
 * the client, such as a selection flag and tip text. Values go in through setters and come out
 * unchanged through getters. getColor is the only member that computes its result, mapping
 * ActivityType to a display color.
 */
package com.quarefen.tastyfood.type;

import java.util.List;

//组合购
public class UserCartGroup {
	//活动id
    private int Id;
    /**
     * Stays null until setCartItems is called, so callers need a null check before looping.
     */
    private List<UserCartGoods> CartItems = null;//购物车商品
    private String ActivityName;
    //活动描述
    private String ActivityDescription;
    //活动类型
    private int ActivityType;
    //活动名称
    private String ActivityTypeName;
    //不同的活动存储的字段含义也不相同
    private UserCartGroupPro ProCartResult;
    /**
     * Held as an int here, while UserCartQuan holds AmountRule as a double, so this class can only
     * keep whole-number values.
     */
    private int AmountRule;
    private double ReduceAmount;
    private int CanGetNum;
    private int ReferType;//0是券1是组合购
    //该商品获得该活动的收藏或者购买
    /*
     * ReferType = 2，要购买满*元赠*
     * ReferType = 3，要收藏
     * ReferType = 4，要购买满*元赠*，同时收藏
     */

    private UserCartActivityAllPrice mUserCartActivityAllPrice;//全场折扣

    private String color = "#FF9900";
    private boolean IsChose = false; // 是否可用  不在数据结构中，自己处理使用

    /**
     * Both default to 0 and are only changed by their setters; nothing in this class derives them
     * from CartItems.
     */
    private double GroupCartMoney;
    private double GroupNeed;

    /**
     * Starts as "", so getTip returns empty text rather than null unless setTip(null) is called.
     */
    private String Tip = "";//用于显示距离


    public double getGroupCartMoney() {
        return GroupCartMoney;
    }

    public void setGroupCartMoney(double groupCartMoney) {
        GroupCartMoney = groupCartMoney;
    }

    public double getGroupNeed() {
        return GroupNeed;
    }

    public void setGroupNeed(double groupNeed) {
        GroupNeed = groupNeed;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public UserCartActivityAllPrice getmUserCartActivityAllPrice() {
        return mUserCartActivityAllPrice;
    }

    public void setmUserCartActivityAllPrice(UserCartActivityAllPrice mUserCartActivityAllPrice) {
        this.mUserCartActivityAllPrice = mUserCartActivityAllPrice;
    }

    /**
     * Picks the color from ActivityType alone: 1 gives "#FF9900", 2 gives "#FF6666", 3 gives
     * "#00A653" and 4 gives "#CC66CC". Any other value, such as the default 0, falls to "#FF9900",
     * so type 0 and type 1 show the same color. The color field is not read here.
     */
    public String getColor() {
    	String s;
    	if(ActivityType == 1){
    		s = "#FF9900";
    	}else if(ActivityType == 2){
    		s = "#FF6666";
    	}else if(ActivityType == 3){
    		s = "#00A653";
    	}else if(ActivityType == 4){
    		s = "#CC66CC";
    	}else{
    		s = "#FF9900";
    	}
        return s;
    }

    public void setColor(String color) {
        this.color = color;
    }
    public UserCartGroupPro getProCartResult() {
        return ProCartResult;
    }

    public void setProCartResult(UserCartGroupPro proCartResult) {
        ProCartResult = proCartResult;
    }

    public List<UserCartGoods> getCartItems() {
        return CartItems;
    }

    public void setCartItems(List<UserCartGoods> cartItems) {
        CartItems = cartItems;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
    }

    public String getActivityTypeName() {
        return ActivityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        ActivityTypeName = activityTypeName;
    }

    public int getAmountRule() {
        return AmountRule;
    }

    public void setAmountRule(int amountRule) {
        AmountRule = amountRule;
    }

    public double getReduceAmount() {
        return ReduceAmount;
    }

    public void setReduceAmount(double reduceAmount) {
        ReduceAmount = reduceAmount;
    }

    public int getCanGetNum() {
        return CanGetNum;
    }

    public void setCanGetNum(int canGetNum) {
        CanGetNum = canGetNum;
    }

    public int getReferType() {
        return ReferType;
    }

    public void setReferType(int referType) {
        ReferType = referType;
    }

    public boolean isIsChose() {
        return IsChose;
    }

    public void setIsChose(boolean isChose) {
        IsChose = isChose;
    }
}

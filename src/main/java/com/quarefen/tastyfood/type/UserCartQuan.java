/*
 * Describes one coupon-style promotion in the cart: the activity's identity and type, a promotion
 * result, threshold and reduction figures, group money fields, and client-side flags for selection
 * and for keeping an entry from being pinned twice. Values go in through setters and come out
 * unchanged through getters. getColor is the one computed value and is chosen from ActivityType.
 */
package com.quarefen.tastyfood.type;

public class UserCartQuan {
    private int Id;
    private String ActivityName;
    private String ActivityDescription;
    private int ActivityType;
    private String ActivityTypeName;

    /**
     * Null until setProCartResult is called; it holds the covered goods and the reduction amount.
     */
    private UserCartQuanPro ProCartResult;

    /**
     * A double here, unlike the int AmountRule in UserCartGroup, so a threshold such as 99.5 is
     * kept whole.
     */
    private double AmountRule;
    private double ReduceAmount;
    private int CanGetNum;

    private String color = "#FF9900";
    private int ReferType;//0是券 1是组合

    private UserCartActivityAllPrice mUserCartActivityAllPrice;//全场折扣

    /**
     * Both default to 0 and change only through their setters; nothing in this class computes
     * them.
     */
    private double GroupCartMoney;
    private double GroupNeed;
    /**
     * Package-private, so code in this package can read or set it directly as well as through
     * isIsChose and setIsChose.
     */
    boolean IsChose = false; // 是否可用  不在数据结构中，自己处理使用
    private String Tip = "";//用于显示距离
    /**
     * Starts false, and only setSortTop changes it; nothing in this class sets it back to false.
     */
    private boolean isSortTop=false;//用于防重复置顶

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

    public boolean isSortTop() {
        return isSortTop;
    }

    public void setSortTop(boolean sortTop) {
        isSortTop = sortTop;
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
     * Depends only on ActivityType: for example, 4 gives "#CC66CC", while an unlisted value such
     * as 7 gives "#FF9900", the same color as type 1.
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

    public UserCartQuanPro getProCartResult() {
        return ProCartResult;
    }

    public void setProCartResult(UserCartQuanPro proCartResult) {
        ProCartResult = proCartResult;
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

    public double getAmountRule() {
        return AmountRule;
    }

    public void setAmountRule(double amountRule) {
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

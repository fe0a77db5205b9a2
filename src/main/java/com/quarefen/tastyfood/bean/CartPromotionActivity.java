/*
 * Models one cart promotion activity as a mutable bean extending Entity, bundling its texts, type,
 * amounts, referred ids, rules, cart goods and a nested ProCartResult. Most members are plain
 * fields read and written through getters and setters with no checks; getColor is the one derived
 * value, mapping ActivityType to a hex colour string. eventType and eventAction start at -1, the
 * same value as TYPE_NULL and ACTION_NULL. toString writes out most fields for logging.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.bean.kotlin.ShowProduct;

import java.util.ArrayList;
import java.util.List;

public class CartPromotionActivity extends Entity {

    /**
     * Nested activities list, null until setActivitys; the getter returns the stored list itself,
     * so changes made through it alter this object.
     */
    private List<CartPromotionActivityNew> activitys;
    private List<ShowProduct> showProducts;

    public List<ShowProduct> getShowProducts() {
        return showProducts;
    }

    public void setShowProducts(List<ShowProduct> showProducts) {
        this.showProducts = showProducts;
    }

    public boolean isDisabled() {

        return IsDisabled;
    }

    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    private boolean IsDisabled;

    public int getActivityNum() {
        return ActivityNum;
    }

    public void setActivityNum(int activityNum) {
        ActivityNum = activityNum;
    }

    private int ActivityNum;

    /**
     * ActivityImage and ActivityPeriodTip have setters but no getters, so inside this class they
     * are read only by toString.
     */
    private String ActivityImage;

    private String ActivityPeriodTip; //活动有效期
    private String ActivityName;
    private String SubTitle;
    private String ActivityDescription;
    private int ActivityType;

    public double getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        GroupPrice = groupPrice;
    }

    public boolean isHuanGou() {
        return huanGou;
    }

    public void setHuanGou(boolean huanGou) {
        this.huanGou = huanGou;
    }

    private String ActivityTypeName;
    private int CanGetNum;// 可获赠数
    private int TrueCanGetNum; //真实可获赠的数量

    /**
     * Backs the overridden getId and setId, so the id is read and written here rather than through
     * Entity's own implementation.
     */
    private int Id;
    private double ReduceAmount;
    /**
     * Null until setReferIds; the getter hands out the same list, so callers share it with this
     * object.
     */
    private List<Integer> ReferIds;
    private int ReferType;

    public boolean isIsChose() {
        return IsChose;
    }

    public void setIsChose(boolean isChose) {
        IsChose = isChose;
    }

    private boolean IsChose;  //是否属于优惠组合
    public boolean isCheckedOnEdit() {
        return CheckedOnEdit;
    }

    public void setCheckedOnEdit(boolean checkedOnEdit) {
        CheckedOnEdit = checkedOnEdit;
    }

    private String Tip;
    private double GroupCartMoney;
    private double GroupPrice;
    private double GroupNeed;//距离下次阶梯组合 还需要差多少钱

    /**
     * Field named after its own type: in expressions within this class the name means this field,
     * and in type positions it means the nested class.
     */
    private ProCartResult ProCartResult;

    public List<CartPromotionActivityNew> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<CartPromotionActivityNew> activitys) {
        this.activitys = activitys;
    }

    /**
     * Goods of this activity's group, null until setCartItems; the getter returns the stored list,
     * not a copy made here.
     */
    private List<Goods> CartItems;
    /**
     * result and FullTypeName are package-private with no setters in this class, so only code in
     * the same package or reflection can fill them; getFullTypeName returns null until then.
     */
    ActivityResult result;
    String FullTypeName; //满折满减条件描述
    private boolean Quan = false; //是否领取优惠券

    public String getButtonTitle() {
        return ButtonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        ButtonTitle = buttonTitle;
    }

    public boolean isReachCutoff() {
        return ReachCutoff;
    }

    public void setReachCutoff(boolean reachCutoff) {
        ReachCutoff = reachCutoff;
    }

    private boolean ReachCutoff;  //是否达到有赠次数限额
    private String ButtonTitle;

    private boolean CheckedOnEdit = false;// 是否在编辑状态下勾选，默认否

    public void setActivityImage(String activityImage) {
        ActivityImage = activityImage;
    }

    public boolean isZengSong() {
        return zengSong;
    }

    public void setZengSong(boolean zengSong) {
        this.zengSong = zengSong;
    }

    private boolean zengSong;

    public void setActivityPeriodTip(String activityPeriodTip) {
        ActivityPeriodTip = activityPeriodTip;
    }

    public boolean isQuan() {
        return Quan;
    }

    public void setQuan(boolean quan) {
        Quan = quan;
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    private String Title;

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

    public int getTrueCanGetNum() {
        return TrueCanGetNum;
    }

    public void setTrueCanGetNum(int trueCanGetNum) {
        TrueCanGetNum = trueCanGetNum;
    }

    public int getReferType() {
        return ReferType;
    }

    public void setReferType(int referType) {
        ReferType = referType;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }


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


    /** The group's subtotal (小计), as the older cart list shows it. */
    private double Smalltotal;

    /**
     * No setter exists and nothing in this class writes Smalltotal, so this returns 0.0 unless the
     * field is set by reflection.
     */
    public double getSmalltotal() {
        return Smalltotal;
    }

    public ProCartResult getProCartResult() {
        return ProCartResult;
    }

    public void setProCartResult(ProCartResult proCartResult) {
        ProCartResult = proCartResult;
    }

    public List<Goods> getCartItems() {
        return CartItems;
    }

    public void setCartItems(List<Goods> cartItems) {
        CartItems = cartItems;
    }

    public List<Integer> getReferIds() {
        return ReferIds;
    }


    public void setReferIds(List<Integer> referIds) {
        ReferIds = referIds;
    }

    /**
     * Package-private, so code in this package can write it directly as well as through
     * setSatisfied.
     */
    boolean satisfied;

    public boolean isSatisfied() {
        return satisfied;
    }

    public void setSatisfied(boolean satisfied) {
        this.satisfied = satisfied;
    }


    /**
     * Leaves the declared defaults: eventType and eventAction -1, Quan and CheckedOnEdit false,
     * ActivityQty 0, other numbers zero, and every list and object reference null.
     */
    public CartPromotionActivity() {
    }

    /**
     * String id kept apart from the int Id; nothing here generates or checks it.
     */
    private String uuid;

    public int getEventAction() {
        return eventAction;
    }

    public void setEventAction(int eventAction) {
        this.eventAction = eventAction;
    }

    /**
     * Both start at -1, matching TYPE_NULL and ACTION_NULL, so an activity that never receives an
     * event reads as the null type and action.
     */
    private int eventAction = -1;
    private int eventType = -1;
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getEventType() {
        return eventType;
    }

    public List<groupedActivitys.rules> getRules() {
        return rules;
    }

    public void setRules(List<groupedActivitys.rules> rules) {
        this.rules = rules;
    }


    /**
     * Rules list typed by the nested rules class of groupedActivitys; null until setRules.
     */
    private List<groupedActivitys.rules> rules;
    private boolean huanGou;

    /**
     * ActivityQty has a setter but no getter, so within this class only toString reads it.
     */
    public void setActivityQty(int activityQty) {
        ActivityQty = activityQty;
    }

    //组合活动的条件个数
    private int ActivityQty = 0;

    public String getFullTypeName() {
        return FullTypeName;
    }

    /**
     * Unlike the constants below, these two are static but not final, so any code can reassign
     * them, and they are not compile-time constants usable as switch case labels. getColor sends
     * both -1000 and -1001 to its default colour.
     */
    public static int ACTIVITY_TYPE_DUMMY = -1000;
    public static int ACTIVITY_TYPE_DUMMY_CAR_EMPTY = -1001;
    /**
     * Equals the -1 that eventType starts at.
     */
    public static final int TYPE_NULL = -1;
    public static final int TYPE_UserCarFragment = 100;
    public static final int TYPE_PromotionGiftListFragment = 101;
    public static final int TYPE_GoodsListFragment = 102;
    public static final int TYPE_PromotionGoodsListFragment = 103;
    public static final int TYPE_UserCartGoodsItemProGoodsView = 104;

    /**
     * Equals the -1 that eventAction starts at.
     */
    public static final int ACTION_NULL = -1;
    public static final int ACTION_COMBINE_CHECK_CHANGE = 100;
    public static final int ACTION_COMBINE_NUM_ADD = 101;
    public static final int ACTION_COMBINE_NUM_DEL = 102;
    /**
     * ACTION_GIFE_CHECK_CHANGE (103) and ACTION_GIFT_CHECK_CHANGE (105) are distinct codes, so a
     * check against one never matches the other.
     */
    public static final int ACTION_GIFE_CHECK_CHANGE = 103;
    public static final int ACTION_PROMOTION = 104;
    public static final int ACTION_GIFT_CHECK_CHANGE = 105;

    /**
     * Picks a colour from ActivityType: 2, 3 and 4 each get their own colour, and any other value,
     * including the default 0 and the dummy types, falls to #FF9900. E.g. ActivityType 3 returns
     * #00A653, while 7 returns #FF9900.
     */
    public String getColor() {
        String color = "#FF9900";
        switch (ActivityType) {

            case 2:
                color = "#FF6666";
                break;
            case 3:
                color = "#00A653";
                break;
            case 4:
                color = "#CC66CC";
                break;
            default:
                color = "#FF9900";
                break;
        }
        return color;
    }


    @Override
    public String toString() {
        // Builds the text by hand, so a field added to the class shows up only if it is added to
        // this chain; null references print as null, lists print via their own toString, and
        // ProCartResult, which declares no toString, prints as its class name and hash code.
        return "CartPromotionActivity{" +
                "eventType=" + eventType +
                ", eventAction=" + eventAction +
                ", uuid='" + uuid + '\'' +
                ", huanGou=" + huanGou +
                ", zengSong=" + zengSong +
                ", rules=" + rules +
                ", ActivityQty=" + ActivityQty +
                ", Id=" + Id +
                ", satisfied=" + satisfied +
                ", ActivityName='" + ActivityName + '\'' +
                ", ActivityDescription='" + ActivityDescription + '\'' +
                ", ActivityType=" + ActivityType +
                ", ReferIds=" + ReferIds +
                ", ActivityTypeName='" + ActivityTypeName + '\'' +
                ", ReduceAmount=" + ReduceAmount +
                ", CanGetNum=" + CanGetNum +
                ", TrueCanGetNum=" + TrueCanGetNum +
                ", ReferType=" + ReferType +
                ", IsChose=" + IsChose +
                ", Tip='" + Tip + '\'' +
                ", GroupCartMoney=" + GroupCartMoney +
                ", GroupNeed=" + GroupNeed +
                ", ProCartResult=" + ProCartResult +
                ", activitys=" + activitys +
                ", CartItems=" + CartItems +
                ", result=" + result +
                ", Quan=" + Quan +
                ", ActivityPeriodTip='" + ActivityPeriodTip + '\'' +
                ", ActivityImage='" + ActivityImage + '\'' +
                ", ActivityNum=" + ActivityNum +
                ", GroupPrice=" + GroupPrice +
                ", IsDisabled=" + IsDisabled +
                ", showProducts=" + showProducts +
                ", CheckedOnEdit=" + CheckedOnEdit +
                '}';
    }

    /**
     * Static nested class, so it can be created without an enclosing CartPromotionActivity; its
     * getters return the stored amount and the very ArrayList that was set.
     */
    public static class ProCartResult {

        private double ReduceAmt;
        private ArrayList<Goods> AdditonItems;

        public double getReduceAmt() {
            return ReduceAmt;
        }

        public void setReduceAmt(double reduceAmt) {
            ReduceAmt = reduceAmt;
        }

        public ArrayList<Goods> getAdditonItems() {
            return AdditonItems;
        }

        public void setAdditonItems(ArrayList<Goods> additonItems) {
            AdditonItems = additonItems;
        }

    }

}

/*
 * Holds one promotion group of the new cart. The only value that can change after construction is
 * result, through setResult. Every other field is read through a getter that returns the stored
 * value or list itself, not a copy, so a caller that edits a returned list edits the group's own
 * list.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.bean.base.cartItems;
import java.util.List;

/**
 * A promotion group of the new cart: the promotion, its rules and result, and the cart items under it.
 */
public class groupedActivitys {
    private int id;
    private String activityName;
    private String title;
    private String subTitle;
    private String tip;
    private String activityImage;
    private String activityDescription;
    private int activityType;
    private String fullTypeName;
    private int referType;
    /**
     * No code here sets referIds, activities, rules or cartItems, so each stays null unless filled
     * from outside; callers must check for null before iterating.
     */
    private List<Integer> referIds;
    /**
     * These boolean flags are primitives, so each reads false when never set, never null.
     */
    private boolean checked;
    private boolean reachCutoff;
    private boolean satisfied;
    private boolean zengSong;
    private boolean huanGou;
    private boolean deleted;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int activityNum;
    private String buttonTitle;
    private List<CartPromotionActivityNew> activities;
    private ActivityResult result;
    private List<rules> rules;
    private List<cartItems> cartItems;

    public int getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTip() {
        return tip;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getFullTypeName() {
        return fullTypeName;
    }

    public int getReferType() {
        return referType;
    }

    public List<Integer> getReferIds() {
        return referIds;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isReachCutoff() {
        return reachCutoff;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    public boolean isZengSong() {
        return zengSong;
    }

    public boolean isHuanGou() {
        return huanGou;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public List<CartPromotionActivityNew> getActivities() {
        return activities;
    }

    public ActivityResult getResult() {
        return result;
    }

    /**
     * Replaces the reference outright; a later getResult returns exactly this object, including
     * null if null was passed.
     */
    public void setResult(ActivityResult value) {
        this.result = value;
    }

    /**
     * The element type here is the nested rules class below, not this getter's name; it adds
     * nothing to PromotionResultGoods.
     */
    public List<rules> getRules() {
        return rules;
    }

    public List<cartItems> getCartItems() {
        return cartItems;
    }

    /**
     * A rule of the promotion (a step of its condition) with the rewards it gives.
     */
    public static class rules extends PromotionResultGoods {
    }
}

/*
 * Carries the result values for one activity: subtotals with and without add-ons, a reduction
 * amount, a satisfied flag, tip texts, index and multiplier, a can-buy flag, two get counts, a
 * threshold, a discount and a target rule id. It holds state only, with getters and setters, and
 * does not extend Entity. Its fields are package-private, so classes in this package can change
 * them without going through the setters.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class ActivityResult {

    /**
     * additonItems and additionItems are two separate lists with their own accessors, so setting
     * one leaves the other unchanged; neither has an initializer, so both start null.
     */
    List<additionItems> additonItems;
    /**
     * The explicit 0 on the two subtotals and canGetNum is the same default Java gives the other
     * numeric fields; satisfied and canBuy start false, and tip and leftTip start null.
     */
    double priceSmallTotal = 0;
    double priceSmallTotalIncludeAddon = 0;

    public List<additionItems> getAdditonItems() {
        return additonItems;
    }

    public void setAdditonItems(List<additionItems> additonItems) {
        this.additonItems = additonItems;
    }

    public double getPriceSmallTotal() {
        return priceSmallTotal;
    }

    public void setPriceSmallTotal(double priceSmallTotal) {
        this.priceSmallTotal = priceSmallTotal;
    }

    public double getPriceSmallTotalIncludeAddon() {
        return priceSmallTotalIncludeAddon;
    }

    public void setPriceSmallTotalIncludeAddon(double priceSmallTotalIncludeAddon) {
        this.priceSmallTotalIncludeAddon = priceSmallTotalIncludeAddon;
    }

    public List<additionItems> getAdditionItems() {
        return additionItems;
    }

    public void setAdditionItems(List<additionItems> additionItems) {
        this.additionItems = additionItems;
    }

    List<additionItems> additionItems;

    public double getReduceAmt() {
        return reduceAmt;
    }

    public void setReduceAmt(double reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    double reduceAmt;

    public boolean isSatisfied() {
        return satisfied;
    }

    public void setSatisfied(boolean satisfied) {
        this.satisfied = satisfied;
    }

    boolean satisfied;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    String tip;

    public String getLeftTip() {
        return leftTip;
    }

    public void setLeftTip(String leftTip) {
        this.leftTip = leftTip;
    }

    String leftTip;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    int index;

    public int getMulti() {
        return multi;
    }

    public void setMulti(int multi) {
        this.multi = multi;
    }

    int multi;

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    boolean canBuy;

    int canGetNum = 0;

    public int getCanGetNum() {
        return canGetNum;
    }

    public void setCanGetNum(int canGetNum) {
        this.canGetNum = canGetNum;
    }

    public int getActualGetNum() {
        return actualGetNum;
    }

    public void setActualGetNum(int actualGetNum) {
        this.actualGetNum = actualGetNum;
    }

    int actualGetNum;

    double fullRule;//满赠情况下的，需要满足的金额

    public double getFullRule() {
        return fullRule;
    }

    public void setFullRule(double fullRule) {
        this.fullRule = fullRule;
    }

    double discount;//满折情况下，需要打的折扣

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    int targetRuleId;

    public int getTargetRuleId() {
        return targetRuleId;
    }

    public void setTargetRuleId(int targetRuleId) {
        this.targetRuleId = targetRuleId;
    }
}

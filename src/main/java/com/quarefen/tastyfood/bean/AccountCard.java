/*
 * Data object for one account card: card number, several money amounts, open and end times, limit
 * ids and names, a limit description, a sale order id, a message, and the Selected, Checked and
 * CanUse flags. Every accessor is a plain get or set except getActiveMoney, which rounds the
 * stored value to two decimal places before returning it.
 */
package com.quarefen.tastyfood.bean;

import java.math.BigDecimal;
import java.util.List;

public class AccountCard extends Entity {
    private int CardId;

    /**
     * Selected and Checked both start false and are set independently through setSelected and
     * setChecked.
     */
    private boolean Selected = false;

    private boolean Checked = false;

    private String LimitDescription;

    public String getLimitDescription() {
        return LimitDescription;
    }

    public void setLimitDescription(String limitDescription) {
        LimitDescription = limitDescription;
    }

    private List<Integer> LimitIds;

    private boolean CanUse;

    private int SaleOrderId;

    private String Message;

    public String getCardNo() {
        return CardNo;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public int getCardId() {
        return CardId;
    }

    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public List<Integer> getLimitIds() {
        return LimitIds;
    }

    public void setLimitIds(List<Integer> limitIds) {
        LimitIds = limitIds;
    }

    public boolean isCanUse() {
        return CanUse;
    }

    public void setCanUse(boolean canUse) {
        CanUse = canUse;
    }

    public int getSaleOrderId() {
        return SaleOrderId;
    }

    public void setSaleOrderId(int saleOrderId) {
        SaleOrderId = saleOrderId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public double getCardMoney() {
        return CardMoney;
    }

    public void setCardMoney(double cardMoney) {
        CardMoney = cardMoney;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public double getActiveMoney() {
        // Rounds half up to two places through BigDecimal and writes the result back into
        // ActiveMoney, so each read also changes the stored value; 12.345 becomes 12.35, and a
        // second read returns 12.35 unchanged.
        ActiveMoney = BigDecimal.valueOf(ActiveMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return ActiveMoney;
    }

    public void setActiveMoney(double activeMoney) {
        ActiveMoney = activeMoney;
    }

    public List<String> getLimitNames() {
        return LimitNames;
    }

    public void setLimitNames(List<String> limitNames) {
        LimitNames = limitNames;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    /**
     * These fields sit below the accessors but back getCardNo, getCardMoney, getOpenTime,
     * getEndTime and getActiveMoney above.
     */
    private String CardNo;
    private double CardMoney;
    private String OpenTime;
    private String EndTime;
    private double ActiveMoney;

    private List<String> LimitNames;
}

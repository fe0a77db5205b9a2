/*
 * Describes a user's card situation. It holds a parent card and a child card, each a ShCard with a
 * state, number, type and open date. It also holds flags for an open-card application, a
 * reapplication, permission to apply and owning a card, plus a summed amount. Every accessor
 * stores or returns its field unchanged, and nothing here ties the flags to whether the cards are
 * present.
 */
package com.quarefen.tastyfood.bean;

public class UserSHCardInfo extends Entity
{
    /// <summary>
    /// 母卡
    /// </summary>
    private ShCard ParentCard;

    /// <summary>
    /// 子卡
    /// </summary>
    private ShCard ChildCard;

    /// <summary>
    /// 是否已申请开通
    /// </summary>
    private boolean HadOpenCardApply;

    /// <summary>
    /// 累计充值金额
    /// </summary>
    private double SumAmount;

    /// <summary>
    /// 是否可以申请重开
    /// </summary>
    private boolean CanApply;

    /// <summary>
    /// 是否已有卡
    /// </summary>
    private boolean HasCard;

    private boolean HadReapplyCard;

    public boolean isHadReapplyCard() {
        return HadReapplyCard;
    }

    public void setHadReapplyCard(boolean hadReapplyCard) {
        HadReapplyCard = hadReapplyCard;
    }

    public boolean isHasCard() {
        return HasCard;
    }

    public void setHasCard(boolean hasCard) {
        HasCard = hasCard;
    }

    public ShCard getParentCard() {
        return ParentCard;
    }

    public void setParentCard(ShCard parentCard) {
        ParentCard = parentCard;
    }

    public ShCard getChildCard() {
        return ChildCard;
    }

    public void setChildCard(ShCard childCard) {
        ChildCard = childCard;
    }

    public boolean isHadOpenCardApply() {
        return HadOpenCardApply;
    }

    public void setHadOpenCardApply(boolean hadOpenCardApply) {
        HadOpenCardApply = hadOpenCardApply;
    }

    /**
     * SumAmount is a double, so accumulated money values carry floating-point rounding, and the
     * getter returns it as stored.
     */
    public double getSumAmount() {
        return SumAmount;
    }

    public void setSumAmount(double sumAmount) {
        SumAmount = sumAmount;
    }

    public boolean isCanApply() {
        return CanApply;
    }

    public void setCanApply(boolean canApply) {
        CanApply = canApply;
    }


    /**
     * A non-static inner class, so building one needs an enclosing UserSHCardInfo, as in info.new
     * ShCard(). Unlike the outer class, it does not extend Entity.
     */
    public class ShCard
    {
        /// <summary>
        /// 状态
        /// </summary>
        private int CardState;

        /// <summary>
        /// 卡号
        /// </summary>
        private String CardNum;

        /// <summary>
        /// 类型
        /// </summary>
        private String CardType;

        /// <summary>
        /// 开卡日期
        /// </summary>
        private String OpenDate;

        /**
         * The state is returned as a raw int, and this class maps it to no names.
         */
        public int getCardState() {
            return CardState;
        }

        public void setCardState(int cardState) {
            CardState = cardState;
        }

        public String getCardNum() {
            return CardNum;
        }

        public void setCardNum(String cardNum) {
            CardNum = cardNum;
        }

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String cardType) {
            CardType = cardType;
        }

        /**
         * OpenDate is stored as a string and never parsed here.
         */
        public String getOpenDate() {
            return OpenDate;
        }

        public void setOpenDate(String openDate) {
            OpenDate = openDate;
        }
    }




}

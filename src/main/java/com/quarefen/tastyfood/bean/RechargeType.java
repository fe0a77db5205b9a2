/*
 * Describes one row of the recharge-method list: either a payment option with a name, tip, icon
 * resource id, a type id and a list of type ids it stands for, or a layout row whose kind is set
 * through beanType. The static constants fall into three groups that should not be mixed up: row
 * kinds (200 to 206) for beanType, payment type ids for typeId and the DUMMY_ lists, and bank ids
 * for bankId. Besides the data, each row carries mutable UI state in selected and beanType_EXPAND,
 * changed only through setters.
 */
package com.quarefen.tastyfood.bean;

import java.util.Arrays;
import java.util.List;

public class RechargeType extends Entity {
    /**
     * Value for bankId on rows not tied to a bank; the shown bank ids run from 1 to 4, so -1
     * cannot clash with them.
     */
    public static final int BANK_ID_NONE = -1;
    /**
     * Row-kind codes from here to EXPAND_OTHER are values for beanType; none of them equals the
     * field's starting value of 0.
     */
    public static final int COMMON_FIXED = 200; //固定布局
    public static final int COMMON_OTHER = 201;//固定服从更多布局
    public static final int OTHER_TITLE = 202; //更多布局中的标题布局
    public static final int EXPAND_COLLAPSE = 203; //更多布局中的伸缩布局
    public static final int CARD_TITLE = 204;  //添加银行卡标题布局
    public static final int OTHER_BUTTON = 205;  //更多按钮
    public static final int EXPAND_OTHER = 206;      //展开更多的标志
    public static final int PAY_TYPE_UNIONPAY = 12;  //银联
    public static final int PAY_TYPE_WEIXIN = 2;  //微信
    public static final int PAY_TYPE_YIZHIFU = 9; //易支付
    public static final int PAY_TYPE_CCB = 7; //建行
    public static final int PAY_TYPE_BOC = 14; //中国银行，快捷
    public static final int PAY_TYPE_ALIPAY = 4;//阿里（同步）
    public static final int PAY_TYPE_DIGITAL_CURRENCY = 69;//数字货币支付
    public static final int PAY_TYPE_SPD = 17;   //上海浦发银行，快捷
    public static final int PAY_TYPE_SHANGHAI = 20;  //上海银行，快捷
    public static final int PAY_TYPE_COMMUNICATIONS = 16;  //交通银行，普通
    public static final int PAY_TYPE_ICBCPAY = 68;//盛付通工行
    public static final int PAY_TYPE_ABCTRUSTPAY = 23;//盛付通农行

    /**
     * Each DUMMY_ list is one shared static instance from Arrays.asList, so it is fixed-size (add
     * or remove throws UnsupportedOperationException) and a set on it changes every row that holds
     * it.
     */
    public static final List<Integer> DUMMY_PAY_TYPE_ALIPAY = Arrays.asList(PAY_TYPE_ALIPAY); //支付宝
    public static final List<Integer> DUMMY_PAY_TYPE_UNIONPAY = Arrays.asList(PAY_TYPE_UNIONPAY); //银联
    public static final List<Integer> DUMMY_PAY_TYPE_WEIXIN = Arrays.asList(PAY_TYPE_WEIXIN); //微信
    public static final List<Integer> DUMMY_PAY_TYPE_YIZHIFU = Arrays.asList(PAY_TYPE_YIZHIFU); //易支付
    public static final List<Integer> DUMMY_PAY_TYPE_CCB = Arrays.asList(PAY_TYPE_CCB); //建行
    /**
     * Holds three ids with PAY_TYPE_BOC first, so one row built with it carries 14, 19 and 22 in
     * dummyTypeId while typeId keeps a single value.
     */
    public static final List<Integer> DUMMY_PAY_TYPE_BOC = Arrays.asList(PAY_TYPE_BOC, 19, 22); //中国银行

    public static final List<Integer> DUMMY_PAY_TYPE_SPD = Arrays.asList(PAY_TYPE_SPD, 18); //浦发
    public static final List<Integer> DUMMY_PAY_TYPE_SHANGHAI = Arrays.asList(PAY_TYPE_SHANGHAI, 21); //上海银行
    public static final List<Integer> DUMMY_PAY_TYPE_COMMUNICATIONS = Arrays.asList(PAY_TYPE_COMMUNICATIONS); //交通银行,普通
    /**
     * abc银行
     */
    public static final List<Integer> DUMMY_PAY_TYPE_ABCTRUSTPAY = Arrays.asList(PAY_TYPE_ABCTRUSTPAY);


    /**
     * Bank ids use their own numbering, separate from payment type ids: BANK_ID_BOC is 1 while
     * PAY_TYPE_BOC is 14.
     */
    public static final int BANK_ID_BOC = 1; //中国银行
    public static final int BANK_ID_COMMUNICATIONS = 2; //交通银行
    public static final int BANK_ID_SPD = 3; //浦发银行
    public static final int BANK_ID_SHANGHAI = 4; //上海银行


    private int beanType = 0; //bean的类型
    private int bankId; //如果是银行卡的话，该id就是银行的id。
    private String name;//充值方式的名称
    private String tip;//充值方式的备注
    private int resID;//充值方式的图标
    private int typeId;
    /**
     * Stored by reference in both full constructors and the setter, so passing a DUMMY_ constant
     * makes rows share that list; it is null for rows made with the one-argument constructor.
     */
    private List<Integer> dummyTypeId;
    /**
     * Kept only as a reference and printed by toString; no method here calls into it.
     */
    private RechargeActivity mRechargeActivity;

    private boolean selected = false;//是否被选中
    private boolean beanType_EXPAND = false; //是否伸缩 ，默认收缩


    public boolean isBeanType_EXPAND() {
        return beanType_EXPAND;
    }

    public void setBeanType_EXPAND(boolean beanType_EXPAND) {
        this.beanType_EXPAND = beanType_EXPAND;
    }

    public int getBeanType() {
        return beanType;
    }

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public RechargeActivity getmRechargeActivity() {
        return mRechargeActivity;
    }

    public void setmRechargeActivity(RechargeActivity mRechargeActivity) {
        this.mRechargeActivity = mRechargeActivity;
    }

    public List<Integer> getDummyTypeId() {
        return dummyTypeId;
    }

    public void setDummyTypeId(List<Integer> dummyTypeId) {
        this.dummyTypeId = dummyTypeId;
    }

    //默认传BeanType,默认的情况
    public RechargeType(int beanType) {
        // Only the row kind is set: name and tip stay null, typeId and resID 0, dummyTypeId null,
        // and bankId 0 rather than BANK_ID_NONE, so code reading these rows must allow for those
        // defaults.
        this.beanType = beanType;
    }

    /**
     * selected stays false here; pass BANK_ID_NONE as bankId for a method that is not a bank card.
     */
    public RechargeType(String name, String tip, int resID, int typeId, List<Integer> dummyTypeId, int bankId, int beanType) {
        this.name = name;
        this.tip = tip;
        this.resID = resID;
        this.typeId = typeId;
        this.bankId = bankId;
        this.dummyTypeId = dummyTypeId;
        this.beanType = beanType;
    }

    public RechargeType(String name, String tip, int resID, int typeId, List<Integer> dummyTypeId, int bankId, int beanType, boolean selected) {
        this.name = name;
        this.tip = tip;
        this.resID = resID;
        this.typeId = typeId;
        this.bankId = bankId;
        this.dummyTypeId = dummyTypeId;
        this.beanType = beanType;
        this.selected = selected;
    }


    @Override
    public String toString() {
        // Every field is included; mRechargeActivity is printed through its own toString, or as
        // null when unset.
        return "RechargeType{" +
            "beanType=" + beanType +
            ", bankId=" + bankId +
            ", name='" + name + '\'' +
            ", tip='" + tip + '\'' +
            ", resID=" + resID +
            ", typeId=" + typeId +
            ", dummyTypeId=" + dummyTypeId +
            ", mRechargeActivity=" + mRechargeActivity +
            ", selected=" + selected +
            ", beanType_EXPAND=" + beanType_EXPAND +
            '}';
    }
}

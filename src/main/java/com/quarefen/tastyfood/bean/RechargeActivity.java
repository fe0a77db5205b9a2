/*
 * Describes one recharge activity: its type, amount rule, limit rule, remaining count, tip text,
 * begin and end times as strings, and the list of accepted pay type codes. It overrides getId and
 * setId to use its own Id field, and toString prints every field.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class RechargeActivity extends Entity {
    /**
     * Own Id field behind the overridden getId and setId, so the id is kept here rather than
     * wherever Entity keeps one.
     */
    private int Id;

    //活动类型
    private int AcivityType;
    //充值金额
    private double AmountRule;
    //最佳活动限制金额
    private double LimitNumRule;

    private int LeftNum;

    private String AcivityTip;

    /**
     * Times are kept as raw strings; nothing here parses them or checks that BeginTime comes
     * before EndTime.
     */
    private String BeginTime;

    private String EndTime;
    /**
     * Integer pay type codes; the list is null until setPayTypes runs, and toString then prints
     * null for it.
     */
    private List<Integer> PayTypes;
    public List<Integer> getPayTypes() {
		return PayTypes;
	}

	public void setPayTypes(List<Integer> payTypes) {
		PayTypes = payTypes;
	}
	
    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    public int getAcivityType() {
        return AcivityType;
    }

    public void setAcivityType(int acivityType) {
        AcivityType = acivityType;
    }

    public double getAmountRule() {
        return AmountRule;
    }

    public void setAmountRule(double amountRule) {
        AmountRule = amountRule;
    }

    public double getLimitNumRule() {
        return LimitNumRule;
    }

    public void setLimitNumRule(double limitNumRule) {
        LimitNumRule = limitNumRule;
    }

    public int getLeftNum() {
        return LeftNum;
    }

    public void setLeftNum(int leftNum) {
        LeftNum = leftNum;
    }

    public String getAcivityTip() {
        return AcivityTip;
    }

    public void setAcivityTip(String acivityTip) {
        AcivityTip = acivityTip;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Strings are wrapped in single quotes and numbers are printed bare, as in Id=5,
     * AcivityTip='x'. A null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "RechargeActivity{" +
                "Id=" + Id +
                ", AcivityType=" + AcivityType +
                ", AmountRule=" + AmountRule +
                ", LimitNumRule=" + LimitNumRule +
                ", LeftNum=" + LeftNum +
                ", AcivityTip='" + AcivityTip + '\'' +
                ", BeginTime='" + BeginTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", PayTypes=" + PayTypes +
                '}';
    }

	
}

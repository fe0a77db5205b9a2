/*
 * Holds one record of joining a recharge activity: its id, the activity id, the activity type and
 * the record status.
 */
package com.quarefen.tastyfood.bean;

public class JoinRecordInfos extends Entity {
	
//"Id": 12,//主键值
//"RechargeActivityId": 122,//关联活动Id
//"RecordStatus": 0//参与结果，0：参与，1：中奖
	
	private int Id;//Id
	private int RechargeActivityId;//充值活动,炸金花10,百人牛牛9
	private int RecordStatus;
	private int RechargeActivityType;//炸金花2
	
	
	
	/**
	 * Overrides the inherited id accessors and keeps the id in this class's own Id field.
	 */
	@Override
	public int getId() {
		return Id;
	}


	@Override
	public void setId(int id) {
		Id = id;
	}


	public int getRechargeActivityId() {
		return RechargeActivityId;
	}


	public void setRechargeActivityId(int rechargeActivityId) {
		RechargeActivityId = rechargeActivityId;
	}


	public int getRecordStatus() {
		return RecordStatus;
	}


	public void setRecordStatus(int recordStatus) {
		RecordStatus = recordStatus;
	}


	public int getRechargeActivityType() {
		return RechargeActivityType;
	}


	public void setRechargeActivityType(int rechargeActivityType) {
		RechargeActivityType = rechargeActivityType;
	}
	
}

/*
 * Holds recharge amount options plus a RechargeLimit. Both have only getters, so they read null
 * and 0 until assigned, which no method here does.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class RechargeAmtInfosList extends Entity implements ListEntity<RechargeAmtInfos> {

	private List<RechargeAmtInfos> RechargeAmtInfos;
	private double RechargeLimit;

	@Override
	public List<RechargeAmtInfos> getList() {
		return RechargeAmtInfos;
	}

	public double getRechargeLimit() {
		return RechargeLimit;
	}

}

/*
 * Holds an order's id, number, business type and workstation, with the list of products offered
 * for return or exchange. Unlike the other beans here, it does not extend Entity.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 申请退货/换货的订单信息
 */
public class UserOrderCanRC {
	/**
	 * OrderId is a long. WorkstationId and WorkstationName below are stored separately, with no
	 * check that they match.
	 */
	private long OrderId;
	private String OrderNumber;
	/** 订单业务类型 */
	private int OrderBusinessType;

	private String WorkstationName;
	private int WorkstationId;
	private List<UserOrderCanRCGoods> ReturnChangeProducts;

	public String getWorkstationName() {
		return WorkstationName;
	}

	public void setWorkstationName(String workstationName) {
		WorkstationName = workstationName;
	}

	public long getOrderId() {
		return OrderId;
	}

	public void setOrderId(long orderId) {
		OrderId = orderId;
	}

	/**
	 * @return the orderNumber
	 */
	public String getOrderNumber() {
		return OrderNumber;
	}

	/**
	 * @param orderNumber
	 *            the orderNumber to set
	 */
	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	/**
	 * @return the products
	 */
	public List<UserOrderCanRCGoods> getReturnChangeProducts() {
		return ReturnChangeProducts;
	}
	/**
	 * An alias of getReturnChangeProducts: both return the same list object, so a change made
	 * through either is seen through the other.
	 */
	public List<UserOrderCanRCGoods> getChildren() {
		return ReturnChangeProducts;
	}

	/**
	 * @param returnChangeProducts
	 *            the products to set
	 */
	public void setReturnChangeProducts(
			List<UserOrderCanRCGoods> returnChangeProducts) {
		ReturnChangeProducts = returnChangeProducts;
	}

	public int getOrderBusinessType() {
		return OrderBusinessType;
	}

	public void setOrderBusinessType(int orderBusinessType) {
		OrderBusinessType = orderBusinessType;
	}

	public int getWorkstationId() {
		return WorkstationId;
	}

	public void setWorkstationId(int workstationId) {
		WorkstationId = workstationId;
	}
}

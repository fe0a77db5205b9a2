/*
 * Summarises one order for a list view: id, times, number, status, payment figures, cancel flag,
 * business type, pickup password, box info and its products. Status, cancel flag and business type
 * are ints here, while OrderDetialNewInfo keeps its counterparts as strings. Apart from the
 * constructor it is a plain bean.
 */
package com.quarefen.tastyfood.type;

import java.util.ArrayList;
import java.util.List;

public class OrderNew {

	private int id;
	private String create_time;
	private String order_guid;
	private String number;
	private String shipping_time;
	/**
	 * Status as an int, compared with ==; status_desc carries the text separately.
	 */
	private int status;
	private String status_desc;
	private String freeze;
	private String settlement;
	private String payment;
	/**
	 * Whole number here, unlike the string amounts in payment, freeze and settlement.
	 */
	private int deductible;
	private int can_cancel; // 是否可以取消订单 (0不可以取消,1可以取消)
	private String time;
	private int OrderBusinessType;//2代采 3自由购 预购、4扫码购、5荷包蛋、 6预售
	private String Password;//取货密码
	private String box_info;
	private List<OrderNewProduct> products;

	/**
	 * Starts with an empty ArrayList so getProducts returns a list that can be iterated or added
	 * to without a null check, as long as setProducts is never given null.
	 */
	public OrderNew() {
		this.products = new ArrayList<OrderNewProduct>();
	}

	public List<OrderNewProduct> getProducts() {
		return products;
	}

	/**
	 * Stores the given reference itself, replacing the constructor's list; later changes through
	 * either reference are shared.
	 */
	public void setProducts(List<OrderNewProduct> products) {
		this.products = products;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getOrder_guid() {
		return order_guid;
	}

	public void setOrder_guid(String order_guid) {
		this.order_guid = order_guid;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getShipping_time() {
		return shipping_time;
	}

	public void setShipping_time(String shipping_time) {
		this.shipping_time = shipping_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatus_desc() {
		return status_desc;
	}

	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
	}

	public String getFreeze() {
		return freeze;
	}

	public void setFreeze(String freeze
	) {
		this.freeze = freeze;
	}

	public String getSettlement() {
		return settlement;
	}

	public void setSettlement(String settlement) {
		this.settlement = settlement;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public int getDeductible() {
		return deductible;
	}

	public void setDeductible(int deductible) {
		this.deductible = deductible;
	}

	public int getCan_cancel() {
		return can_cancel;
	}

	public void setCan_cancel(int can_cancel) {
		this.can_cancel = can_cancel;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getOrderBusinessType() {
		return OrderBusinessType;
	}

	public void setOrderBusinessType(int orderBusinessType) {
		OrderBusinessType = orderBusinessType;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getBox_info() {
		return box_info;
	}

	public void setBox_info(String box_info) {
		this.box_info = box_info;
	}
}

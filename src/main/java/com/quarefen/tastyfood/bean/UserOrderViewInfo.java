/*
 * Describes one order as shown to a user: ids, status and permission flags, money amounts,
 * customer and delivery details, and map coordinates. Every value here is a String, including
 * money and yes/no flags, so parsing and comparison happen in the callers. Some values are public
 * fields and others are private with accessors, and a few names appear twice with different case.
 * Nothing is computed, checked or defaulted.
 */
package com.quarefen.tastyfood.bean;

/** 
 * 订单状态描述bean
 * 
 */
public class UserOrderViewInfo extends Entity {
	/**
	 * Kept apart from orderGuid, OrderNumber and recCode; each of these has its own accessor and
	 * none is derived from another.
	 */
	private String orderId; // 订单Id
	private String orderGuid;// 订单GUID
	private String orderpassword;
	/**
	 * Public, and also the field that getOrderNumber and setOrderNumber use, so direct access and
	 * the accessors see the same value.
	 */
	public String OrderNumber;// 订单编号
	private String integration;// 获得的积分
	/**
	 * Status code as text; OrderStatusId below is a separate field with its own accessors, and
	 * status_desc and OrderStatusInfo are likewise separate.
	 */
	private String status;// 状态编号
	private String phone;// 手机号码
	/**
	 * Yes/no flag held as a String; whoever fills the bean sets its text, which is not checked
	 * here.
	 */
	private String can_cancel;// 是否可取消
	private String can_returnorchange;// 是否可退款或退货
	private String status_desc;// 状态描述
	/**
	 * The money amounts in this block are Strings, so nothing ties them together; for example,
	 * total_money is not recomputed from the goods total, freight and deductions.
	 */
	private String total_money;// 总金额
	private String total_money_frozen;// 冻结总金额
	private String total_money_goods;// 商品总金额
	private String money;
	private String money_frozen;// 冻结金额
	private String red_deductible;// 红包支付金额
	private String coupon_deductible;// 优惠券支付金额
	private String integration_deductible;// 积分支付金额
	private String promotion_deductible;// 活动抵扣金额
	private String freight;// 运费
	private String customerName;// 客户名
	private String customerPhone;// 客户电话
	private String customerAddress;// 客户地址
	private String address;// 地址
	/**
	 * getDeliveryPersonnel and setDeliveryPersonnel use this field; the public DeliveryPersonnel
	 * field further down is a different field.
	 */
	private String deliveryPersonnel;// 配送商昵称
	/**
	 * getDeliveryPhone and setDeliveryPhone use this field, not the public DeliveryPhone field.
	 */
	private String deliveryPhone;// 配送商电话
	private String simpleName;// 配送商名称
	/**
	 * getShippingDate and setShippingDate use this lowercase field; the public ShippingDate field
	 * is separate and has no accessor.
	 */
	private String shippingDate;// 状态更新日期
	/**
	 * Public field that getReceiveCode and setReceiveCode also read and write.
	 */
	public String ReceiveCode;//收货码

	public String getShippingDate() {
		return shippingDate;
	}

	public void setShippingDate(String shippingDate) {
		this.shippingDate = shippingDate;
	}

	/**
	 * Box details as raw text, returned by getBox_info exactly as set.
	 */
	private String box_info;
	/**
	 * Public, and also read and written by getOrderStatusId and setOrderStatusId.
	 */
	public String OrderStatusId; //状态id
	public String OrderStatusInfo;// 状态描述
	/**
	 * These public fields, like ShippingDate below, share names with lowercase private fields but
	 * have no accessors, so a value written here is seen only through direct field access.
	 */
	public String DeliveryPersonnel;//配送商昵称
	public String DeliveryPhone;//配送商手机
	public String ShippingDate;

	/**
	 * The coordinates are text rather than numbers; they are public, and their getters and setters
	 * touch these same fields.
	 */
	public String latitude;//纬度
	public String longitude;//经度

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	/**
	 * The no-argument constructor leaves every field declared here null.
	 */
	public UserOrderViewInfo() {

	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getOrderStatusId() {
		return OrderStatusId;
	}

	public void setOrderStatusId(String orderStatusId) {
		OrderStatusId = orderStatusId;
	}

	public String getOrderStatusInfo() {
		return OrderStatusInfo;
	}

	public void setOrderStatusInfo(String orderStatusInfo) {
		OrderStatusInfo = orderStatusInfo;
	}

	public String getReceiveCode() {
		return ReceiveCode;
	}

	public void setReceiveCode(String receiveCode) {
		ReceiveCode = receiveCode;
	}

	public String getTotal_money_goods() {
		return total_money_goods;
	}

	public void setTotal_money_goods(String total_money_goods) {
		this.total_money_goods = total_money_goods;
	}

	public String getPromotion_deductible() {
		return promotion_deductible;
	}

	public void setPromotion_deductible(String promotion_deductible) {
		this.promotion_deductible = promotion_deductible;
	}

	/**
	 * Holds its own value, apart from orderId, orderGuid and OrderNumber.
	 */
	private String recCode;//订单编号

	public String getRecCode() {
		return recCode;
	}

	public void setRecCode(String recCode) {
		this.recCode = recCode;
	}

	public String getTotal_money_frozen() {
		return total_money_frozen;
	}

	public void setTotal_money_frozen(String total_money_frozen) {
		this.total_money_frozen = total_money_frozen;
	}

	public String getMoney_frozen() {
		return money_frozen;
	}

	public void setMoney_frozen(String money_frozen) {
		this.money_frozen = money_frozen;
	}

	public String getOrderpassword() {
		return orderpassword;
	}

	public void setOrderpassword(String orderpassword) {
		this.orderpassword = orderpassword;
	}



	public String getBox_info() {
		return box_info;
	}

	public void setBox_info(String box_info) {
		this.box_info = box_info;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public String getOrderNumber() {
		return OrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public String getIntegration() {
		return integration;
	}

	public void setIntegration(String integration) {
		this.integration = integration;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCan_cancel() {
		return can_cancel;
	}

	public void setCan_cancel(String can_cancel) {
		this.can_cancel = can_cancel;
	}

	public String getStatus_desc() {
		return status_desc;
	}

	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
	}

	public String getTotal_money() {
		return total_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public String getRed_deductible() {
		return red_deductible;
	}

	public void setRed_deductible(String red_deductible) {
		this.red_deductible = red_deductible;
	}

	public String getIntegration_deductible() {
		return integration_deductible;
	}

	public void setIntegration_deductible(String integration_deductible) {
		this.integration_deductible = integration_deductible;
	}

	public String getCoupon_deductible() {
		return coupon_deductible;
	}

	public void setCoupon_deductible(String coupon_deductible) {
		this.coupon_deductible = coupon_deductible;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getPreferential() {
		return preferential;
	}

	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * Declared after getPreferential and setPreferential; field order does not affect them.
	 */
	private String preferential;// 优惠金额

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDeliveryPersonnel() {
		return deliveryPersonnel;
	}

	public void setDeliveryPersonnel(String deliveryPersonnel) {
		this.deliveryPersonnel = deliveryPersonnel;
	}

	public String getDeliveryPhone() {
		return deliveryPhone;
	}

	public void setDeliveryPhone(String deliveryPhone) {
		this.deliveryPhone = deliveryPhone;
	}

	/**
	 * Evaluation flag as a String, written within this class only by setCanEvaluation.
	 */
	private String canEvaluation;

	public String getCanEvaluation() {
		return canEvaluation;
	}

	public void setCanEvaluation(String canEvaluation) {
		this.canEvaluation = canEvaluation;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	// 订单类型，订单类型名称
	private String orderBusinessType;
	/**
	 * Pairs with orderBusinessType as a type value and its name; each is set on its own, so the
	 * caller keeps them consistent.
	 */
	private String orderBusinessTypeName;
	public String getOrderBusinessType() {
		return orderBusinessType;
	}

	public void setOrderBusinessType(String orderBusinessType) {
		this.orderBusinessType = orderBusinessType;
	}

	public String getOrderBusinessTypeName() {
		return orderBusinessTypeName;
	}

	public void setOrderBusinessTypeName(String orderBusinessTypeName) {
		this.orderBusinessTypeName = orderBusinessTypeName;
	}

	/**
	 * Like can_cancel, this is a text flag that callers must interpret.
	 */
	public String getCan_returnorchange() {
		return can_returnorchange;
	}

	public void setCan_returnorchange(String can_returnorchange) {
		this.can_returnorchange = can_returnorchange;
	}
}

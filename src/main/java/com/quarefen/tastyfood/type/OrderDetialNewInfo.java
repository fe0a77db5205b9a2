/*
 * Holds the header of one order's detail view: identifiers, status, money breakdown, delivery
 * contact, pickup codes, customer data and return eligibility. Every field is a String, numbers
 * and flags included, so status and flag codes are compared as strings and amounts are parsed
 * before arithmetic. The class has no logic: each getter returns exactly what its setter stored,
 * and null until set.
 */
package com.quarefen.tastyfood.type;

public class OrderDetialNewInfo {
	/**
	 * Kept as a String here, while OrderNew holds its id as an int, so converting between them
	 * needs parsing.
	 */
	private String orderId;
	private String orderGuid;// 获取订单全球唯一标识
	private String OrderNumber;
	private String integration;// 订单积分
	/**
	 * Codes are strings, so compare with equals, for example "50".equals(status); a null status
	 * matches none of the codes.
	 */
	private String status;// 订单状态 10-待付款或者等待买家付款 30-已发货,表示等待买家确认收货
							// 40-交易成功,表示用户已经收到货了，可以进行评价及其他操作
							// 50-订单取消
	private String phone;
	/**
	 * A string "0" or "1" here, whereas OrderDetialNewGood and OrderNew store the same flag as an
	 * int.
	 */
	private String can_cancel;//是否可以取消订单 （0不可以取消，1可以取消）
	private String status_desc;
	/**
	 * The amount fields from here down to money are strings; Double.parseDouble throws on null or
	 * non-numeric text, so check each before converting.
	 */
	private String total_money;// 商品订单总金额
	private String red_deductible;// 红包抵扣
	private String integration_deductible;// 积分抵扣
	private String coupon_deductible;// 优惠券抵扣
    private String promotion_deductible;// 特权抵扣
	private String freight;// 运费
	private String preferential;// 优惠金额
	/**
	 * The paid amount is its own field, not computed here from total_money minus the deductions
	 * and the preferential amount.
	 */
	private String money;// 订单支付金额
	private String address;
	private String deliveryPersonnel;// 配送人员
	private String deliveryPhone;// 配送人电话
	/** 取货密码 */
	private String orderpassword;
	//是否可以评价 {0:不可以评价;1可以评论；2评价成功；3：不满足评价条件}
	private String canEvaluation;
	
	private String customerName;//客户姓名
	private String customerPhone;//客户号码
	private String customerAddress;//客户地址
	/**
	 * The type code and its display name are set separately, so nothing here keeps them
	 * consistent.
	 */
	private String orderBusinessType;//订单类型 整盒零售 自由购 代买等
	private String orderBusinessTypeName;//订单类型
	private String simpleName;//小区名称
	private String shippingDate;//配送时间
	/**
	 * Like can_cancel, a "0" or "1" string.
	 */
	private String can_returnorchange;//是否可以退货或者换货（0不可以,1可以）
	
	/**
	 * Frozen and unfrozen totals are separate strings alongside money; nothing here relates them.
	 */
	private String money_frozen;//订单冻结金额
	private String box_info;
	private String total_money_frozen;//订单解冻金额

	/**
	 * Separate from orderpassword; each has its own getter and setter.
	 */
	private String recCode;//取货码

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

	public String getBox_info() {
		return box_info;
	}

	public void setBox_info(String box_info) {
		this.box_info = box_info;
	}

	public String getOrderpassword() {
		return orderpassword;
	}

	public void setOrderpassword(String orderpassword) {
		this.orderpassword = orderpassword;
	}

	public String getMoney_frozen() {
		return money_frozen;
	}

	public void setMoney_frozen(String money_frozen) {
		this.money_frozen = money_frozen;
	}

	public String getTotal_money_frozen() {
		return total_money_frozen;
	}

	public void setTotal_money_frozen(String total_money_frozen) {
		this.total_money_frozen = total_money_frozen;
	}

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

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	public String getShippingDate() {
		return shippingDate;
	}

	public void setShippingDate(String shippingDate) {
		this.shippingDate = shippingDate;
	}

	public String getCan_returnorchange() {
		return can_returnorchange;
	}

	public void setCan_returnorchange(String can_returnorchange) {
		this.can_returnorchange = can_returnorchange;
	}

	public String getRecCode() {
		return recCode;
	}

	public void setRecCode(String recCode) {
		this.recCode = recCode;
	}

    public String getPromotion_deductible() {
        return promotion_deductible;
    }

    public void setPromotion_deductible(String promotion_deductible) {
        this.promotion_deductible = promotion_deductible;
    }
}

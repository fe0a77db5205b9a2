/*
 * Holds one goods entry as a plain mutable bean: each private field has a getter and setter that
 * copy the value in or out with no checks or conversion, so what a caller or parser stores is
 * returned unchanged. Price is a double and count an int, while times, weights, freeze,
 * settlement, remark and image are kept as strings and never parsed here.
 */
package com.quarefen.tastyfood.type;

public class Goods {
	private int     id;
	private int     PVID;
	private int     SOPVID;
	/**
	 * Price is a double, so sums of prices can pick up binary rounding error; any rounding is left
	 * to the caller.
	 */
	private double  Price;
	private int     count;
	private String  name;
	private String  buy_time;
	private String  freeze;
	private String  estimating_weight;
	private String  settlement;
	private String  remark;
	private String  image;
	/**
	 * orderId and can_cancel, like every int field here, read as 0 until a setter or parser
	 * assigns them.
	 */
	private int     orderId; 
	private int     can_cancel; 
	private String  weighing_weight;
    private int ExsitReflex;
    /**
     * Public and without accessors, so code reads and writes it directly, unlike every other field
     * in this class.
     */
    public String  Product_status;  //商品状态
    
    
    
    
    public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getPVID() {
		return PVID;
	}
	public void setPVID(int pVID) {
		// The parameter differs only in case from the field, so the bare name assigns the field
		// without a this qualifier.
		PVID = pVID;
	}
	public int getSOPVID() {
		return SOPVID;
	}
	public void setSOPVID(int sOPVID) {
		SOPVID = sOPVID;
	}

	public double getPrice() {
		return Price;
	}
	public void setPrice(double price) {
		Price = price;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBuy_time() {
		return buy_time;
	}
	public void setBuy_time(String buy_time) {
		this.buy_time = buy_time;
	}
	public String getFreeze() {
		return freeze;
	}
	public void setFreeze(String freeze) {
		this.freeze = freeze;
	}
	public String getEstimating_weight() {
		return estimating_weight;
	}
	public void setEstimating_weight(String estimating_weight) {
		this.estimating_weight = estimating_weight;
	}
	public String getSettlement() {
		return settlement;
	}
	public void setSettlement(String settlement) {
		this.settlement = settlement;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public int getCan_cancel() {
		return can_cancel;
	}
	public void setCan_cancel(int can_cancel) {
		this.can_cancel = can_cancel;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getWeighing_weight() {
		return weighing_weight;
	}
	public void setWeighing_weight(String weighing_weight) {
		this.weighing_weight = weighing_weight;
	}
	public int getExsitReflex() {
		return ExsitReflex;
	}
	public void setExsitReflex(int exsitReflex) {
		ExsitReflex = exsitReflex;
	}


}

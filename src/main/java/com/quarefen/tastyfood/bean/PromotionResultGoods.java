/*
 * Describes one promotion result and the reward goods tied to it. The outer object carries the
 * promotion's numbers and tip texts plus a list of Rewards, and each Rewards entry holds a
 * per-product price, stock, selection count and a PromotionproductInfo. RewardsList wraps a list
 * of Rewards for ListEntity users. Both nested classes are inner, not static, so each instance is
 * bound to an enclosing PromotionResultGoods and is created through one, as in outer.new
 * Rewards().
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionResultGoods implements Serializable{
	/**
	 * These fields have package access, so classes in this package can read them directly without
	 * the getters.
	 */
	int id;
	double discounts;
	double fullRule;
	String description;
	boolean satisfied;
	boolean reachCutoff;//是否已达到活动参与商品数量的上限值
	String tip;
	String defaultTip;
	String LeftTip;
	int canGetNum;//用户可领取商品数量
	int actualGetNum;//用户实际的领取商品数量
	/**
	 * Null until setRewards is called; the getter returns the stored list itself.
	 */
	List<Rewards> rewards;
	
	
	
	
	
	public boolean isReachCutoff() {
		return reachCutoff;
	}

	public void setReachCutoff(boolean reachCutoff) {
		this.reachCutoff = reachCutoff;
	}

	public String getDefaultTip() {
		return defaultTip;
	}

	public void setDefaultTip(String defaultTip) {
		this.defaultTip = defaultTip;
	}

	public String getLeftTip() {
		return LeftTip;
	}

	public void setLeftTip(String leftTip) {
		LeftTip = leftTip;
	}

	public int getCanGetNum() {
		return canGetNum;
	}

	public void setCanGetNum(int canGetNum) {
		this.canGetNum = canGetNum;
	}

	public int getActualGetNum() {
		return actualGetNum;
	}

	public void setActualGetNum(int actualGetNum) {
		this.actualGetNum = actualGetNum;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public double getDiscounts() {
		return discounts;
	}
	public void setDiscounts(double discounts) {
		this.discounts = discounts;
	}
	public double getFullRule() {
		return fullRule;
	}
	public void setFullRule(double fullRule) {
		this.fullRule = fullRule;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public boolean isSatisfied() {
		return satisfied;
	}
	public void setSatisfied(boolean satisfied) {
		this.satisfied = satisfied;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}
	public List<Rewards> getRewards() {
		return rewards;
	}
	public void setRewards(List<Rewards> rewards) {
		this.rewards = rewards;
	}
	


	 /**
	  * One reward product. quantity starts at 0 explicitly, the other numbers at 0 and the flags
	  * at false by default. salePoint is the only private field, so the rest can be reached
	  * directly by code in this package.
	  */
	 public class Rewards extends Entity {
		int activityId;
		int productId;
		int quantity = 0;
		double price;//活动产品金额
		boolean canBuy;
		private String salePoint;
		PromotionproductInfo productInfo;
		int selectqty;//已经选中了多少个
		boolean Selected;
		int stockQty;//库存量
		String tip;
		boolean reachCutoff;
		String description;
		boolean deliveryLimit;
		
		
		
		
		public boolean isDeliveryLimit() {
			return deliveryLimit;
		}
		public void setDeliveryLimit(boolean deliveryLimit) {
			this.deliveryLimit = deliveryLimit;
		}
		public String getDescription() {
			return description;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public boolean isReachCutoff() {
			return reachCutoff;
		}
		public void setReachCutoff(boolean reachCutoff) {
			this.reachCutoff = reachCutoff;
		}
		public String getTip() {
			return tip;
		}
		public void setTip(String tip) {
			this.tip = tip;
		}
		public int getStockQty() {
			return stockQty;
		}
		public void setStockQty(int stockQty) {
			this.stockQty = stockQty;
		}
		/**
		 * selectqty and stockQty are independent ints; no method here keeps the selected count
		 * within stock.
		 */
		public int getSelectqty() {
			return selectqty;
		}
		public void setSelectqty(int selectqty) {
			this.selectqty = selectqty;
		}
		public boolean isSelected() {
			return Selected;
		}
		public void setSelected(boolean selected) {
			Selected = selected;
		}
		public int getActivityId() {
			return activityId;
		}
		public void setActivityId(int activityId) {
			this.activityId = activityId;
		}
		/**
		 * Rewards declares no id of its own. The name resolves to an inherited field if Entity
		 * supplies an accessible id, and otherwise to the enclosing PromotionResultGoods id.
		 */
		@Override
		public int getId() {
			return id;
		}
		@Override
		public void setId(int id) {
			this.id = id;
		}
		public double getPrice() {
			return price;
		}
		public void setPrice(double price) {
			this.price = price;
		}
		public int getProductId() {
			return productId;
		}
		public void setProductId(int productId) {
			this.productId = productId;
		}
		public int getQuantity() {
			return quantity;
		}
		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}
		public boolean isCanBuy() {
			return canBuy;
		}
		public void setCanBuy(boolean canBuy) {
			this.canBuy = canBuy;
		}
		public String getSalePoint() {
			return salePoint;
		}
		public void setSalePoint(String salePoint) {
			this.salePoint = salePoint;
		}
		/**
		 * Returns the nested product details object as stored; it is null until set.
		 */
		public PromotionproductInfo getProductInfo() {
			return productInfo;
		}
		public void setProductInfo(PromotionproductInfo productInfo) {
			this.productInfo = productInfo;
		}
		 
	 }
	 
	 
	 /**
	  * List wrapper for Rewards. The list is null until setList runs, unlike ProductSourceList,
	  * which starts with an empty list.
	  */
	 public class RewardsList extends Entity implements ListEntity<Rewards>{
		 
		List<Rewards> list;
		
		

		@Override
		public List<Rewards> getList() {
			return list;
		}

		public void setList(List<Rewards> list) {
			this.list = list;
		}
	   }
	
}

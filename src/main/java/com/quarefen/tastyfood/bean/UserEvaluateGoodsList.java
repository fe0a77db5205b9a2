/*
 * Groups a flat list of order items into per-order entries. getList sorts SourceData in place by
 * OrderId in descending order. It then walks the list once and starts a new UserEvaluateGoodsOrder
 * whenever the OrderId differs from the previous item's.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserEvaluateGoodsList extends Entity {
	private List<UserEvaluateGoods> SourceData;

	public List<UserEvaluateGoods> getSourceData() {
		return SourceData;
	}

	public void setSourceData(List<UserEvaluateGoods> sourceData) {
		SourceData = sourceData;
	}


	/**
	 * Example: OrderId values 5, 9, 5 sort to 9, 5, 5 and give two groups, [9] and [5, 5], each
	 * named by its first item's OrderNumber. A null or empty SourceData gives an empty list. The
	 * sort reorders the held SourceData list itself, and every item's goodsType is overwritten.
	 */
	public List<UserEvaluateGoodsOrder> getList(final int goodsType) {
		List<UserEvaluateGoodsOrder> lists = new ArrayList<>();
        if (SourceData == null || SourceData.isEmpty()) {
            return lists;
        }
        if (SourceData != null && !SourceData.isEmpty()) {
        	// 按orderId降序排序
            Collections.sort(SourceData, new Comparator<UserEvaluateGoods>() {
				@Override
				public int compare(UserEvaluateGoods lhs, UserEvaluateGoods rhs) {
					// The explicit comparisons avoid subtracting two longs into an int result,
					// which could overflow.
					if(lhs.getOrderId() > rhs.getOrderId()){
						return -1;
					}else if(lhs.getOrderId() < rhs.getOrderId()){
						return 1;
					}else{
						return 0;
					}
				}});
        }
        UserEvaluateGoodsOrder userOrderItem = null;
        List<UserEvaluateGoods> userOrderItemList = null;
        
        UserEvaluateGoods preOrderItem = null;
        
        // The first group is created before the loop; because SourceData is known to be non-empty,
        // the first item always fills it.
        userOrderItem = new UserEvaluateGoodsOrder();
        userOrderItemList = new ArrayList<>();
		userOrderItem.setList(userOrderItemList);
        lists.add(userOrderItem);
        
        for (UserEvaluateGoods orderItem : SourceData) {
        	orderItem.setGoodsType(goodsType);
        	if (preOrderItem == null) {
        		userOrderItem.setOrderNumber(orderItem.getOrderNumber());
        		userOrderItemList.add(orderItem);
			}else if (preOrderItem.getOrderId() == orderItem.getOrderId()) {
				userOrderItemList.add(orderItem);
			} else {
				// 创建新订单项
				userOrderItem = new UserEvaluateGoodsOrder();
				userOrderItemList = new ArrayList<>();
				userOrderItem.setList(userOrderItemList);
				lists.add(userOrderItem);
				
				userOrderItem.setOrderNumber(orderItem.getOrderNumber());
				userOrderItemList.add(orderItem);
			}
        	preOrderItem = orderItem;
        }

		return lists;
	}
	
}

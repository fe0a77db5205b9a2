package com.quarefen.tastyfood.interf;

/**
 * 地址管理列表中，删除地址触发事件接口类
 * 
 * 
 */
public interface OnAddrssDeleteListener {
	/**
	 * 删除指定position的地址数据
	 * 
	 * @param position
	 */
	public void onAddrssDelete(int position);
}

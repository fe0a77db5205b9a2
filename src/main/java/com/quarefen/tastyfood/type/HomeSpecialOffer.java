package com.quarefen.tastyfood.type;

public class HomeSpecialOffer {

	private int ProductId = 0; // r如此不存在id时候,由这个pid进行保存,
	private int id = 0;
	public String image;

	/**
	 * 返回商品的真实id
	 */
	public int getpid() {
		// Example: ProductId 0 and id 7 gives 7; ProductId 5 gives 5, whatever id holds.
		return (ProductId > 0) ? ProductId : id;
	}
}

/*
 * Holds a single product id, given to the constructor and replaceable later through setProductId.
 */
package com.quarefen.tastyfood.bean;

public class GoodsViewSelectedSPU {
	private  int ProductId;

	
	public int getProductId() {
		return ProductId;
	}

	public void setProductId(int id) {
		ProductId = id;
	}

	public  GoodsViewSelectedSPU(int ProductId)
	{
		this.ProductId=ProductId;
	}

}

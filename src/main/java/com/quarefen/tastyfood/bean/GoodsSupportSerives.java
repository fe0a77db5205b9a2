/*
 * Describes a support service tied to a product: id, background color, name, wap url and product
 * id, all public fields also wrapped by accessors.
 */
package com.quarefen.tastyfood.bean;

public class GoodsSupportSerives extends Entity {
		public int Id;
		public String BGColor;
		public String Name;
		public String WapUrl;
		public int ProductId;
		/**
		 * getId and setId use this class's own Id field, so the id field inherited from Entity is
		 * neither read nor written by these overrides.
		 */
		@Override
		public int getId() {
			return Id;
		}
		@Override
		public void setId(int id) {
			this.Id = id;
		}
		public String getBGColor() {
			return BGColor;
		}
		public void setBGColor(String bGColor) {
			this.BGColor = bGColor;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			this.Name = name;
		}
		public String getWapUrl() {
			return WapUrl;
		}
		public void setWapUrl(String wapUrl) {
			this.WapUrl = wapUrl;
		}
		public int getProductId() {
			return ProductId;
		}
		public void setProductId(int productId) {
			this.ProductId = productId;
		}
		
		
}

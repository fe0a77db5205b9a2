/*
 * Groups one review with its tag list, its picture list and a customer-service reply string under
 * the Entity type. Each setter stores the given reference and each getter returns it, so the lists
 * are shared with the caller, and they stay null until set.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserGoodsEvaluateInfo extends Entity{
	private UserGoodsEvaluateReview review;
	private List<UserGoodsEvaluateTag> tag;
	private List<Picture> pic;
	private String customerserviceReflex;
	
	public UserGoodsEvaluateReview getReview() {
		return review;
	}
	public void setReview(UserGoodsEvaluateReview review) {
		this.review = review;
	}
	public List<UserGoodsEvaluateTag> getTag() {
		return tag;
	}
	public void setTag(List<UserGoodsEvaluateTag> tag) {
		this.tag = tag;
	}
	public List<Picture> getPic() {
		return pic;
	}
	public void setPic(List<Picture> pic) {
		this.pic = pic;
	}
	public String getCustomerserviceReflex() {
		return customerserviceReflex;
	}
	public void setCustomerserviceReflex(String customerserviceReflex) {
		this.customerserviceReflex = customerserviceReflex;
	}
}

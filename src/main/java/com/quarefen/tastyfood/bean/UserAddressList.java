/*
 * Carries a UserAddress list and a tips string. The list starts as an empty ArrayList and tips as
 * an empty string.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class UserAddressList extends Entity implements ListEntity<UserAddress> {

	private List<UserAddress> SourceData = new ArrayList<UserAddress>();
	private String tips = "";

	/**
	 * This stores the reference as given, so passing null makes getList return null.
	 */
	public void setList(List<UserAddress> list) {
		SourceData = list;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public List<UserAddress> getList() {
		return SourceData;
	}

}

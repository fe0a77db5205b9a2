/*
 * Holds a hot ranking: a top picture string and the list of ranked items, both read and replaced
 * through plain accessors.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class HotRank extends Entity {

	private String topPic;// "topPic": "string",

	private List<HotRankItem> item;// "item": [

	public String getTopPic() {
		return topPic;
	}

	public void setTopPic(String topPic) {
		this.topPic = topPic;
	}

	public List<HotRankItem> getItem() {
		return item;
	}

	public void setItem(List<HotRankItem> item) {
		this.item = item;
	}

}

/*
 * An Entity carrying a single favorite flag, false until set.
 */
package com.quarefen.tastyfood.bean;

public class UserGoodsFav extends Entity {
	private boolean fav;

	public boolean isFav() {
		return fav;
	}

	public void setFav(boolean fav) {
		this.fav = fav;
	}


}

/*
 * Entity base for banners; each subclass supplies getImgUrl.
 */
package com.quarefen.tastyfood.bean;

public abstract class Banner extends Entity {
    public abstract String getImgUrl();
}

/*
 * Adds no fields or methods; it only gives Entity a distinct type.
 */
package com.quarefen.tastyfood.bean;

public class TabHomeInfo extends Entity {
	
}

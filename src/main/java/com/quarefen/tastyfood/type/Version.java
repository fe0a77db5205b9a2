/*
 * Holds app version fields as public strings with no accessors. IsForce is text, not a boolean.
 */
package com.quarefen.tastyfood.type;

public class Version {
	public String AppVer;
	public String AppUrl;
	public String IsForce;
}

package com.quarefen.tastyfood.type;

/**
 * Product service entry. All fields are public and start null.
 */
public class Productserives {
	public String Id = null;
	public String BGColor = null;
	public String Name = null;
	public String ProductId = null;
	public String WapUrl = null;
}

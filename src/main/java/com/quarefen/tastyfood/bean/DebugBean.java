/*
 * Adds only a username string on top of the Entity base.
 */
package com.quarefen.tastyfood.bean;

/**
 * debug用户对象
 */
public class DebugBean extends Entity {
	public String username;//用户帐号
	
}

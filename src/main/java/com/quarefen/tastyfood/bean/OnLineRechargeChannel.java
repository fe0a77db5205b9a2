/*
 * Empty class with no fields or methods; it carries nothing but its type.
 */
package com.quarefen.tastyfood.bean;

public class OnLineRechargeChannel {

}

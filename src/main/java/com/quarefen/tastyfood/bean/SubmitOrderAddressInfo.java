package com.quarefen.tastyfood.bean;

/**
 * The pick-up fridge the order page starts with. It is one of the user's addresses, so the page
 * keeps it as its UserAddress.
 */
public class SubmitOrderAddressInfo extends UserAddress {
}

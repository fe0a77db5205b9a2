package com.quarefen.tastyfood.bean;

/**
 * The shop near a station, as the station page asks for it.
 */
public class StationShop extends Entity {
}

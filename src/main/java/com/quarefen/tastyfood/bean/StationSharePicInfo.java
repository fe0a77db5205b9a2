package com.quarefen.tastyfood.bean;

/**
 * The picture a station page shares to a WeChat chat.
 */
public class StationSharePicInfo extends Entity {
}

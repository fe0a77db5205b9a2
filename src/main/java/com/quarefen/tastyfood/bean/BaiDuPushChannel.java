package com.quarefen.tastyfood.bean;

/**
 * The push channel record that CityHelper keeps beside the city; nothing reads its content yet.
 */
public class BaiDuPushChannel extends Entity {
}

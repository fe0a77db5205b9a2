package com.quarefen.tastyfood.type;

/** An entry of a HomeFloor's list; the callers read none of its fields. */
public class FloorItem {
}

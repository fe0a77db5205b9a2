package com.quarefen.tastyfood.type;

/** A tag in a TagType list; the callers read none of its fields. */
public class Tag2 {
}

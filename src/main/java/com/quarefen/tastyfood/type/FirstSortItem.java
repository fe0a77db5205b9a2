package com.quarefen.tastyfood.type;

/** A first-level category item; SecondSortItemB extends it. The callers read none of its fields. */
public class FirstSortItem {
}

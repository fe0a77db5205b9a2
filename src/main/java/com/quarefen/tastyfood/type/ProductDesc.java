package com.quarefen.tastyfood.type;

/** A product's description as ProductDescResponse holds it; the callers read none of its fields. */
public class ProductDesc {
}

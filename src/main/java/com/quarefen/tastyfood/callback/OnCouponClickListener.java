package com.quarefen.tastyfood.callback;

import unnamed.CouponClickListener;

/**
 * Told when a coupon of the product page's coupon block is tapped. It is the same listener as
 * unnamed.CouponClickListener, which the coupon pop-up takes, so one object serves both.
 */
public interface OnCouponClickListener extends CouponClickListener {
}

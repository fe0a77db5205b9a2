package unnamed

/** Told when a coupon of the goods page is tapped: CouponClickListener, under the Kotlin goods page's name. */
typealias OnCouponClickListener = CouponClickListener

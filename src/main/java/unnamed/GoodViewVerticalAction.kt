package unnamed

/**
 * The goods page's jumps from its sections (comments, sales, coupons, services, spec, unit
 * price): ProductNavigator, under the name the Kotlin goods page uses.
 */
typealias GoodViewVerticalAction = ProductNavigator

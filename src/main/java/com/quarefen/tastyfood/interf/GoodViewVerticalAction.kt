package com.quarefen.tastyfood.interf

/**
 * The goods page's jumps from its sections (comments, sales, coupons, services, spec, unit
 * price): unnamed.ProductNavigator, under the name the promotion adapter uses.
 */
typealias GoodViewVerticalAction = unnamed.ProductNavigator

/*
 * Rounds a double half-up to two decimals via BigDecimal.valueOf's decimal form, so 2.345 gives
 * 2.35.
 */
package com.quarefen.tastyfood.util;

import java.math.BigDecimal;

/**
 * 数字处理工具类
 *
 */
public class DecimalUtils {
    /**
     * 四舍五入  保留两位小数
     */
    public static double roundToTwoDecimals(double price) {
        BigDecimal b = BigDecimal.valueOf(price);
        double priceDouble = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return priceDouble;
    }
}

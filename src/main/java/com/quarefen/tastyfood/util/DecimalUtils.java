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
        // BigDecimal(double) takes the exact binary value, so 2.675 rounds to 2.67.
        BigDecimal b = new BigDecimal(price);
        double priceDouble = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return priceDouble;
    }
}

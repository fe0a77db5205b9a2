/*
 * Checks half-up rounding to two places, including 2.675 and 1.005, whose doubles lie just below
 * the half.
 */
package com.quarefen.tastyfood.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecimalUtilsTest {
    @Test
    public void roundsHalfUpToTwoDecimals() {
        assertEquals(2.68, DecimalUtils.roundToTwoDecimals(2.675), 0);
        assertEquals(1.01, DecimalUtils.roundToTwoDecimals(1.005), 0);
        assertEquals(3.1, DecimalUtils.roundToTwoDecimals(3.104), 0);
    }
}

/*
 * Clamps a value into the closed range low to high, with one overload for float and one for int. A
 * value below low returns low and a value above high returns high, so constrain(12, 0, 10) gives
 * 10.
 */
package com.quarefen.tastyfood.ui.tablayout;

class MathUtils {

  static float constrain(float amount, float low, float high) {
    return amount < low ? low : (amount > high ? high : amount);
  }

  static int constrain(int amount, int low, int high) {
    return amount < low ? low : (amount > high ? high : amount);
  }
}

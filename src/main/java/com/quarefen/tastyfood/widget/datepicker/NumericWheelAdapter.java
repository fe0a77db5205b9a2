package com.quarefen.tastyfood.widget.datepicker;

import com.quarefen.tastyfood.widget.WheelDataSource;

/** The whole numbers from min to max (years, months, days) as the values of a date wheel. */
public class NumericWheelAdapter implements WheelDataSource {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, max - min + 1);
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(min + index) : null;
    }

    @Override
    public int getMaximumLength() {
        return Math.max(String.valueOf(max).length(), String.valueOf(min).length());
    }
}

/*
 * Serves a given list of texts to a date wheel, answering the count and each item from the list,
 * and the widest text length from the number the caller passed in.
 */
package com.quarefen.tastyfood.widget.datepicker;

import com.quarefen.tastyfood.widget.WheelDataSource;

import java.util.List;

/** Ready-made texts (such as "12月 12日") as the values of a date wheel. */
public class DateListWheelAdapter implements WheelDataSource {

    private final List<String> items;
    private final int length;

    public DateListWheelAdapter(List<String> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside the list, such as -1 or size(), yields null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}

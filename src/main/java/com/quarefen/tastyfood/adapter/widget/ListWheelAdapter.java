/*
 * Feeds a wheel picker from a plain list. getItem turns the entry at an index into a label by
 * checking whether it is a SingleSelector or a ServiceCity. The count is the list size, and the
 * maximum length is whatever value was passed in, -1 by default.
 */
package com.quarefen.tastyfood.adapter.widget;

import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.widget.WheelDataSource;

import java.util.List;

public class ListWheelAdapter<T> implements WheelDataSource {

    public static final int DEFAULT_LENGTH = -1;

    private List<T> items;
    private int length;

    public ListWheelAdapter(List<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    public ListWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index and an entry of any other type both yield null rather than
        // throwing.
        if (index >= 0 && index < items.size()) {
            if(items.get(index) instanceof SingleSelector) {
                return ((SingleSelector) items.get(index)).getName();
            } else if(items.get(index) instanceof ServiceCity){
                return ((ServiceCity) items.get(index)).getCityName();
            }

        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}

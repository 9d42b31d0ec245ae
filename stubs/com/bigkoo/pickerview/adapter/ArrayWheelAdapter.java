// Stands in for bigkoo pickerview (com.bigkoo.pickerview.adapter.ArrayWheelAdapter): the items a
// WheelView shows, each drawn as its toString().
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    /** length is the library's preferred item length; the items are shown in full here. */
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }
}

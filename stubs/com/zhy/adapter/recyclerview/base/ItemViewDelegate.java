// Stands in for zhy base-adapter (com.zhy.adapter.recyclerview.base.ItemViewDelegate): one item type of
// a RecyclerView MultiItemTypeAdapter, its layout, which items it claims and how it binds them.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}

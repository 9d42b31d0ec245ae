package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over one row layout; subclasses fill each row in convert. decreasing is handed to
 * ViewHolder.get: 0 reuses the row view the list passes back, any other value keeps one view per
 * position.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * Kept by reference. Changes to the caller's list appear after notifyDataSetChanged.
     */
    protected List<T> mDatas;
    protected final int mItemLayoutId;
    private int decreasing;

    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId, int decreasing) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
        this.decreasing = decreasing;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem, which does not check for null, is not reached
        // through the list.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // position must lie in 0..size-1.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position, decreasing);
        convert(position, viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    public abstract void convert(int position, ViewHolder helper, T item);
}

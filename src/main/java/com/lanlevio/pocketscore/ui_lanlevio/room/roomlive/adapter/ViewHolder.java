package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder {

    /**
     * Shared by every holder and every list, keyed by position; an entry made for another parent or
     * layout is replaced on the next request, so it holds the rows of the last list only.
     */
    public static Map<Integer, View> viewMap = new HashMap<>();
    private final SparseArray<View> mViews;
    private View mConvertView;
    private ViewGroup mParent;
    private int mPosition;
    private int mLayoutId;

    /**
     * 初始化调用布局
     * 构造方法，完成相关初始化
     *
     * @param context
     * @param parent
     * @param layoutId 布局 id
     * @param position 条目位置
     */
    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mLayoutId = layoutId;
        this.mViews = new SparseArray<View>();
        // Inflated with attachToRoot false so the adapter's list, not the inflater, attaches the
        // row to the parent.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mParent = parent;
        //setTag
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @param decreasing 0 复用 convertView，其他值按位置缓存条目
     */

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position, int decreasing) {
        View itemView;
        ViewHolder holder = null;
        // With decreasing 0 the row view the list passes back is reused; any other value keeps one
        // view per position in viewMap and ignores convertView.
        if (decreasing == 0) {
            if (convertView == null) {
                holder = new ViewHolder(context, parent, layoutId, position);
            } else {
                itemView = convertView;
                // Relies on convertView having come from this class, whose tag is always a
                // ViewHolder; another tag fails the cast.
                holder = (ViewHolder) itemView.getTag();
            }
        } else {
            // The first request for a position inflates and caches it; later requests for that
            // position get the same view back while the parent and layoutId are the same.
            ViewHolder cached = viewMap.get(position) == null ? null : (ViewHolder) viewMap.get(position).getTag();
            if (cached == null || cached.mParent != parent || cached.mLayoutId != layoutId) {
                holder = new ViewHolder(context, parent, layoutId, position);
                itemView = holder.getConvertView();
                viewMap.put(position, itemView);

            } else {
                itemView = viewMap.get(position);
                holder = (ViewHolder) itemView.getTag();
            }
        }
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewGroup getViewGroup() {
        return mParent;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId) {
        // Caches child lookups per id so findViewById runs once per view; an id that is not found
        // is cached as null and looked up again next time.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's expected type must match the real view, or a
        // ClassCastException is raised at the call site.
        return (T) view;
    }

    /**
     * 设置TextView的值
     *
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId, String text, ViewStyle viewStyle) {
        TextView tv = getView(viewId);
        // The style callback runs before the value is set, and viewStyle must not be null.
        viewStyle.setViewStyle(tv);
        tv.setText(text);
        return this;
    }

    /**
     * 设置ImageView的资源
     *
     * @param viewId
     * @return
     */
    public ViewHolder setImageResource(int viewId, int resId, ViewStyle viewStyle) {
        ImageView view = getView(viewId);
        viewStyle.setViewStyle(view);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置ImageView的图标
     *
     * @param viewId
     * @param bm
     * @return
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bm, ViewStyle viewStyle) {
        ImageView view = getView(viewId);
        viewStyle.setViewStyle(view);
        view.setImageBitmap(bm);
        return this;
    }


    /**
     * Callback for styling a child view before the holder writes its value into it.
     */
    public interface ViewStyle {
        public void setViewStyle(View view);
    }

}

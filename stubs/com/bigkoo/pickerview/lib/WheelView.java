// Stands in for bigkoo pickerview (com.bigkoo.pickerview.lib.WheelView): a vertical picker wheel that
// draws its adapter's items around the selected one; dragging moves the selection, and the item it
// settles on is reported to the OnItemSelectedListener.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Draws seven rows of the adapter's items (three either side of currentItem), with the middle one
 * in black between two grey lines, and turns touches into selection changes. A drag shifts the
 * rows live through dragOffset. On release the drag is rounded to whole rows, or for a tap the row
 * under the finger is taken. moveBy then wraps the index when cyclic (from item 0 with 5 items,
 * one row up gives 4) or clamps it to the ends, and tells the listener only when the index
 * changes.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 36 * density;
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index shown at the given distance from the selected one, or -1 for none. */
    private int indexAt(int fromSelected) {
        int count = count();
        int i = currentItem + fromSelected;
        if (count == 0) return -1;
        if (cyclic) return ((i % count) + count) % count;
        return i >= 0 && i < count ? i : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + dragOffset;
        float textOffset = (paint.descent() + paint.ascent()) / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int d = -half; d <= half; d++) {
            int index = indexAt(d);
            if (index < 0) continue;
            paint.setColor(d == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, (getHeight() - itemHeight) / 2f, getWidth(), (getHeight() - itemHeight) / 2f, paint);
        canvas.drawLine(0, (getHeight() + itemHeight) / 2f, getWidth(), (getHeight() + itemHeight) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round((event.getY() - downY) / itemHeight);
                dragOffset = 0;
                if (steps == 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle row selects that row
                    steps = -Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                moveBy(-steps);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveBy(int rows) {
        int count = count();
        if (count > 0 && rows != 0) {
            int target = cyclic ? indexAt(rows) : Math.max(0, Math.min(count - 1, currentItem + rows));
            if (target != currentItem) {
                currentItem = target;
                if (listener != null) listener.onItemSelected(currentItem);
            }
        }
        invalidate();
    }
}

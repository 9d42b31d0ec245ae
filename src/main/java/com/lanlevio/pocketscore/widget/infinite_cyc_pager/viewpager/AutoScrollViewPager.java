/*
 * Auto scroll is one message type on a main-looper handler: each message turns one page and
 * schedules the next one interval ms later, for as long as isAutoScroll is true. A touch that
 * arrives while scrolling runs pauses it, and lifting the finger restarts it. The constructors put
 * a DurationScroller into ViewPager's private scroller field by reflection. scrollOnce raises its
 * factor only around its own page turn, so swipes and other page changes keep the usual speed.
 */
package com.lanlevio.pocketscore.widget.infinite_cyc_pager.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns to the next page (direction RIGHT) or the previous one (LEFT) every
 * interval ms once startAutoScroll() is called, until stopAutoScroll(). With cycle on it wraps
 * from the last page to the first (and back); the wrap is animated when border animation is on.
 * An automatic page turn animates for the auto-scroll duration factor times its usual length.
 * startAutoScroll may be called from any thread: the turns run on the main thread.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /**
     * The only message used; sendScrollMessage removes any pending one first, so at most one turn
     * is ever queued.
     */
    private static final int SCROLL_WHAT = 0;

    private long interval = 1500;
    private int direction = RIGHT;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean isBorderAnimation = true;
    private boolean isAutoScroll = false;
    /**
     * Set only when a touch stopped scrolling that was running, so lifting the finger restarts
     * only auto scroll that had been on.
     */
    private boolean isStopByTouch = false;
    private double autoScrollFactor = 1;
    /**
     * Null when the reflection in setViewPagerScroller failed; page turns then use ViewPager's own
     * duration and the factor is ignored.
     */
    private DurationScroller scroller;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The isAutoScroll check drops a message that was already being delivered when
            // stopAutoScroll ran.
            if (msg.what == SCROLL_WHAT && isAutoScroll) {
                scrollOnce();
                // The next turn is scheduled right after this one starts, so turns come every
                // interval ms, counted from turn start.
                sendScrollMessage(interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setViewPagerScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewPagerScroller();
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Calling it again while running just restarts the wait, because the pending message is
        // replaced.
        sendScrollMessage(interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    private void sendScrollMessage(long delayTimeInMills) {
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With no adapter or fewer than two pages there is nothing to turn to, but the next
        // message is still scheduled.
        int totalCount = adapter == null ? 0 : adapter.getCount();
        if (totalCount <= 1) {
            return;
        }
        if (scroller != null) {
            // The smooth scroll that setCurrentItem starts reads the factor in startScroll, so it
            // is raised just before and set back to 1 just after.
            scroller.scrollFactor = autoScrollFactor;
        }
        int currentItem = getCurrentItem();
        // With 5 pages at page 4 going RIGHT, nextItem is 5, equal to totalCount, so cycle jumps
        // to page 0; without cycle the pager stays on page 4.
        int nextItem = direction == LEFT ? currentItem - 1 : currentItem + 1;
        if (nextItem < 0) {
            if (isCycle) {
                setCurrentItem(totalCount - 1, isBorderAnimation);
            }
        } else if (nextItem == totalCount) {
            if (isCycle) {
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(nextItem, true);
        }
        if (scroller != null) {
            scroller.scrollFactor = 1;
        }
    }

    /** A touch pauses the auto scroll while it lasts when stopScrollWhenTouch is on. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Puts in ViewPager's private scroller one whose animation length can be scaled. */
    private void setViewPagerScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // The interpolator is a static field, hence get(null); it gives the replacement
            // scroller the same easing as the default one.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Stored as a double so startScroll can multiply fractional durations, though this setter only
     * accepts whole numbers.
     */
    public void setAutoScrollDurationFactor(int scrollFactor) {
        this.autoScrollFactor = scrollFactor;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    private static class DurationScroller extends Scroller {
        double scrollFactor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Scales every scroll while the factor is set: a 250 ms page turn with factor 3 lasts
            // 750 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}

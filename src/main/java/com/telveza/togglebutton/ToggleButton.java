/*
 * Draws a switch whose whole look comes from one spring value, 0 for off and 1 for on. toggle,
 * setToggleOn and setToggleOff only change the spring's end value. Each spring update calls
 * invalidate, so onDraw repaints on every animation frame. Each button owns its own spring system.
 */
package com.telveza.togglebutton;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round spot that a spring slides from one end to the other.
 * A click toggles it and reports the new state to OnToggleChanged; setToggleOn/setToggleOff only set
 * the state.
 */
public class ToggleButton extends View {
    private final int onColor = Color.parseColor("#4ebb7f");
    private final int offBorderColor = Color.parseColor("#dadbda");
    private final int offColor = Color.WHITE;
    private final int spotColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final Spring spring;
    private boolean toggleOn;
    private OnToggleChanged listener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new SpringSystem per view means the animation runs on the frames of the thread that
        // created the view.
        spring = SpringSystem.create().createSpring();
        // The converted values are tension (50-30)*3.62+194 = 266.4 and friction (7-8)*3+25 = 22.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                invalidate();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        toggleOn = !toggleOn;
        // The listener hears the new state at once, before the animation has ended.
        spring.setEndValue(toggleOn ? 1 : 0);
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        // If the spring already rests at 1, setEndValue returns early and nothing animates.
        spring.setEndValue(1);
    }

    public void setToggleOff() {
        toggleOn = false;
        spring.setEndValue(0);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50x30 dp, e.g. 100x60 px at density 2, unless the parent's measure
        // spec limits it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The spring can overshoot past 1 or below 0; clamping keeps the colour blend and spot
        // inside the track.
        float fraction = (float) Math.max(0, Math.min(1, spring.getCurrentValue()));
        // For example h=60 gives radius 30 and border 4.
        float h = getHeight(), w = getWidth(), radius = h / 2f, border = h / 15f;
        paint.setStyle(Paint.Style.FILL);
        rect.set(0, 0, w, h);
        paint.setColor((Integer) argb.evaluate(fraction, offBorderColor, onColor));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The white inner track shrinks from radius-border when off to zero when on; e.g. radius
        // 30, border 4 and fraction 0.5 give inner 13.
        float inner = (radius - border) * (1 - fraction);
        if (inner > 0) {
            rect.set(radius - inner, radius - inner, w - radius + inner, radius + inner);
            paint.setColor(offColor);
            canvas.drawRoundRect(rect, inner, inner, paint);
        }
        // The spot centre moves from radius to w-radius; e.g. w=100, h=60 and fraction 1 give 70.
        float spotX = radius + (w - 2 * radius) * fraction;
        paint.setColor(spotColor);
        canvas.drawCircle(spotX, radius, radius - border, paint);
    }
}

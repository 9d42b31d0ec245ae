/*
 * Builds GradientDrawable shapes and StateListDrawable selectors for backgrounds without XML. Both
 * selector builders pass their four drawables to addStates, so resource and colour selectors
 * follow the same state order. The class keeps no state; getInstance only hands out one shared
 * object.
 */
package com.lanlevio.pocketscore.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds shape and state drawables in code.
 */
public class ViewSelectorUtils {
    /**
     * Created lazily on first call; it holds no fields, so sharing it across callers has no effect
     * on results.
     */
    private static ViewSelectorUtils instance;

    private ViewSelectorUtils() {
    }

    /**
     * synchronized so that two threads calling at once still get the same object.
     */
    public static synchronized ViewSelectorUtils getInstance() {
        if (instance == null) {
            instance = new ViewSelectorUtils();
        }
        return instance;
    }

    /**
     * A rounded rectangle: stroke width and corner radius in pixels, colours as "#RRGGBB" or
     * "#AARRGGBB".
     */
    public Drawable getShapDrawable(int strokeWidth, int roundRadius, String strokeColor, String fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(roundRadius);
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse,
        // including null.
        drawable.setColor(Color.parseColor(fillColor));
        // Stroke width is in pixels and is drawn inside the rectangle's bounds.
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        return drawable;
    }

    /**
     * A selector over drawable resources; -1 leaves a state without a drawable.
     */
    public StateListDrawable newSelector(Context context, int idNormal, int idPressed, int idFocused, int idUnable) {
        StateListDrawable bg = new StateListDrawable();
        // An id of -1 gives a null drawable, so that state shows nothing.
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : context.getResources().getDrawable(idPressed);
        Drawable focused = idFocused == -1 ? null : context.getResources().getDrawable(idFocused);
        Drawable unable = idUnable == -1 ? null : context.getResources().getDrawable(idUnable);
        addStates(bg, normal, pressed, focused, unable);
        return bg;
    }

    /**
     * A selector over plain colours.
     */
    public Drawable createColorBackgroundStateListDrawable(int normal, int pressed, int focused, int unable) {
        StateListDrawable bg = new StateListDrawable();
        addStates(bg, new ColorDrawable(normal), new ColorDrawable(pressed),
                new ColorDrawable(focused), new ColorDrawable(unable));
        return bg;
    }

    /**
     * A StateListDrawable uses the first entry whose states all match, so this order decides the
     * result. An enabled pressed view gets pressed, an enabled focused view gets focused and any
     * other enabled view gets normal. A disabled focused view matches the fourth entry and gets
     * focused, while a disabled unfocused view reaches unable.
     */
    private static void addStates(StateListDrawable bg, Drawable normal, Drawable pressed,
                                  Drawable focused, Drawable unable) {
        bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focused);
        bg.addState(new int[]{android.R.attr.state_enabled}, normal);
        bg.addState(new int[]{android.R.attr.state_focused}, focused);
        bg.addState(new int[]{-android.R.attr.state_enabled}, unable);
        bg.addState(new int[]{}, normal);
    }
}

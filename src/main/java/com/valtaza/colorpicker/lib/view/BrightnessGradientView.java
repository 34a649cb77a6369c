/*
 * Draws a bar that runs from black on the left to the full-brightness colour of the hue and
 * saturation it was given, and turns a touch's horizontal position into a brightness.
 * ColorGradientView pushes its hue, saturation and brightness in through setBase and reads value
 * back. A touch here reports the rebuilt colour to the listener, passing that gradient view as the
 * source.
 */
package com.valtaza.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import listener.OnColorChangedListener;

/**
 * Brightness bar, dark on the left, for the hue and saturation picked in the gradient view.
 */
public class BrightnessGradientView extends View {

    private final Paint paint = new Paint();
    /** Hue and saturation from the gradient view, at full brightness. */
    private final float[] base = {0f, 0f, 1f};
    /**
     * Brightness from 0 to 1. ColorGradientView reads it when a touch on its own surface rebuilds
     * the colour.
     */
    float value = 1f;
    ColorGradientView gradientView;
    private OnColorChangedListener listener;

    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    void setBase(float[] hsv) {
        base[0] = hsv[0];
        base[1] = hsv[1];
        value = hsv[2];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, Color.HSVToColor(base), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x divided by width, clamped. With a width of 200, x = 50 gives 0.25, and a drag past
        // either edge pins the value to 0 or 1.
        value = ColorGradientView.clamp(event.getX() / getWidth());
        if (listener != null) {
            listener.onColorChanged(gradientView, Color.HSVToColor(new float[]{base[0], base[1], value}));
        }
        return true;
    }
}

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
 * Hue runs left to right and saturation falls from top to bottom; the brightness comes from the
 * attached BrightnessGradientView.
 */
public class ColorGradientView extends View {

    /**
     * Red sits at both ends, so hue 360 meets hue 0 with no seam.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint paint = new Paint();
    private final float[] hsv = {0f, 0f, 1f};
    private BrightnessGradientView brightnessView;
    private OnColorChangedListener listener;

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrightnessGradientView(BrightnessGradientView brightnessView) {
        this.brightnessView = brightnessView;
        // Links both ways; setColor and touches need this link first, or they throw
        // NullPointerException.
        brightnessView.gradientView = this;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the colour's hue and saturation here and its brightness in the brightness view, and
     * reports the colour unchanged.
     */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        if (Color.alpha(color) == 0) {
            // The picker starts transparent; full brightness keeps the first touches from giving black.
            hsv[2] = 1f;
        }
        brightnessView.setBase(hsv);
        // Reports the original int, alpha included, not the HSV round trip.
        report(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        // A white overlay that is clear at the top: full saturation at the top, none at the
        // bottom, matching onTouchEvent.
        paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch at half the width gives hue 180; at a quarter of the height, saturation 0.75.
        hsv[0] = 360f * clamp(event.getX() / getWidth());
        hsv[1] = 1f - clamp(event.getY() / getHeight());
        // Keeps the brightness already chosen in the bar.
        hsv[2] = brightnessView.value;
        brightnessView.setBase(hsv);
        // HSVToColor sets alpha to 255, so a touched colour is always opaque.
        report(Color.HSVToColor(hsv));
        return true;
    }

    private void report(int color) {
        if (listener != null) {
            listener.onColorChanged(this, color);
        }
    }

    /**
     * Pins a fraction into 0..1; for example 1.3 becomes 1 and -0.2 becomes 0.
     */
    static float clamp(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}

// Stand-in for com.vilyever.drawingview.brush.Brush (drawingview library, not served).
package com.vilyever.drawingview.brush;

import android.graphics.Paint;

/**
 * Colour and size shared by the brushes; newPaint copies them for a stroke that starts now.
 */
public abstract class Brush {

    protected int color;
    protected float size;

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }
}

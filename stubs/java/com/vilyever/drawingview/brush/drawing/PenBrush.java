// Stand-in for com.vilyever.drawingview.brush.drawing.PenBrush (drawingview library, not served).
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.vilyever.drawingview.brush.Brush;

/**
 * Free-hand line; as an eraser it clears what lies under the line.
 */
public class PenBrush extends Brush {

    private boolean isEraser;

    public static PenBrush defaultBrush() {
        PenBrush brush = new PenBrush();
        brush.color = Color.BLACK;
        brush.size = 5;
        return brush;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    @Override
    public Paint newPaint() {
        Paint paint = super.newPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (isEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}

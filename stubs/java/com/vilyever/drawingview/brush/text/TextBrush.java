// Stand-in for com.vilyever.drawingview.brush.text.TextBrush (drawingview library, not served).
package com.vilyever.drawingview.brush.text;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.vilyever.drawingview.brush.Brush;

/**
 * Places a text item where the canvas is touched.
 */
public class TextBrush extends Brush {

    private int typefaceStyle;

    public static TextBrush defaultBrush() {
        TextBrush brush = new TextBrush();
        brush.color = Color.BLACK;
        brush.size = 20;
        return brush;
    }

    /** Typeface style, e.g. Typeface.NORMAL (0) or Typeface.BOLD. */
    public TextBrush setTypefaceStyle(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
        return this;
    }

    @Override
    public Paint newPaint() {
        Paint paint = super.newPaint();
        paint.setTextSize(size);
        paint.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
        return paint;
    }
}

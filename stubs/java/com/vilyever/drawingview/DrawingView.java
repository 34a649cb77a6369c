// Stand-in for com.vilyever.drawingview.DrawingView (drawingview library, not served).
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.text.TextBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches draw with the current brush; finished strokes can be undone and redone.
 */
public class DrawingView extends View {

    /** Text a text brush places where it touches. */
    private static final String PLACEHOLDER_TEXT = "文字";

    /** A line, or a text item when text is set; its paint is taken from the brush at the start. */
    private static class Stroke {
        final Path path = new Path();
        Paint paint;
        String text;
        float x, y;
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Brush brush;
    private Stroke current;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.paint = brush.newPaint();
                if (brush instanceof TextBrush) {
                    current.text = PLACEHOLDER_TEXT;
                    current.x = x;
                    current.y = y;
                } else {
                    current.path.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current.text == null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                strokes.add(current);
                undone.clear();
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An own layer, so the eraser's CLEAR removes strokes only and not the views behind.
        int saved = canvas.saveLayer(null, null);
        for (Stroke stroke : strokes) {
            draw(canvas, stroke);
        }
        if (current != null) {
            draw(canvas, current);
        }
        canvas.restoreToCount(saved);
    }

    private static void draw(Canvas canvas, Stroke stroke) {
        if (stroke.text != null) {
            canvas.drawText(stroke.text, stroke.x, stroke.y, stroke.paint);
        } else {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void redo() {
        strokes.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        invalidate();
    }
}

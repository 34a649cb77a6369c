// Stand-in for com.vilyever.drawingview.DrawingView (drawingview library, not served).
package com.vilyever.drawingview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.text.TextBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches draw with the current brush; a tap with a text brush asks for the text to place there.
 * Finished strokes and text items can be undone and redone.
 */
public class DrawingView extends View {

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
                if (brush instanceof TextBrush) {
                    askText(x, y);
                    return true;
                }
                current = new Stroke();
                current.paint = brush.newPaint();
                current.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    add(current);
                    current = null;
                }
                break;
        }
        invalidate();
        return true;
    }

    /** Asks for the text; a confirmed, non-empty text is placed at the tap point with the brush as it is now. */
    private void askText(float x, float y) {
        Paint paint = brush.newPaint();
        EditText input = new EditText(getContext());
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (input.length() > 0) {
                        Stroke text = new Stroke();
                        text.paint = paint;
                        text.text = input.getText().toString();
                        text.x = x;
                        text.y = y;
                        add(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void add(Stroke stroke) {
        strokes.add(stroke);
        undone.clear();
        invalidate();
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

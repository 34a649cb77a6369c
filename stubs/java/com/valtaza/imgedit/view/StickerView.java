// Stand-in for the maker's image-edit library sticker view: draws the added stickers, centred until dragged, with a help frame.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /** A sticker and how far it has been dragged from the centre. */
    private static class Sticker {
        final Bitmap bitmap;
        float dx, dy;

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool;
    private Sticker dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        framePaint.setPathEffect(new DashPathEffect(new float[]{12f, 8f}, 0f));
    }

    /**
     * Adds a sticker and shows the help frame.
     */
    public void a(Bitmap bitmap) {
        stickers.add(new Sticker(bitmap));
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    /** A drag that starts on a sticker moves the top-most one under the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                    if (bounds(stickers.get(i)).contains(x, y)) {
                        dragged = stickers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.dx += x - lastX;
                    dragged.dy += y - lastY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                break;
        }
        lastX = x;
        lastY = y;
        return dragged != null;
    }

    /** Centred, scaled down to fit the view with its aspect ratio kept, then moved by its drag. */
    private RectF bounds(Sticker sticker) {
        Bitmap bitmap = sticker.bitmap;
        float scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        RectF dst = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        dst.offset(sticker.dx, sticker.dy);
        return dst;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF frame = null;
        for (Sticker sticker : stickers) {
            RectF dst = bounds(sticker);
            canvas.drawBitmap(sticker.bitmap, null, dst, null);
            if (frame == null) {
                frame = dst;
            } else {
                frame.union(dst);
            }
        }
        if (showHelpTool && frame != null) {
            canvas.drawRect(frame, framePaint);
        }
    }
}

// Stand-in for the maker's image-edit library mosaic view: only the state its redraw runnable reads.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class MosaicPaintView extends View {

    public Canvas canvas = new Canvas();
    public Bitmap paintBitmap;
    public Bitmap sourceBitmap;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the maker's camera kit picture preview screen: the watermark and result fields.
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

public class PicPreviewActivity extends AppCompatActivity {

    public static Bitmap watermarkBitmap;
    /** Watermark position as a share of the picture's width / height. */
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    public Object mDataBinding;
    public Bitmap mRetBitmap;
}

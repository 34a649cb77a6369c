// Stand-in for the maker's camera kit ID photo screen: the binding and the current photo.
package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

public class IdCameraActivity extends AppCompatActivity {

    public Object mDataBinding;
    public Bitmap mCurBmp;
}

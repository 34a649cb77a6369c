// Stand-in for the maker's camera kit filter camera screen: the fields its exposure listener reads.
package com.valtaza.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraOptions;

public class CameraActivity extends AppCompatActivity {

    public CameraOptions mCameraOptions;
    public Object mDataBinding;
}

// Stand-in for the maker's camera kit ID photo binding: the views it exposes.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;

/**
 * A plain holder of the views passed in; a generated data binding instead extends ViewDataBinding
 * and inflates its layout.
 */
public class ActivityCkIdCameraBinding {

    public final CameraView cameraView;
    public final ImageView ivPhoto;
    public final View frameView;
    public final View takeLayout;
    public final View confirmLayout;

    public ActivityCkIdCameraBinding(CameraView cameraView, ImageView ivPhoto, View frameView, View takeLayout,
            View confirmLayout) {
        this.cameraView = cameraView;
        this.ivPhoto = ivPhoto;
        this.frameView = frameView;
        this.takeLayout = takeLayout;
        this.confirmLayout = confirmLayout;
    }
}

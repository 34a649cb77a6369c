// Stand-in for the maker's camera kit filter camera binding: the view it exposes.
package com.valtaza.camera.kit.databinding;

import com.otaliastudios.cameraview.CameraView;

public class ActivityCkCameraBinding {

    public final CameraView cameraView;

    public ActivityCkCameraBinding(CameraView cameraView) {
        this.cameraView = cameraView;
    }
}

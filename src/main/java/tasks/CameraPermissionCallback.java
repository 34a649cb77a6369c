package tasks;

import flc.ast.fragment.CameraFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Sets up the camera view once the camera permission is granted; a denial leaves it closed.
 */
public class CameraPermissionCallback implements StkPermissionHelper.ACallback {

    private final CameraFragment fragment;

    public CameraPermissionCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starting the camera waits for the grant. Nothing is overridden for a denial.
     */
    @Override
    public void onGranted() {
        CameraFragment.startCameraView(fragment);
    }
}

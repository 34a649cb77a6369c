package camera;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.fragment.CameraFragment;

/**
 * Hands each taken picture to the camera fragment, which marks it with the stickers.
 */
public class CameraEventListener extends CameraListener {

    public final CameraFragment fragment;
    public final int kind;

    public CameraEventListener(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // Called by CameraView with each finished picture; the fragment marks and handles it.
        CameraFragment.applyStickerMark(fragment, result);
    }
}

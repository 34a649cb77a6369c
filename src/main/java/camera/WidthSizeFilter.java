package camera;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.fragment.CameraFragment;

/**
 * Accepts only the sizes whose width equals the given width (see CameraFragment.isPictureWidth).
 */
public class WidthSizeFilter implements SizeSelectors.Filter {

    public final int width;
    public final int kind;

    public WidthSizeFilter(int width, int kind) {
        this.width = width;
        this.kind = kind;
    }

    @Override
    public boolean accepts(Size size) {
        // CameraFragment.isPictureWidth decides with this filter's width; kind plays no part.
        return CameraFragment.isPictureWidth(width, size);
    }
}

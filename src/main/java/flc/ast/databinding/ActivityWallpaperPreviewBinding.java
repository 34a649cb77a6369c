/*
 * Holds final references to the preview screen's image, thumbnail, title and description views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
    public final ImageView previewImage;
    public final TextView previewTitle;
    public final ImageView previewThumb;
    public final TextView previewDesc;

    /**
     * The parameter order is image, thumb, title, desc, which differs from the order the fields
     * are declared in; callers must follow the parameter order.
     */
    public ActivityWallpaperPreviewBinding(DataBindingComponent _bindingComponent, View _root, ImageView previewImage, ImageView previewThumb, TextView previewTitle, TextView previewDesc) {
        // A count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.previewImage = previewImage;
        this.previewThumb = previewThumb;
        this.previewTitle = previewTitle;
        this.previewDesc = previewDesc;
    }
}

/*
 * Gives the home screen typed access to its fragment container and its four tab texts. The fields
 * are final and set only by the constructor, and ViewDataBinding is told it has 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment container and the four tab texts of the home screen, each set once.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TextView tvCamera;
    public final TextView tvDraw;
    public final TextView tvLike;
    public final TextView tvWallpaper;

    /**
     * The arguments come as flContainer and then the tabs in alphabetical order, which is not the
     * index order ActivityHomeBindingImpl assigns.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flContainer, TextView tvCamera, TextView tvDraw, TextView tvLike, TextView tvWallpaper) {
        super(_bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.tvCamera = tvCamera;
        this.tvDraw = tvDraw;
        this.tvLike = tvLike;
        this.tvWallpaper = tvWallpaper;
    }
}

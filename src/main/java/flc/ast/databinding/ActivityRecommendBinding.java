/*
 * Exposes the recommend screen's Banner and ImageView as final fields, assigned once in the
 * constructor with the Banner passed first.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
    public final Banner recommendBanner;
    public final ImageView recommendImage;

    public ActivityRecommendBinding(DataBindingComponent _bindingComponent, View _root, Banner recommendBanner, ImageView recommendImage) {
        // With 0 observable local fields, the parent tracks none.
        super(_bindingComponent, _root, 0);
        this.recommendBanner = recommendBanner;
        this.recommendImage = recommendImage;
    }
}

/*
 * Keeps final references to the like screen's image, SmartRefreshLayout and StkRecycleView,
 * assigned once by the constructor in that parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLikeBinding extends ViewDataBinding {
    public final ImageView likeImage;
    public final SmartRefreshLayout likeRefreshLayout;
    public final StkRecycleView likeRecycler;

    public ActivityLikeBinding(DataBindingComponent _bindingComponent, View _root, ImageView likeImage, SmartRefreshLayout likeRefreshLayout, StkRecycleView likeRecycler) {
        // A local field count of 0 tells ViewDataBinding that there are no observable fields to
        // watch.
        super(_bindingComponent, _root, 0);
        this.likeImage = likeImage;
        this.likeRefreshLayout = likeRefreshLayout;
        this.likeRecycler = likeRecycler;
    }
}

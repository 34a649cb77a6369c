/*
 * Holds direct references to the choice screen's image, SmartRefreshLayout, StkRecycleView and
 * title TextView as final fields, set once in the constructor so callers reach them without any
 * lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityChoiceBinding extends ViewDataBinding {
    public final ImageView choiceImage;
    public final SmartRefreshLayout choiceRefreshLayout;
    public final StkRecycleView choiceRecycler;
    public final TextView choiceTitle;

    public ActivityChoiceBinding(DataBindingComponent _bindingComponent, View _root, ImageView choiceImage, SmartRefreshLayout choiceRefreshLayout, StkRecycleView choiceRecycler, TextView choiceTitle) {
        // A local field count of 0 tells ViewDataBinding that this binding watches no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.choiceImage = choiceImage;
        this.choiceRefreshLayout = choiceRefreshLayout;
        this.choiceRecycler = choiceRecycler;
        this.choiceTitle = choiceTitle;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Draw fragment views: a, b the stat containers, c the add button, d the records list, e the
 * templates list, f the records tab, g the templates tab.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView c;
    public final RecyclerView d;
    public final RecyclerView e;
    public final TextView f;
    public final TextView g;

    public FragmentDrawBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, StkEvent5Container b, ImageView c, RecyclerView d, RecyclerView e, TextView f, TextView g) {
        // Zero observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

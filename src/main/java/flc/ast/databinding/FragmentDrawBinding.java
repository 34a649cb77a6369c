/*
 * Gives the drawing tab typed access to two stark.common event containers, an add button, two
 * lists and their tab texts. Each field is set once by the constructor, and there are no observed
 * fields.
 */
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
 * Draw fragment views: the two stat containers, the add button, the records and templates lists
 * and their tabs.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
    /**
     * StkEvent1Container and StkEvent5Container are distinct types, so the compiler rejects
     * passing them in swapped order.
     */
    public final StkEvent1Container container1;
    public final StkEvent5Container container5;
    public final ImageView ivAdd;
    /**
     * rvRecord and rvTemplate share a type, so their argument order is not checked by the
     * compiler.
     */
    public final RecyclerView rvRecord;
    public final RecyclerView rvTemplate;
    /**
     * These are the two tab texts, named for my drawings and templates, matching the two lists
     * above.
     */
    public final TextView tvMyDraw;
    public final TextView tvTemplate;

    public FragmentDrawBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container1, StkEvent5Container container5, ImageView ivAdd, RecyclerView rvRecord, RecyclerView rvTemplate, TextView tvMyDraw, TextView tvTemplate) {
        super(_bindingComponent, _root, 0);
        this.container1 = container1;
        this.container5 = container5;
        this.ivAdd = ivAdd;
        this.rvRecord = rvRecord;
        this.rvTemplate = rvTemplate;
        this.tvMyDraw = tvMyDraw;
        this.tvTemplate = tvTemplate;
    }
}

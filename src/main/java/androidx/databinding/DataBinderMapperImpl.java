package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`; normally generated, here by hand. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private because DataBindingUtil, in this same package, is the one that creates it.
     */
    DataBinderMapperImpl() {
        // Only the app mapper is added here; it lists the colour picker and base adapter mappers
        // as its own dependencies.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }

    /**
     * ViewDataBinding's mapBindings and setRootTag are protected; the hand-written mappers live in
     * other packages and reach them through these two.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }
}

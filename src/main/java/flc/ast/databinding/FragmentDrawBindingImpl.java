/*
 * Binds the draw fragment by passing two StkEvent containers, an image, two recycler views and two
 * text views positionally to FragmentDrawBinding. A single dirty flag under the instance lock is
 * its only state. invalidateAll sets that flag, and executeBindings clears it and applies nothing,
 * since no variables exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    /**
     * Seven view ids map to binding indices 1 to 7, the same number of entries as the views the
     * constructor takes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296540, 1);
        sViewsWithIds.put(2131296733, 2);
        sViewsWithIds.put(2131298018, 3);
        sViewsWithIds.put(2131298007, 4);
        sViewsWithIds.put(2131297757, 5);
        sViewsWithIds.put(2131297753, 6);
        sViewsWithIds.put(2131296541, 7);
    }

    /**
     * The two RecyclerViews and the two TextViews are positional; swapping either pair still
     * compiles but binds the wrong fields.
     */
    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView,
            RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView1, TextView textView2) {
        super(bindingComponent, root, event1Container, event5Container, imageView, recyclerView1, recyclerView2,
                textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock; it returns false until invalidateAll runs, because the
        // field starts at 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

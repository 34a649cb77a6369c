/*
 * Binds the wallpaper fragment by forwarding two StkEvent containers, four images, two recycler
 * views and a text view positionally to FragmentWallpaperBinding. Its rebind state is one long
 * flag guarded by the instance lock. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it to 0 without touching any view.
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

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    /**
     * Nine view ids map to binding indices 1 to 9, the same number as the views the constructor
     * takes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296540, 1);
        sViewsWithIds.put(2131296799, 2);
        sViewsWithIds.put(2131296800, 3);
        sViewsWithIds.put(2131296801, 4);
        sViewsWithIds.put(2131296775, 5);
        sViewsWithIds.put(2131297754, 6);
        sViewsWithIds.put(2131297974, 7);
        sViewsWithIds.put(2131297747, 8);
        sViewsWithIds.put(2131296541, 9);
    }

    /**
     * The four ImageViews are told apart only by position, so their order here must match the
     * parent's parameters.
     */
    public FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView1,
            RecyclerView recyclerView2, TextView textView) {
        super(bindingComponent, root, event1Container, event5Container, imageView1, imageView2, imageView3,
                imageView4, recyclerView1, recyclerView2, textView);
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
        synchronized(this) {
            // True only while an invalidateAll is waiting for executeBindings.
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
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all that a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

/*
 * Binds the drawing screen by forwarding thirty-one views to ActivityDrawBinding in a fixed order:
 * image views, linear layouts, the DrawingView, a relative layout, recycler views, seek bars and
 * text views. Rebinding comes down to one long flag. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No view is touched during a rebind,
 * because the class has no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.StkTextView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    /**
     * Static table that maps 32 view resource ids to binding indices 1 through 32, filled once
     * when the class loads; if a key were put twice, only the later index would be kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131296753, 1);
        sViewsWithIds.put(2131297992, 2);
        sViewsWithIds.put(2131297724, 3);
        sViewsWithIds.put(2131297725, 4);
        sViewsWithIds.put(2131296759, 5);
        sViewsWithIds.put(2131297629, 6);
        sViewsWithIds.put(2131296760, 7);
        sViewsWithIds.put(2131296761, 8);
        sViewsWithIds.put(2131296756, 9);
        sViewsWithIds.put(2131297532, 10);
        sViewsWithIds.put(2131297989, 11);
        sViewsWithIds.put(2131296755, 12);
        sViewsWithIds.put(2131297533, 13);
        sViewsWithIds.put(2131297990, 14);
        sViewsWithIds.put(2131296757, 15);
        sViewsWithIds.put(2131297534, 16);
        sViewsWithIds.put(2131297991, 17);
        sViewsWithIds.put(2131296758, 18);
        sViewsWithIds.put(2131297535, 19);
        sViewsWithIds.put(2131297993, 20);
        sViewsWithIds.put(2131296762, 21);
        sViewsWithIds.put(2131297531, 22);
        sViewsWithIds.put(2131297988, 23);
        sViewsWithIds.put(2131296754, 24);
        sViewsWithIds.put(2131297528, 25);
        sViewsWithIds.put(2131297770, 26);
        sViewsWithIds.put(2131297746, 27);
        sViewsWithIds.put(2131297537, 28);
        sViewsWithIds.put(2131297771, 29);
        sViewsWithIds.put(2131297536, 30);
        sViewsWithIds.put(2131297758, 31);
        sViewsWithIds.put(2131297745, 32);
    }

    /**
     * Each argument goes to the same position in the parent constructor, so swapping two views of
     * one type still compiles but assigns them to the wrong fields.
     */
    public ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
            ImageView imageView10, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
            LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8,
            DrawingView drawingView, RelativeLayout relativeLayout, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, SeekBar seekBar1, SeekBar seekBar2,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            StkTextView stkTextView, TextView textView5) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, imageView8, imageView9, imageView10, linearLayout1, linearLayout2, linearLayout3,
                linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, drawingView,
                relativeLayout, recyclerView1, recyclerView2, recyclerView3, seekBar1, seekBar2, textView1,
                textView2, textView3, textView4, stkTextView, textView5);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag to 1 under the instance lock marks the whole binding stale;
        // requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write. It returns false until invalidateAll first runs, because a long
        // field starts at 0 and the constructor never sets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and keeps nothing, because no variable fields are declared
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing here observes fields, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; no view is written, so each view keeps whatever
        // the screen code last set on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

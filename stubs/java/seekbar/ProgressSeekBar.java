// Stand-in for the seek bar library's view: only its maximum progress is used.
package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressSeekBar extends View {

    private final float maxProgress = 100;

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return maxProgress;
    }
}

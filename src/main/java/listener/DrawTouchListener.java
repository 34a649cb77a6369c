package listener;

import android.view.MotionEvent;
import android.view.View;

import flc.ast.activity.DrawActivity;

/**
 * Watches touches on the drawing view without taking them, so the view still draws.
 */
public class DrawTouchListener implements View.OnTouchListener {

    private final DrawActivity activity;

    public DrawTouchListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A stroke ends when the finger lifts, so undo and redo are refreshed once per stroke.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Posted, because the view finishes the stroke only after this returns.
            v.post(() -> DrawActivity.refreshUndoRedo(activity));
        }
        return false;
    }
}

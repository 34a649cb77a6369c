package listener;

import android.widget.SeekBar;

import flc.ast.activity.DrawActivity;

/**
 * Width slider of the pen (kind 0) or the eraser (kind 1).
 */
public class SeekBarWidthListener implements SeekBar.OnSeekBarChangeListener {

    private final DrawActivity activity;
    private final int kind;

    public SeekBarWidthListener(DrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Three pixels a step, so the starting progress 5 gives the default width 15.
        int width = progress * 3;
        // Any kind other than 0 is treated as the eraser.
        if (kind == 0) {
            DrawActivity.setPaintWidth(activity, width);
        } else {
            DrawActivity.setEraserWidth(activity, width);
        }
        // Both kinds set the same pen brush, so the last slider moved decides the drawn width.
        // fromUser is ignored, so changes made in code apply too.
        DrawActivity.getPenBrush(activity).setSize(width);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

package callback;

import flc.ast.activity.DrawActivity;

import listener.ColorPickerListener;

/**
 * Hands the colour confirmed in the picker to the drawing screen.
 */
public class DrawColorCallback implements ColorPickerListener {

    public final DrawActivity activity;

    public DrawColorCallback(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        // Runs only with the colour confirmed in the picker; the activity applies it through its
        // static helper.
        DrawActivity.applyPickedColor(activity, color);
    }
}

package listener;

/**
 * Receives the colour confirmed in the colour picker.
 */
public interface ColorPickerListener {

    void onColorPicked(int color);
}

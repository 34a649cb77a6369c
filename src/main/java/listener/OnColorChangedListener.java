/*
 * Receives each colour a ColorGradientView reports, along with that view.
 */
package listener;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

public interface OnColorChangedListener {

    void onColorChanged(ColorGradientView chooseView, int color);
}

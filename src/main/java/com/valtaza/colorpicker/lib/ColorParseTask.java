/*
 * Parses the text typed into the picker's color field once ColorTextWatcher's delay has run out.
 * If the text names a color other than the current one, it moves the gradient view to that color.
 * Text that Color.parseColor rejects is dropped without any change.
 */
package com.valtaza.colorpicker.lib;

import android.graphics.Color;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

public final class ColorParseTask implements Runnable {
    public final ColorTextWatcher owner;
    public final String colorText;

    public ColorParseTask(ColorTextWatcher owner, String colorText) {
        this.owner = owner;
        this.colorText = colorText;
    }

    @Override
    public final void run() {
        try {
            int color = Color.parseColor(colorText);
            BaseColorPicker picker = this.owner.picker;
            // A color equal to mColor is skipped, so text that onColorChanged wrote for the
            // current color is not fed back into the gradient view as a new selection.
            if (color != picker.mColor) {
                ColorGradientView colorGradientView = picker.mColorGradientView;
                if (colorGradientView != null) {
                    colorGradientView.setColor(color);
                }
            }
        } catch (Exception e) {
            // text that is not a valid color is ignored
        }
    }
}

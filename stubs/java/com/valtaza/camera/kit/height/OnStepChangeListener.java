// Stand-in for the maker's camera kit altimeter step listener.
package com.valtaza.camera.kit.height;

public interface OnStepChangeListener {
    void onStepChanged(AltimeterStep step);
}

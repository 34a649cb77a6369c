// Stand-in for the maker's camera kit altimeter binding: the view it exposes.
package com.valtaza.camera.kit.databinding;

import android.widget.ImageView;

public class ActivityCkAltimeterDefBinding {

    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(ImageView ivStep) {
        this.ivStep = ivStep;
    }
}

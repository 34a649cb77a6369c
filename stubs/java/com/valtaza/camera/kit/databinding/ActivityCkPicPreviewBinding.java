// Stand-in for the maker's camera kit picture preview binding: the view it exposes.
package com.valtaza.camera.kit.databinding;

import android.widget.ImageView;

public class ActivityCkPicPreviewBinding {

    public final ImageView ivPreview;

    public ActivityCkPicPreviewBinding(ImageView ivPreview) {
        this.ivPreview = ivPreview;
    }
}

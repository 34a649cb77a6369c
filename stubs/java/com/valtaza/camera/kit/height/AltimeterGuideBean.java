// Stand-in for the maker's camera kit altimeter guide item.
package com.valtaza.camera.kit.height;

public class AltimeterGuideBean {

    public final String title;
    public final int iconRes;

    public AltimeterGuideBean(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}

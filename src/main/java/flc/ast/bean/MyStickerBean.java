/*
 * Holds one sticker as a drawable resource id and a name, both fixed once the constructor sets
 * them.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyStickerBean {
    /**
     * Drawable resource id of the sticker.
     */
    private int img;

    private String name;

    public MyStickerBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}

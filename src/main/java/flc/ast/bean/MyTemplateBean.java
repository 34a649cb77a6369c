package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One drawing template: its name, the canvas drawable and the list drawable, all fixed once built.
 */
@Keep
public class MyTemplateBean {
    private String name;

    /**
     * Drawable the drawing screen loads as its canvas.
     */
    private int img;

    /**
     * Drawable shown in the template list.
     */
    private int showImg;

    /**
     * The order is name, canvas drawable, list drawable. Swapping the two ints still compiles but
     * shows the wrong picture.
     */
    public MyTemplateBean(String name, int img, int showImg) {
        this.name = name;
        this.img = img;
        this.showImg = showImg;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public int getShowImg() {
        return showImg;
    }
}

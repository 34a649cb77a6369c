/*
 * Holds one colour choice and whether it is the selected one; only the selection flag can change
 * after construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyColorBean {
    /**
     * Colour string for Color.parseColor; empty for the custom-colour slot.
     */
    private String color;

    /**
     * 是否被选择
     */
    private boolean isSelect;

    public MyColorBean(String color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets only this item's flag and leaves other items as they are.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}

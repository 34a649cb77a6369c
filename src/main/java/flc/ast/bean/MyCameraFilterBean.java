/*
 * Mutable holder that pairs a camera filter with a name, a color string and a selection flag. The
 * constructor sets all four fields, and each field has a plain getter and setter with no checks.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

@Keep
public class MyCameraFilterBean {
    private String name;

    private String color;

    /**
     * 相机滤镜
     */
    private Filter filter;

    /**
     * 是否被选择
     */
    private boolean isSelect;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public MyCameraFilterBean(String name, String color, Filter filter, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.filter = filter;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public Filter getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

// Stand-in for the maker's resource item bean (one wallpaper or page of a tag list).
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {
    private final String name;
    private final String desc;
    private final String url;
    private final String thumbUrl;

    public StkResBean(String name, String desc, String url, String thumbUrl) {
        this.name = name;
        this.desc = desc;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}

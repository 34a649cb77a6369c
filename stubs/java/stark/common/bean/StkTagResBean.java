// Stand-in for the maker's tag bean (a child tag of a tag, named by its hashid).
package stark.common.bean;

import java.io.Serializable;

public class StkTagResBean implements Serializable {
    private final String hashid;
    private final String name;

    public StkTagResBean(String hashid, String name) {
        this.hashid = hashid;
        this.name = name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}

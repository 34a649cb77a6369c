package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * LikeActivity's load-more footer: the classic arrow and text.
 */
public class LikeRefreshFooter extends ClassicsFooter {

    /**
     * Context-only constructor: this can be built in code, but not inflated from XML.
     */
    public LikeRefreshFooter(Context context) {
        super(context);
    }
}

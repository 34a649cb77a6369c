package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * LikeActivity's pull-to-refresh header: the classic arrow and text.
 */
public class LikeRefreshHeader extends ClassicsHeader {

    /**
     * Context-only constructor: this can be built in code, but not inflated from XML.
     */
    public LikeRefreshHeader(Context context) {
        super(context);
    }
}

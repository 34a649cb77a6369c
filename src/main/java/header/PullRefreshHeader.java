package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * ChoiceActivity's pull-to-refresh header: the classic arrow and text.
 */
public class PullRefreshHeader extends ClassicsHeader {

    /**
     * Context-only constructor: this can be built in code, but not inflated from XML.
     */
    public PullRefreshHeader(Context context) {
        super(context);
    }
}

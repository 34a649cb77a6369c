package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * ChoiceActivity's load-more footer: the classic arrow and text.
 */
public class LoadMoreFooter extends ClassicsFooter {

    /**
     * Context-only constructor: this can be built in code, but not inflated from XML.
     */
    public LoadMoreFooter(Context context) {
        super(context);
    }
}

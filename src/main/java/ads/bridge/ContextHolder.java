package ads.bridge;

import android.content.Context;

/**
 * Delegate of the type-0 dispatcher: holds the context it was made with.
 */
public class ContextHolder {

    /**
     * Final and set only in the constructor, so it always holds the context it was made with.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

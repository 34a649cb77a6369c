// Stand-in for the maker's framework activity holder used by the terms dialog handlers.
package terms;

import android.app.Activity;

public final class ActivityRef {

    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}

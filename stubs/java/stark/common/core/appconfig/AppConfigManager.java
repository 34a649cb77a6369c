// Stand-in for the maker's framework remote app config: this build has no ads.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled(Context context) {
        return true;
    }

    public boolean isSplashAdOpen() {
        return false;
    }
}

// Stand-in for the maker's framework splash activity base.
package stark.common.core.splash;

import stark.common.core.base.BaseActivityWithTerms;

public abstract class ADBaseSplashActivity extends BaseActivityWithTerms {

    public abstract void goToMainActivity();
}

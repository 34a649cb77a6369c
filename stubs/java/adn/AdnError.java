// Stand-in for the ad layer's GDT error wrapper.
package adn;

import com.qq.e.comm.util.AdError;

public class AdnError {

    public final AdError adError;

    public AdnError(AdError adError) {
        this.adError = adError;
    }
}

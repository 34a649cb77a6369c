// Stand-in for the maker's framework device check: never a real user device here, so no ads.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return false;
    }
}

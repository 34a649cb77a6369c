// Stand-in for the maker's framework permission helper: asks the system for the permissions the app does not hold yet.
package stark.common.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * request calls onGranted at once if every permission is held. Otherwise it registers a one-off
 * launcher on the top activity, which must be a ComponentActivity, and unregisters it on the
 * result, then calls onGranted only if all were granted, else onDenied; callback must be set
 * first.
 */
public class StkPermissionHelper {

    public interface ACallback {
        void onGranted();

        default void onDenied() {
        }
    }

    private static int requests;

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The description shown with the system request; not shown here. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context app = Utils.getApp();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                ask();
                return;
            }
        }
        callback.onGranted();
    }

    /** Asks through the current activity; onGranted when every permission is granted, else onDenied. */
    private void ask() {
        ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("StkPermissionHelper" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (result.size() == permissions.length && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}

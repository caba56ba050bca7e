package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** The recovered code's name for androidx.core.app.ActivityCompat: shouldShowRationale is shouldShowRequestPermissionRationale. */
public final class PermissionUtils {
    private PermissionUtils() {}

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

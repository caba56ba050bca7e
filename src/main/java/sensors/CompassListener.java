package sensors;

import android.app.Activity;

/** The compass under the name the screens' fragments use: app.sensor.CompassListener. */
public class CompassListener extends app.sensor.CompassListener {
    public CompassListener(Activity activity) {
        super(activity);
    }
}

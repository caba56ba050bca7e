/*
 * Turns the privacy-policy string into a URI and starts an ACTION_VIEW intent for it, so whatever
 * app handles the link shows it. The activity is held until the task runs, and the string is read
 * from resources when the task runs, not when it is built.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talrevio.tech.roomtemperature.R;

/**
 * A task run later on an activity (the drawer's and the premium screen's privacy links post it
 * after 500 ms): kind 1 opens the privacy policy page in the browser.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacyPolicy))));
    }
}

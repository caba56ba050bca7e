/*
 * Adapts one Kotlin function to both Play services task listener interfaces. A success passes the
 * task result to the function unchanged. A failure reaches the function only if it is a
 * ResolvableApiException; the function then gets an IntentSenderRequest built from the exception's
 * resolution. Any other exception is dropped silently.
 */
package app.viewmodel;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionListener
    implements OnSuccessListener,
               OnFailureListener {

    /**
     * Picks the onSuccess branch, but both branches pass the result straight to the callback, so
     * the value does not change behaviour.
     */
    public final int mode;

    // ------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------
    public ResolutionListener(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    // ------------------------------------------------------------------
    // OnFailureListener
    // ------------------------------------------------------------------
    @Override
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Only resolvable failures get through; for any other exception the callback is never
        // called.
        if (exception instanceof ResolvableApiException) {
            try {
                IntentSender intentSender;
                // keeps the checked catch below legal
                if (false) throw (IntentSender.SendIntentException) null;
                // The resolution's intent sender is wrapped in an IntentSenderRequest, the input
                // type of an activity-result launcher for intent senders.
                PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
                intentSender = resolution.getIntentSender();
                Intrinsics.checkNotNullExpressionValue((Object) intentSender, (String) "pendingIntent.intentSender");
                // The callback receives an IntentSenderRequest built from the resolution's intent sender, with
                // null and two zeros.
                callback.invoke(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    // ------------------------------------------------------------------
    // OnSuccessListener
    // ------------------------------------------------------------------
    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            // Case 0 and default are identical, so any mode value behaves the same.
            case 0: { callback.invoke(result); break; }
            default: { callback.invoke(result); break; }
        }
    }

    /**
     * The same function may receive either a raw success result or an IntentSenderRequest, so it
     * must accept whichever the registering code can produce.
     */
    public final Function1 callback;
}

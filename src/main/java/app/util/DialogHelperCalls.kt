/*
 * Gathers the dialog helpers under one object, so Java calls them as static methods through
 * JvmStatic and Kotlin calls them through the object. Every member only forwards to a top-level
 * function or FragmentActivity extension in this package. Several names share one target:
 * showDialog and show(context, …) both end in showNonCancelableDialog, and the three text-dialog
 * names all reach showTextDialog with the same arguments.
 */
package app.util

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * DialogHelper as its callers name it: Java calls DialogHelper.x(activity, …) and Kotlin
 * DialogHelper.show(activity), while DialogHelper.kt holds the dialogs as top-level functions.
 * showErrorDialog/showFailureDialog are the text dialog; showDialog and show(context, …) the
 * one-button dialog; show(activity) the support e-mail.
 */
object DialogHelper {
    @JvmStatic
    fun showCardDialog(activity: FragmentActivity, actionCallback: () -> Unit) = activity.showCardDialog(actionCallback)

    @JvmStatic
    fun showTwoButtonDialog(activity: FragmentActivity, action1: () -> Unit, action2: () -> Unit) =
        activity.showTwoButtonDialog(action1, action2)

    @JvmStatic
    fun showNonCancelableDialog(activity: FragmentActivity, action1: () -> Unit) = activity.showNonCancelableDialog(action1)

    @JvmStatic
    fun showDialog(activity: FragmentActivity, action1: () -> Unit) = activity.showNonCancelableDialog(action1)

    /**
     * The context must really be a FragmentActivity. Anything else, such as an application
     * context, fails the cast with ClassCastException.
     */
    @JvmStatic
    fun show(context: Context, action1: () -> Unit) = (context as FragmentActivity).showNonCancelableDialog(action1)

    @JvmStatic
    fun show(activity: FragmentActivity) = sendEmail(activity)

    @JvmStatic
    fun showTextDialog(activity: FragmentActivity, string: String, action1: () -> Unit, action2: () -> Unit) =
        activity.showTextDialog(string, action1, action2)

    @JvmStatic
    fun showErrorDialog(activity: FragmentActivity, string: String, action1: () -> Unit, action2: () -> Unit) =
        activity.showTextDialog(string, action1, action2)

    @JvmStatic
    fun showFailureDialog(activity: FragmentActivity, string: String, action1: () -> Unit, action2: () -> Unit) =
        activity.showTextDialog(string, action1, action2)

    /**
     * The package-qualified name is required here. Unqualified, the call would resolve to this
     * member itself and recurse without end.
     */
    @JvmStatic
    fun isGpsEnabled(context: Context) = app.util.isGpsEnabled(context)

    @JvmStatic
    fun requestLocationSettings(context: Context, onFailure: (Any?) -> Unit) = app.util.requestLocationSettings(context, onFailure)
}

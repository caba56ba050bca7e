/*
 * Provides activity helpers that send a support email through a chooser, check the device's
 * location settings with the Play Services settings client, report whether the GPS provider is on,
 * and show custom-layout dialogs. Each dialog helper follows the same order: inflate a layout,
 * look up its buttons, create and show the dialog, then clear the window background so only the
 * layout's own card is visible. The buttons run the caller's callbacks and dismiss the dialog.
 * Before the email chooser opens, the shared flag App.externalActivityOpened is set.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import app.viewmodel.ResolutionListener

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talrevio.tech.roomtemperature.R
import com.talrevio.tech.roomtemperature.di.App

/**
 * A null textBody is still put as EXTRA_TEXT, so the message body starts empty; the subject
 * defaults when the caller omits it.
 */
fun sendEmail(
    activity: FragmentActivity,
    textBody: String? = null,
    subjects: String = "Support Request:Room Temperature"
) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // A bare mailto: URI with ACTION_SENDTO matches only apps that handle the mailto scheme,
        // and the recipient comes from EXTRA_EMAIL instead.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        putExtra(Intent.EXTRA_SUBJECT, subjects)
        putExtra(Intent.EXTRA_TEXT, textBody)
    }
    try {
        val chooser = Intent.createChooser(intent, "Send Email")
        // Both a failed resolve and ActivityNotFoundException end in the same toast, and the flag
        // is set only when a chooser target exists.
        if (chooser.resolveActivity(activity.packageManager) != null) {
            // Flags that the app is handing over to an external activity
            App.externalActivityOpened = true
            activity.startActivity(chooser)
        } else {
            Toast.makeText(activity, "No email client found", Toast.LENGTH_SHORT).show()
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, "No email client found", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Success only logs, so nothing is called back when location settings already fit; failures hand
 * a resolvable failure's IntentSenderRequest to onFailure.
 */
fun requestLocationSettings(context: Context, onFailure: (Any?) -> Unit) {
    // The request asks for high-accuracy updates every 10000 ms, and the settings check compares
    // the device's current settings against that requirement.
    val locationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    val settingsClient = LocationServices.getSettingsClient(context)
    val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())

    val onSuccess: (LocationSettingsResponse) -> Unit = {
        Log.d("LocationPermission", "GPS is already enabled")
    }
    task.addOnSuccessListener { response -> onSuccess(response) }

    // The failure path goes to ResolutionListener, built with 0 and the caller's callback.
    task.addOnFailureListener(ResolutionListener(0, onFailure))
}

/**
 * This checks only the GPS provider, so it returns false when location comes only from the network
 * provider.
 */
fun isGpsEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * The dialog stays cancelable, so closing it with back or an outside tap skips actionCallback;
 * only the OK card runs it.
 */
fun FragmentActivity.showCardDialog(actionCallback: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    val inflater = layoutInflater
    val layout = inflater.inflate(R.layout.card_temp, null)
    // The lookups are null-safe, so a layout without these ids shows the dialog with those
    // controls unwired.
    val buttonCancel: MaterialCardView? = layout?.findViewById(R.id.cancelBtn)
    val buttonOK: MaterialCardView? = layout?.findViewById(R.id.okBtn)
    val textView: TextView? = layout?.findViewById(R.id.today_date)
    builder.setView(layout)

    val dialog = builder.create()
    dialog.show()
    // The window exists only after show(); a transparent background, so only the inflated card is
    // drawn.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    textView?.let {
        it.paint?.measureText(it.text.toString())
    }
    val colors = listOf(
        Color.parseColor("#3363F2"),
        Color.parseColor("#FF48E0")
    )
    // The two parsed colours are passed to the setTextViewGradiant extension for the date text.
    textView?.setTextViewGradiant(colors)
    buttonOK?.setOnClickListener {
        actionCallback.invoke()
        dialog.dismiss()
    }
    buttonCancel?.setOnClickListener {
        dialog.dismiss()
    }

}


/**
 * This uses the platform android.app.AlertDialog builder, not the appcompat one. Back or an
 * outside tap dismisses it without running either action.
 */
fun FragmentActivity.showTwoButtonDialog(action1: () -> Unit, action2: () -> Unit) {
    val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
    val inflater = layoutInflater
    val layout = inflater?.inflate(R.layout.two_button_dialog, null)
    val buttonOK: MaterialCardView? = layout?.findViewById(R.id.okBtn)
    val buttonCancel: MaterialCardView? = layout?.findViewById(R.id.cancelBtn)
    builder.setView(layout)

    val dialog = builder.create()
    dialog.show()
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    buttonOK?.setOnClickListener {
        action1.invoke()
        dialog.dismiss()
    }
    buttonCancel?.setOnClickListener {
        action2.invoke()
        dialog.dismiss()
    }
}

fun FragmentActivity.showNonCancelableDialog(action1: () -> Unit) {
    val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
    val inflater = layoutInflater
    val layout = inflater?.inflate(R.layout.one_button_dialog, null)
    val buttonOK: MaterialCardView? = layout?.findViewById(R.id.okBtn)
    builder.setView(layout)

    val dialog = builder.create()
    // Calling setCancelable(false) before show() means back presses and outside taps are ignored,
    // so the OK card's listener is the only way to close the dialog.
    dialog.setCancelable(false)
    dialog.show()
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    buttonOK?.setOnClickListener {
        action1.invoke()
        dialog.dismiss()

    }
}


/**
 * Cancel dismisses before running action1, and apply runs action2 before dismissing, so each
 * callback sees the dialog in a different state.
 */
fun FragmentActivity.showTextDialog(string: String, action1: () -> Unit, action2: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    val inflater = layoutInflater
    val layout = inflater.inflate(R.layout.text_dialog, null)
    val buttonCancel: MaterialButton? = layout?.findViewById(R.id.cancelBtn)
    val buttonApply: MaterialButton? = layout?.findViewById(R.id.okBtn)
    val tvText: TextView? = layout?.findViewById(R.id.text)
    builder.setView(layout)
    val dialog = builder.create()
    dialog.show()
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    buttonCancel?.setOnClickListener {
        dialog.dismiss()
        action1.invoke()
    }
    buttonApply?.setOnClickListener {
        action2.invoke()
        dialog.dismiss()
    }
    // The view is already attached after show(), so setting the text here updates the visible
    // dialog.
    tvText?.text = string
}

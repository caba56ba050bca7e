/*
 * Handles dialog button clicks by switching on kind and casting the three untyped constructor
 * values to what that branch needs. The caller must pass them in the order that branch expects, or
 * the click throws ClassCastException. Each handled branch closes its dialog, and a kind other
 * than 2, 3 or 4 does nothing at all.
 */
package app.weather.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.util.PrefsHelper
import app.util.sendEmail
import com.talrevio.tech.roomtemperature.di.App
import kotlin.jvm.internal.Ref

/**
 * The app's dialog button actions; [kind] picks the action.
 * Kind 4: the drawer's feedback dialog sends the typed text by e-mail. Kind 2: the drawer's rate
 * dialog: more than 3 stars open the store page (and mark the app rated), fewer thank the user.
 * Kind 3: the search upsell's "watch an ad" card closes the dialog and applies the picked place
 * once the interstitial is done (or could not be shown).
 */
class DialogButtonAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = second as FragmentActivity
                // The stars are read from the FloatRef at click time, so a rating changed after
                // the listener was built still counts. A rating of exactly 3.0 takes the thank-you
                // branch.
                if ((first as Ref.FloatRef).element > 3) {
                    App.externalActivityOpened = true
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                    )
                    PrefsHelper.put("hasRatedBefore", true)
                } else {
                    Toast.makeText(activity, "Thank you for rating us", Toast.LENGTH_SHORT).show()
                }
                (third as Dialog).dismiss()
            }

            3 -> {
                (first as Dialog).dismiss()
                // If App.instance or its ads manager is null, no ad shows and the callback in
                // third never runs, even though the dialog is already closed.
                App.instance?.adsManager()?.showInterstitialAd(second as FragmentActivity, null, third as () -> Any?)
            }

            4 -> {
                // A null EditText, or a null text inside it, passes null to sendEmail.
                sendEmail(second as FragmentActivity, (first as EditText?)?.text?.toString())
                (third as Dialog).dismiss()
            }
        }
    }
}

/*
 * Rating bar change listener that mirrors the bar's current star value into a FloatRef supplied by
 * the caller.
 */
package app.util

import android.app.Dialog
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

/** The drawer's rate dialog: keeps the chosen stars for its rate button. */
class RatingBarListener(
    private val stars: Ref.FloatRef,
    private val activity: FragmentActivity,
    private val dialog: Dialog,
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Every change is stored, including ratings set in code, because fromUser is not checked.
        stars.element = rating
    }
}

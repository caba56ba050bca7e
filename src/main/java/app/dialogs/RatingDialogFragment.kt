/*
 * Inflates the feedback layout and passes the chosen stars to a callback. onRated is typed loosely
 * and cast at click time, so a function with other parameter types fails only when the rate button
 * is tapped. The dialog does not close itself on rate; the callback closes it by calling dismiss.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.talrevio.tech.roomtemperature.R

/**
 * The rating prompt of the first Digital meter switch: stars and a rate button. The rate button
 * hands the stars and this dialog to [onRated] (a Java Function2 of the star count and the dialog); cancelling runs [onCancel].
 */
class RatingDialogFragment(
    private val onRated: Function2<*, *, *>,
    private val onCancel: () -> Unit,
) : DialogFragment(), RatingDialog {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.feedback_dailog_layout, container, false)
        val stars = view.findViewById<RatingBar>(R.id.ratingDialog)
        view.findViewById<Button>(R.id.tvFeedbackTitle).setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            (onRated as (Int, RatingDialog) -> Any?)(stars.rating.toInt(), this)
        }
        return view
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        // This runs only when the dialog is cancelled, by back press or a touch outside, and not
        // when the callback calls dismiss.
        super.onCancel(dialog)
        onCancel()
    }
}

/** What the dashboard's rating prompt does when it is cancelled: nothing more than closing. */
object DashboardRatingDialogCancel : () -> Unit {
    override fun invoke() {}
}

/*
 * Whenever window insets are dispatched, sets each enabled side's margin to a fixed dp amount plus
 * that side's system-bar inset, leaving other sides as they were. Any exception, such as layout
 * params that are not MarginLayoutParams, is logged. The insets are returned unconsumed, so child
 * views still receive them.
 */
package app.ui.insets

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup

class MarginInsetsListener(
    val applyTop: Boolean,
    val topMarginInDp: Int,
    val applyBottom: Boolean,
    val bottomMarginInDp: Int,
    val applyLeft: Boolean,
    val leftMarginInDp: Int,
    val applyRight: Boolean,
    val rightMarginInDp: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        try {

            val systemBars = insets.getInsets(7)
            // Density comes from the system resources, not the view's context. For example, at
            // density 2.75 a top margin of 16 dp becomes 44 px; with a 63 px top inset, topMargin
            // is 107.
            val density: Float = Resources.getSystem().displayMetrics.density
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

            if (applyTop) marginLayoutParams.topMargin = (topMarginInDp * density).toInt() + systemBars.top
            if (applyBottom) marginLayoutParams.bottomMargin = (bottomMarginInDp * density).toInt() + systemBars.bottom
            // The left and right insets are written to the start and end margins.
            if (applyLeft) marginLayoutParams.marginStart = (leftMarginInDp * density).toInt() + systemBars.left
            if (applyRight) marginLayoutParams.marginEnd = (rightMarginInDp * density).toInt() + systemBars.right

            view.layoutParams = marginLayoutParams
        } catch (e: Exception) {
            Log.e("ApplyInsetsError", "Error applying window insets: ${e.message}", e)
        }
        return insets
    }
}

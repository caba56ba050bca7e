package app.util

import android.widget.TextView
import app.view.ViewHelpers

/** The gradient text DialogHelper.kt calls as an extension. */
fun TextView.setTextViewGradiant(colors: List<Int>) = ViewHelpers.setTextGradient(this, colors)

package app.util

import android.widget.TextView
import app.view.ViewHelpers

/** The gradient text DialogHelper.kt calls as an extension; the helper is ViewHelpers.setTextGradient. */
fun TextView.setTextViewGradiant(colors: List<Int>) = ViewHelpers.setTextGradient(this, colors)

package app.util

import android.widget.TextView

/** The gradient text DialogHelper.kt calls as an extension. */
fun TextView.setTextViewGradiant(colors: List<Int>) = com.bumptech.glide.c_2.f(this, colors)

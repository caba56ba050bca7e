/*
 * Builds a fresh Paint on every call, so a gauge that recolours one never affects another.
 */
package com.talrevio.tech.roomtemperature.presentation.views.custom

import android.graphics.Paint

/** A new Paint with the given anti-alias flag and style. */
fun createPaint(antiAlias: Boolean, style: Paint.Style): Paint = Paint().apply {
    isAntiAlias = antiAlias
    this.style = style
}

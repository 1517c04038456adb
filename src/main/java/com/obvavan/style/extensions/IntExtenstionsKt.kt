/*
 * Converts dp to pixels: densityDpi 320 gives factor 2, so 8 → 16f.
 */
package com.obvavan.style.extensions

import android.content.Context

fun Int.dpToPx(context: Context): Float {
    val density = context.resources.displayMetrics.densityDpi.toFloat() / 160
    return this * density
}

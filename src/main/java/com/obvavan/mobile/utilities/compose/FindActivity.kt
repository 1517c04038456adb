package com.obvavan.mobile.utilities.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity that this context is, or wraps; throws when there is none.
 */
fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("No activity for $this")
}

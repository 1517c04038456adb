/*
 * Adds vid and source query parameters through Uri.Builder, which encodes each value, and returns
 * the result as a string.
 */
package com.obvavan.mobile.datamodule.extensions

import android.net.Uri
import android.os.Build

fun Uri.withTealiumParams(tealiumId: String) =
    buildUpon()
        .appendQueryParameter("vid", tealiumId)
        .appendQueryParameter("source", "mobileapp_android_${Build.VERSION.RELEASE}")
        .build()
        .toString()

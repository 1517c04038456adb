/*
 * Appends vid and source query text, with an optional leading ?, to the string.
 */
package com.obvavan.mobile.datamodule.extensions

import android.os.Build
import java.net.URLEncoder

fun String.buildTealiumQuery(questionMark: Boolean = false, urlEncode: Boolean = true, tealiumId: String): String {

    val query = "${if (questionMark) "?" else ""}vid=$tealiumId&source=mobileapp_android_${Build.VERSION.RELEASE}"

    // Encoding escapes ?, = and & too.
    return this + if (urlEncode) URLEncoder.encode(query) else query
}

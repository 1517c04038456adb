/*
 * Wrapper for a property's list of email blasts, empty by default.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.model

import androidx.annotation.Keep

@Keep
data class ResiEmailBlasts(
    val items: List<ResiEmailBlast> = emptyList()
)

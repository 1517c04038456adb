/*
 * Serializable row of two column items, either of which may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpPassFieldRows(
    val column1: AxpPassFieldRowItem?,
    val column2: AxpPassFieldRowItem?,
)

/*
 * Holds one label and text pair for a two-column module row.
 */
package com.obvavan.mobile.redesign.dining

internal data class TwoColumnItemModuleData(
    val label: String,
    val text: String
)

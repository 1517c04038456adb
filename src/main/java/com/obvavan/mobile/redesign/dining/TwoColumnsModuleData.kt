/*
 * Groups a titled two-column module: one header pair plus items typed Any?.
 */
package com.obvavan.mobile.redesign.dining

internal data class TwoColumnsModuleData(
    val title: String,
    val header: TwoColumnItemModuleData,
    val items: ArrayList<Any?>
)

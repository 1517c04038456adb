/*
 * Groups a titled three-column module: one header row plus items typed Any?.
 */
package com.obvavan.mobile.redesign.dining

internal data class ThreeColumnsModuleData(
    val title: String,
    val header: ThreeColumnItemModuleData,
    val items: ArrayList<Any?>
)

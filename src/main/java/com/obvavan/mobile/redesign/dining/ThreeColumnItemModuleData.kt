/*
 * Holds the three text cells of one row in a three-column module.
 */
package com.obvavan.mobile.redesign.dining

internal data class ThreeColumnItemModuleData(
    val column1: String,
    val column2: String,
    val column3: String
)

/*
 * Single picklist entry with a value and a label; only value is mutable.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.model

data class ResiPickedCategory(
    var value: String = "",
    val label: String = ""
)

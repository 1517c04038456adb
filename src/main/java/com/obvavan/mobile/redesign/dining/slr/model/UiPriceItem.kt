/*
 * One price line with a label, a sublabel and its amount as text.
 */
package com.obvavan.mobile.redesign.dining.slr.model

data class UiPriceItem(
    val label: String,
    val sublabel: String,
    val amount: String
)

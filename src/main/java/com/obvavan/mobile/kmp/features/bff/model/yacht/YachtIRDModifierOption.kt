/*
 * Holds one selectable modifier option with its price and default flag.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class YachtIRDModifierOption(
    val id: String,
    val name: String,
    val price: Double,
    val isDefault: Boolean
)

package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * Dietary flags of a yacht in-room dining item; a flag the menu leaves out is false.
 */
data class YachtIRDDietary(
    val vegan: Boolean,
    val glutenFree: Boolean,
    val peanutFree: Boolean,
    val alcoholItem: Boolean,
)

package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * One service charge applied to a yacht in-room dining item, as the menu names it.
 */
data class ServiceCharge(
    val name: String,
)
